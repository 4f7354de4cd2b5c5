package serialization;

import app.proto.FieldBuilder;

/**
 * A <i>serializer</i> encodes values into an {@link FieldBuilder} and, as a {@link Deserializer},
 * decodes them back.
 */
public interface Serializer extends Deserializer {
    /**
     * Writes obj to the encoder in a form deserialize can read back.
     */
    public abstract void serialize(FieldBuilder fieldEncoder, Object obj);
}
