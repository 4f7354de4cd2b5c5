// Stand-in for material3 ColorSchemeKeyTokens, each with its baseline colour.
package androidx.compose.material3.tokens;

public enum ColorSchemeKeyTokens {
    OnPrimary(0xFFFFFFFFL), OnPrimaryContainer(0xFF21005DL), OnSurface(0xFF1C1B1FL), Outline(0xFF79747EL),
    Surface(0xFFFFFBFEL), SurfaceVariant(0xFFE7E0ECL);

    public final long argb;

    ColorSchemeKeyTokens(long argb) {
        this.argb = argb;
    }
}
