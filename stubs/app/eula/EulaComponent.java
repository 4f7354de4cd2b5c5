package app.eula;

/** Stand-in for EulaActivity's injector interface that Hilt generates; the activity component (app.core.AppComponent) implements it. */
public interface EulaComponent {
}
