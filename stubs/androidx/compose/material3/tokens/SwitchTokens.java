// Stand-in for material3 SwitchTokens: a the track width (dp).
package androidx.compose.material3.tokens;

public final class SwitchTokens {
    public static final float a = 52f;
}
