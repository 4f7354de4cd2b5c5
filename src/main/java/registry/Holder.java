/*
 * Immutable pair of a class and the ResourceDecoder bound to it, both set by the constructor.
 */
package registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class Holder {
    public final Class type;
    public final ResourceDecoder decoder;

    public Holder(Class type, ResourceDecoder decoder) {
      this.type = type;
      this.decoder = decoder;
    }
  }
