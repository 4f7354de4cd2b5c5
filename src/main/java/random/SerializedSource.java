package random;

import java.io.Serializable;

/**
 * Serialized form of the default random instance; resolves back to it when read.
 */
public final class SerializedSource implements Serializable {

  /**
   * On deserialization this placeholder is replaced by the shared default instance, so it stays a
   * single instance.
   */
  private final Object readResolve() {
    return RandomBase.INSTANCE_HOLDER;
  }

  public static final SerializedSource instance = new SerializedSource();
}
