package coroutines;

/** Stand-in name for kotlinx.coroutines.BuildersKt.launch$default: see eb.a_2.launch. */
public final class CoroutineHelpers extends eb.a_2 {
}
