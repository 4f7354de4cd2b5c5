// Stand-in for Compose's composableLambdaInstance(key, tracked, block).
@file:JvmName("ComposableLambdaInstanceKt")
package androidx.compose.runtime.internal

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaImpl(key, block, tracked)
