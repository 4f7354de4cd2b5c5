// Stand-in for Compose's DisposableEffectResult: dispose() runs when the effect leaves or its keys change.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
