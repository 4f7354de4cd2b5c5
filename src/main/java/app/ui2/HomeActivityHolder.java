/*
 * Holds a single HomeActivity reference, set once at construction and never reassigned.
 */
package app.ui2;

import com.dalnetix.pie.recorder.activities.HomeActivity;

public final class HomeActivityHolder {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
