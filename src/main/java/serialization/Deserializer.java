package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import app.proto.MessageValue;

/**
 * A <i>deserializer</i> decodes values from a {@link MessageValue}.
 * It can be thought of as an inverse to {@link Serializer}.
 */
public interface Deserializer {
    /**
     * Returns the decoded value as Object; callers cast it themselves.
     */
    public abstract Object deserialize(MessageValue fieldDecoder);

    public abstract SerialDescriptor getDescriptor();
}
