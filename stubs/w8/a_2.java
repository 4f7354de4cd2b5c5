// Stand-in for the viewability (Open Measurement) SDK's device volume observer under its shortened name (not served).
package w8;

/** Whether it observes (a); c() stops it. */
public final class a_2 {
    public boolean a;

    public void c() {
        a = false;
    }
}
