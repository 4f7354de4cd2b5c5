/*
 * getRandom takes the value returned by the ThreadLocalStore, fails fast if it is null, and casts
 * it to Random for RandomSource to draw from.
 */
package random;

import app.image.ThreadLocalStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/**
 * Random source backed by a thread-local {@link Random}.
 */
public final class ThreadLocalRandomSource extends RandomSource {

  public final ThreadLocalStore threadLocal = new ThreadLocalStore(1);

  @Override
  public final Random getRandom() {
    Object obj = threadLocal.get();
    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
    return (Random) obj;
  }
}
