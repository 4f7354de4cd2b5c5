// Stand-in for the viewability (Open Measurement) SDK's session registry under its shortened name (not served).
package z8;

import java.util.ArrayList;

/** The sessions (a) and those of them that are active (b). */
public final class a_2 {
    public static final a_2 c = new a_2();

    public final ArrayList<x8.k_2> a = new ArrayList<>();
    public final ArrayList<x8.k_2> b = new ArrayList<>();
}
