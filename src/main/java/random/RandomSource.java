/*
 * Turns a java.util.Random from the subclass into raw bits and whole ints.
 */
package random;

import java.util.Random;

public abstract class RandomSource extends RandomBase {

  @Override
  public final int nextBits(final int bitCount) {
    // Takes the top bitCount bits of one int. The mask is zero for bitCount 0, which is needed
    // because a shift by 32 leaves a Java int unchanged.
    return -bitCount >> 31 & getRandom().nextInt() >>> 32 - bitCount;
  }

  @Override
  public final int nextInt2() {
    return getRandom().nextInt();
  }

  public abstract Random getRandom();
}
