// Stand-in for Compose's PaddingValues (dp).
package androidx.compose.foundation.layout;

public interface PaddingValues {
    float left();

    float top();

    float right();

    float bottom();
}
