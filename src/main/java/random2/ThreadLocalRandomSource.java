/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom.
 */
package random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override // random.RandomSource
    public final int nextIntInRange(int min, int max) {
        // min is inclusive and max exclusive, and min >= max throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(min, max);
    }

    @Override // random.RandomSource
    public final Random getRandom() {
        // The instance belongs to the calling thread, so it is meant to be used there rather than
        // shared.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
