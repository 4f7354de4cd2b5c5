// Stand-in for the viewability (Open Measurement) SDK's ad session under its shortened name (not served), written
// from AdSessionController. There is no measurement: the session keeps its flags, its ad view and obstructions, and
// the events it was given (e), and sends nothing.
package x8;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class k_2 extends b_2 {
    /** What an obstruction's detailed reason may hold. */
    public static final Pattern k = Pattern.compile("^[a-zA-Z0-9 ]+$");

    public final ArrayList<z8.c_2> c = new ArrayList<>();
    public c9.a_2 d_3 = new c9.a_2(null);
    public Publisher e = new Publisher();
    /** Started, finished, impression sent, loaded sent. */
    public boolean f, g, i, j;

    @Override
    public void b() {
        if (f) return;
        f = true;
        z8.a_2.c.a.add(this);
        z8.a_2.c.b.add(this);
    }

    @Override
    public boolean getStarted() {
        return f;
    }

    @Override
    public boolean getFinished() {
        return g;
    }

    /** The session's event side: its events object (d) and the events it was given, in order. */
    public static final class Publisher {
        public a_2 d;
        public final List<String> events = new ArrayList<>();

        public void s() {
            events.add("loaded");
        }

        public void i(JSONObject properties) {
            events.add("loaded " + properties);
        }

        public void q() {
            events.add("impression");
        }

        public void t() {
            events.add("adView");
        }

        public void p() {
            events.add("finish");
        }

        public void m() {
            events.clear();
            d = null;
        }
    }
}
