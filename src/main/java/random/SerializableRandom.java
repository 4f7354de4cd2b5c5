/*
 * Forwards every call, including the range method, to RandomBase.SOURCE. writeReplace serializes
 * SerializedSource.instance instead of this object, and its readResolve returns INSTANCE_HOLDER,
 * so reading the object back yields the shared default instance.
 */
package random;

import java.io.Serializable;

/**
 * Default random instance; delegates to the shared source and serializes as {@link SerializedSource}.
 */
public final class SerializableRandom extends RandomBase implements Serializable {

  private final Object writeReplace() {
    return SerializedSource.instance;
  }

  @Override
  public final int nextBits(final int bitCount) {
    return RandomBase.SOURCE.nextBits(bitCount);
  }

  @Override
  public final int nextInt2() {
    return RandomBase.SOURCE.nextInt2();
  }

  @Override
  public final int nextIntInRange(final int fromInclusive, final int untilExclusive) {
    return RandomBase.SOURCE.nextIntInRange(fromInclusive, untilExclusive);
  }

  public SerializableRandom(int ignored) {}
}
