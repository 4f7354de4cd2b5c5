// Stand-in for the viewability (Open Measurement) SDK's ad session under its shortened name (not served).
package x8;

import ads.AdSessionState;

/** An ad session; b() starts it. */
public abstract class b_2 extends AdSessionState {
    public abstract void b();
}
