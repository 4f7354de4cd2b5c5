package serialization;

import java.util.List;

import eb.Intrinsics;

/**
 * Carries the names of the missing fields alongside the message; the list is kept as passed.
 */
public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    /**
     * @param missingFields the missing fields.
     * @param message the exception message.
     * @param cause the cause.
     */
    public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        Intrinsics.E(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
