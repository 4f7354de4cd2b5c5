package serialization;

/**
 * An <i>exception</i> occurred during serialization or deserialization.
 */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }

    /**
     * The cause must be a MissingFieldException; other causes need a different constructor.
     */
    public SerializationException(String message, MissingFieldException throwable) {
        super(message, throwable);
    }
}
