package hb;

/** Stand-in: Hilt's SavedStateHandleHolder under the names ComponentInjectedActivity uses (hb.j_2). */
public final class ComponentHolder extends j_2 {
    public Object extras;

    public boolean needsExtras() {
        return extras == null;
    }
}
