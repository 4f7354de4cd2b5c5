/*
 * Holds four shared serializer caches created once in the static initializer. Two are keyed by
 * class, one plain and one nullable, and two handle parametrized types, again one plain and one
 * nullable.
 */
package serialization;

import k.SerializerFactories;

import lc.ParametrizedSerializerFactories;

import xc.Caching;
import xc.ParametrizedSerializerCache;
import xc.SerializerCache;

public abstract class SerializerConstants {
    public static final SerializerCache firstDescriptor;
    public static final SerializerCache secondDescriptor;
    public static final ParametrizedSerializerCache firstSerializer;
    public static final ParametrizedSerializerCache secondSerializer;

    // the flag selects which of the two cache variants is built
    static {
        SerializerFactories kind = SerializerFactories.SERIALIZER;
        // When Caching.useClassValue is set, mode 0 is chosen, otherwise mode 1. SerializerCache
        // takes the mode as its first argument, while ParametrizedSerializerCache takes it as its
        // second, so the argument order differs between the two types.
        firstDescriptor = Caching.useClassValue ? new SerializerCache(0, kind) : new SerializerCache(1, kind);
        SerializerFactories kind2 = SerializerFactories.NULLABLE_SERIALIZER;
        secondDescriptor = Caching.useClassValue ? new SerializerCache(0, kind2) : new SerializerCache(1, kind2);
        ParametrizedSerializerFactories factory = ParametrizedSerializerFactories.PARAMETRIZED;
        firstSerializer = Caching.useClassValue ? new ParametrizedSerializerCache(factory, 0) : new ParametrizedSerializerCache(factory, 1);
        ParametrizedSerializerFactories factory2 = ParametrizedSerializerFactories.NULLABLE_PARAMETRIZED;
        secondSerializer = Caching.useClassValue ? new ParametrizedSerializerCache(factory2, 0) : new ParametrizedSerializerCache(factory2, 1);
    }
}
