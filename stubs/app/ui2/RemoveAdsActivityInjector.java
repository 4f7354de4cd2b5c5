package app.ui2;

/** Stand-in for the activity's injector interface that Hilt generates; the activity component (app.core.AppComponent) implements it. */
public interface RemoveAdsActivityInjector {
}
