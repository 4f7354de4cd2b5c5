// Stand-in for Compose's @StabilityInferred marker.
package androidx.compose.runtime.internal;

public @interface StabilityInferred {
    int parameters() default 0;
}
