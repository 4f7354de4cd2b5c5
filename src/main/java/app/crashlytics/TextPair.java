/*
 * Holds two mutable strings with a kind code; only kind 0 gives a readable toString, joining them
 * as "first, second".
 */
package app.crashlytics;

public final class TextPair {
    public final int kind;
    public String first, second;

    public TextPair(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: return this.first + ", " + this.second;
            default: return super.toString();
        }
    }
}
