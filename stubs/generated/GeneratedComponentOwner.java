package generated;

/** Stand-in: Hilt's GeneratedComponentManager under the name BaseApplication uses; one with jb.b_2. */
public interface GeneratedComponentOwner extends jb.b_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}
