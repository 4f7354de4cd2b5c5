/*
 * Appendable wrapper that writes two spaces to the delegate before text that begins a line,
 * tracking in atLineStart whether the last character written was a newline. Null text is treated
 * as empty.
 */
package app.engine;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    @org.jetbrains.annotations.NotNull()
    public final Appendable delegate;
    
    public IndentingAppendable(@org.jetbrains.annotations.Nullable()
    Appendable delegate) {
        super();
        this.delegate = delegate;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Appendable append(@org.jetbrains.annotations.Nullable()
    CharSequence text) throws IOException {
        if (text == null) {
            text = "";
        }
        append(text, 0, text.length());
        return this;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Appendable append(@org.jetbrains.annotations.Nullable()
    CharSequence text, int start, int end) throws IOException {
        if (text == null) {
            text = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Only the last character of the range is checked, so a newline inside one chunk does not
        // indent what follows it: "a\nb" gives "  a\nb", while "a\n" then "b" gives "  a\n  b".
        atLineStart = end > start && text.length() > 0 && text.charAt(end - 1) == '\n';
        delegate.append(text, start, end);
        return this;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }
}
