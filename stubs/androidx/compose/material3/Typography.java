// Stand-in for material3 Typography: f, g, j, m the styles the app reads (sizes in sp).
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final TextStyle f = new TextStyle(24f);
    public final TextStyle g = new TextStyle(22f);
    public final TextStyle j = new TextStyle(16f);
    public final TextStyle m = new TextStyle(14f);
}
