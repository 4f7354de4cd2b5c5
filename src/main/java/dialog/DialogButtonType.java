/*
 * Three dialog button kinds, each with a fixed index of 0, 1 or 2.
 */
package dialog;

public enum DialogButtonType {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public final int index;

    private DialogButtonType(int i) {
        this.index = i;
    }
}
