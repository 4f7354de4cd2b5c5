package serialization;

import kotlinx.serialization.KSerializer;

/**
 * Stand-in for kotlinx.serialization's serializer of three values (its element serializers are private
 * there): holds the three element serializers that ui.DispatchLambda reads.
 */
public final class CompositeSerializer {
    public final KSerializer serializer;
    public final KSerializer secondSerializer;
    public final KSerializer thirdSerializer;

    public CompositeSerializer(KSerializer serializer, KSerializer secondSerializer, KSerializer thirdSerializer) {
        this.serializer = serializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
    }
}
