// Stand-in for navigation's NavBackStackEntry: the route of one entry.
package androidx.navigation;

public final class NavBackStackEntry {
    public final String route;

    public NavBackStackEntry(String route) {
        this.route = route;
    }
}
