package m;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import serialization.PolymorphicSerializer;

import ui.DispatchLambda;

/**
 * Lazily built values; kind 4 is the descriptor of a PolymorphicSerializer target: an open
 * polymorphic descriptor whose elements DispatchLambda kind 7 adds.
 */
public final class PermissionGrantAction extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public PermissionGrantAction(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
        return SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new DispatchLambda(serializer, 7));
    }
}
