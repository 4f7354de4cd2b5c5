// Stand-in for Compose's EffectsKt: b/c DisposableEffect with one or two keys, d LaunchedEffect.
// Each effect sits in a slot; new keys end the old run and start a new one; a dropped slot ends it.
@file:JvmName("EffectsKt")
package androidx.compose.runtime

import androidx.compose.runtime.internal.Lambdas
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private class DisposableEffectRecord(val keys: List<Any?>, val result: DisposableEffectResult?) : ComposeView.Forgettable {
    override fun forget() {
        result?.dispose()
    }
}

private class LaunchedEffectRecord(val keys: List<Any?>, val job: Job) : ComposeView.Forgettable {
    override fun forget() {
        job.cancel()
    }
}

private fun disposable(keys: List<Any?>, effect: Any, composer: Composer) {
    val old = composer.f()
    if (old is DisposableEffectRecord && old.keys == keys) return
    (old as? DisposableEffectRecord)?.forget()
    composer.D(DisposableEffectRecord(keys, Lambdas.call(effect, DisposableEffectScope.INSTANCE) as DisposableEffectResult?))
}

fun b(key: Any?, effect: Any, composer: Composer) = disposable(listOf(key), effect, composer)

fun c(key1: Any?, key2: Any?, effect: Any, composer: Composer) = disposable(listOf(key1, key2), effect, composer)

@Suppress("UNCHECKED_CAST")
fun d(key: Any?, block: Any, composer: Composer) {
    val old = composer.f()
    if (old is LaunchedEffectRecord && old.keys == listOf(key)) return
    (old as? LaunchedEffectRecord)?.forget()
    val suspendBlock = block as suspend CoroutineScope.() -> Unit
    composer.D(LaunchedEffectRecord(listOf(key), composer.root.scope().launch(block = suspendBlock)))
}
