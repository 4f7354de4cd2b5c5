/*
 * Serializer for values of a base class whose descriptor is built on first use. The constructor
 * sets up a lazy value in publication mode, and getDescriptor returns its computed result.
 */
package serialization;

import kotlin.jvm.internal.ClassReference;

import e2.LazyKt;

import kotlin.reflect.KClass;

import m.PermissionGrantAction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * Polymorphic serializer for {@link #baseClass}; its descriptor is created lazily.
 */
public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {
    public final KClass baseClass;
    public final EmptyList module;
    public final Lazy lazyDescriptor;

    public PolymorphicSerializer(ClassReference baseClass) {
        this.baseClass = baseClass;
        this.module = EmptyList.INSTANCE;
        // In publication mode, concurrent first callers may each run the initializer, and the
        // first completed result is kept for all of them. The initializer is given this
        // serializer.
        this.lazyDescriptor = LazyKt.u(LazyThreadSafetyMode.PUBLICATION, new PermissionGrantAction(this, 4));
    }

    @Override
    public final KClass getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
