package kotlinsupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/** Stand-in name for the Kotlin and kotlinx.coroutines helpers SettingsFragment calls (Job(), CoroutineScope(ctx), ctx + ctx); hands on to the real ones. */
public final class KotlinSupport extends eb.a_2 {
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
