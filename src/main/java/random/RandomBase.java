/*
 * Draws a uniform int from a half-open range using the raw bits and whole ints that subclasses
 * supply. The static SOURCE is chosen once by SDK level, and INSTANCE_HOLDER is the shared default
 * instance that forwards to it.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import platform.PlatformVersion;

/**
 * Base random number generator; subclasses supply the raw random bits.
 */
public abstract class RandomBase {

  public abstract int nextBits(final int bitCount);

  public abstract int nextInt2();

  public int nextIntInRange(final int fromInclusive, final int untilExclusive) {
    if (!(untilExclusive > fromInclusive)) {
      final Integer fromInclusive2 = fromInclusive;
      final Integer untilExclusive2 = untilExclusive;
      Intrinsics.checkNotNullParameter(fromInclusive2, "from");
      Intrinsics.checkNotNullParameter(untilExclusive2, "until");
      String message = "Random range is empty: [" + fromInclusive2 + ", " + untilExclusive2 + ").";
      throw new IllegalArgumentException(message.toString());
    }

    // n is negative only when the range is wider than Integer.MAX_VALUE. MIN_VALUE is kept on the
    // fast path because a range of exactly 2^31 is a power of two.
    int n = untilExclusive - fromInclusive;
    if ((n > 0) || (n == Integer.MIN_VALUE)) {
      if (Integer.bitCount(n) == 1) {
        // numberOfLeadingZeros(n) ^ 31 gives log2(n). For example, n = 8 gives 28 ^ 31 = 3, so 3
        // bits produce 0 to 7.
        return fromInclusive + nextBits(Integer.numberOfLeadingZeros(n) ^ 31);
      }

      int bits;
      int v;
      // Reject values from the incomplete last block to keep the result uniform.
      do {
        bits = nextInt2() >>> 1;
        v = bits % n;
      } while (n - 1 + (bits - v) < 0);
      return fromInclusive + v;
    }
    else {
      // The range covers more than half of all ints, so whole ints are drawn until one falls
      // inside; on average this takes fewer than two draws.
      int v;
      do {
        v = nextInt2();
      } while (v < fromInclusive || v >= untilExclusive);
      return v;
    }
  }

  public RandomBase() {}

  public final static RandomSource SOURCE;

  public final static SerializableRandom INSTANCE_HOLDER = new SerializableRandom(0);

  static {
    Integer num = PlatformVersion.sdkInt;
    // A null or 34+ SDK level selects the random2 implementation; any lower level selects this
    // package's ThreadLocalRandomSource.
    SOURCE = (num == null || num >= 34) ? new random2.ThreadLocalRandomSource()
             : new ThreadLocalRandomSource();
  }
}
