// Stand-in for navigation's Navigator (only passed as an empty array to rememberNavController).
package androidx.navigation;

public abstract class Navigator {
}
