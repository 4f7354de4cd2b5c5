package app.runtime;

/** Stand-in name for Kotlin's static helpers (kotlin.jvm.internal.Intrinsics and kin): see eb.a_2. */
public class Intrinsics extends eb.a_2 {
}
