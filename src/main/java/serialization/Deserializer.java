package serialization;

import vc.SerialDescriptor;
import app.proto.Decoder;

/**
 * A <i>deserializer</i> decodes values from a {@link Decoder}.
 * It can be thought of as an inverse to {@link Serializer}.
 */
public interface Deserializer {
    /**
     * Returns the decoded value as Object; callers cast it themselves.
     */
    public abstract Object deserialize(Decoder fieldDecoder);

    public abstract SerialDescriptor getDescriptor();
}
