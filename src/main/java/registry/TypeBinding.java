/*
 * Immutable pair of a data class and its Encoder; the constructor stores them as type and factory.
 */
package registry;

import com.bumptech.glide.load.Encoder;

public final class TypeBinding {
    public TypeBinding(Class dataClass, Encoder encoder) {
      this.type = dataClass;
      this.factory = encoder;
    }

    public final Encoder factory;

    public final Class type;
}
