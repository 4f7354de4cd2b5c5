package t2;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the colour picker library's listener: hands the picked colour and its hex text to
 * the given block (colour as Integer, hex as String).
 */
public final class b_2 {
    public final Function2 block;
    public final int kind;

    public b_2(Function2 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    public void onColorSelected(int color, String hex) {
        block.invoke(color, hex);
    }
}
