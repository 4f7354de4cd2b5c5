/*
 * Immutable record of a resource class and a data class with the ResourceEncoder for them, each
 * stored by the constructor as passed.
 */
package registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class Definition {
    public final ResourceEncoder encoder;
    public final Class dataClass;
    public final Class resourceClass;

   public Definition(Class resourceClass, Class dataClass, ResourceEncoder encoder) {

       this.resourceClass = (resourceClass);
       this.dataClass = (dataClass);
       this.encoder = (encoder);

    }
}
