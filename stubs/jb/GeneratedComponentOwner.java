package jb;

/** Stand-in: Hilt's GeneratedComponentManager under the name ComponentInjectedActivity uses; one with jb.b_2. */
public interface GeneratedComponentOwner extends b_2 {
    Object generatedComponent();

    @Override
    default Object a() {
        return generatedComponent();
    }
}
