package app.di;

/** Stand-in: Hilt's GeneratedComponentManager under the name the service bases use; one with jb.b_2. */
public interface GeneratedComponentOwner extends jb.b_2 {
    Object componentManager();

    @Override
    default Object a() {
        return componentManager();
    }
}
