package hb;

/** Stand-in for Hilt's SavedStateHandleHolder: a() tells whether creation extras are still to be set in field a. */
public class j_2 {
    public Object a;

    public boolean a() {
        return a == null;
    }
}
