/*
 * Signals a field index with no known field. For example, index 7 gives "An unknown field for
 * index 7".
 */
package serialization;

import eb.Intrinsics;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        this("An unknown field for index " + index, 0);
    }

    public UnknownFieldException(String message, int mode) {
        super(message);
        if(mode == 1) {
            Intrinsics.E(message, "message");
        }
    }
}
