/*
 * Holds a deque of buffers whose starting capacity depends on kind: zero for kind 1, the
 * ArrayDeque default for any other kind.
 */
package cache;

import java.util.ArrayDeque;

import util.Util;

public final class ArrayPool {
    public final ArrayDeque buffers;

    public ArrayPool(int kind) {
        switch (kind) {
            case 1:
                char[] cArr = Util.HEX_DIGITS;
                this.buffers = new ArrayDeque(0);
                return;
            default:
                this.buffers = new ArrayDeque();
                return;
        }
    }
}
