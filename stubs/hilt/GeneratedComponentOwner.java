package hilt;

/** Stand-in: Hilt's GeneratedComponentManager under the name the settings fragments use; one with jb.b_2. */
public interface GeneratedComponentOwner extends jb.b_2 {
    Object generatedComponent();

    @Override
    default Object a() {
        return generatedComponent();
    }
}
