package jb;

/** Stand-in for Hilt's GeneratedComponentManager (dagger.hilt.internal): a() hands out the owner's component. */
public interface b_2 {
    Object a();
}
