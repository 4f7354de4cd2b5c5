/*
 * Body lambda for the page asking for the display-over-other-apps permission. A column padded by
 * the incoming PaddingValues and centred horizontally stacks, in order, StepIndicator at level 3,
 * Header, a title, a description, and a row with the app name beside a switch. The column and the
 * row are emitted inline as layout nodes. The calls after SwitchKt.a mirror the setup of both, so
 * adding or removing a layout level means changing both ends together. The switch colors are
 * assembled by hand from accentColor and theme tokens.
 */
package app.eula;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverlayPermissionPage implements Function3 {

    public static final OverlayPermissionPage instance = new OverlayPermissionPage();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues it = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        eb.a_2.E(it, "it");
        // The dirty flags for it are computed as in AdBanner: 4 or 2 when the caller left mask 6
        // empty. Mask 19 with a result of 18 means it is flagged 2, bit 4 is set and bit 0 is
        // clear, so the body is skipped if s() returns true.
        if ((((intValue & 6) == 0 ? intValue | (composer.J(it) ? 4 : 2) : intValue) & 19) == 18 && composer.s()) {
            composer.v();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // The scaffold's PaddingValues are applied to the column, so the content stays inside
            // the area the caller reserves.
            Modifier columnModifier = PaddingKt.e(SizeKt.c, it);

            Alignment.Horizontal centerHorizontally = Alignment.Companion.m;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.e;
            composer.e(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, centerHorizontally, composer);
            composer.e(-1323940314);
            int columnKeyHash = composer.E();
            PersistentCompositionLocalMap persistentCompositionLocalMap = composer.y();
            ComposeUiNode.O7.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            ComposableLambdaImpl columnContent = LayoutKt.b(columnModifier);

            // Layout nodes can be emitted only under an Applier; otherwise composition stops here
            // with an exception.
            if (!(composer.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }

            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            // The key hash is written only when m() is true or the stored value differs from
            // columnKeyHash.
            if (composer.m() || !eb.a_2.i(composer.f(), columnKeyHash)) {
                android.support.v4.media.d.w(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }

            androidx.compose.foundation.text.a_2.v(0, columnContent, new SkippableUpdater<>(composer), composer, 2058660585);
            // Level 3 is passed as a constant, so this page always shows the indicator at its
            // highest level checked by OverlayDrawer.
            PermissionComponents.StepIndicator(3, composer, 6);
            SpacerKt.a(SizeKt.f(companion, 30), composer);

            PermissionComponents.Header(composer, 0);
            // The value 10 is used both for the spacer below the header and for the description's
            // second padding argument.
            float spacing = 10;
            SpacerKt.a(SizeKt.f(companion, spacing), composer);

            String title = StringResources_androidKt.a(R.string.str_allow_display_over, composer);
            FontWeight fontWeight = FontWeight.g;

            TextStyle titleStyle = MaterialTheme.b(composer).g;
            // The title uses the shared fontWeight, TextAlign(3) and the style from
            // MaterialTheme.b(composer).g.
            TextKt.b(title, null, 0, 0, null, fontWeight, null, 0, null, new TextAlign(3), 0, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 64990);

            // The description's padding arguments are 20, spacing, 20 and 0, with 8 as the final
            // argument.
            Modifier descriptionModifier = PaddingKt.i(companion, 20, spacing, 20, 0.0f, 8);
            TextKt.b(StringResources_androidKt.a(R.string.ask_request_draw_overlay_permission, composer), descriptionModifier, 0, 0, null, null, null, 0, null, new TextAlign(3), 0, 0, false, 0, 0, null, null, composer, 0, 0, 130556);

            Modifier rowModifier = PaddingKt.f(SizeKt.a, 16);
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.g;
            Alignment.Vertical centerVertically = Alignment.Companion.j;
            composer.e(693286680);

            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, centerVertically, composer);

            composer.e(-1323940314);
            int rowKeyHash = composer.E();
            PersistentCompositionLocalMap rowLocalMap = composer.y();
            // The row reuses the column's node constructor and setCompositeKeyHash, and runs the
            // same Applier and key-hash checks.
            ComposableLambdaImpl rowContent = LayoutKt.b(rowModifier);
            if (!(composer.t() instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            Updater.b(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, rowLocalMap, ComposeUiNode.Companion.e);
            if (composer.m() || !eb.a_2.i(composer.f(), rowKeyHash)) {
                android.support.v4.media.d.w(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            androidx.compose.foundation.text.a_2.v(0, rowContent, new SkippableUpdater<>(composer), composer, 2058660585);
            TextKt.b(StringResources_androidKt.a(R.string.in_app_name, composer), null, 0, 0, null, fontWeight, null, 0, null, null, 0, 0, false, 0, 0, null, MaterialTheme.b(composer).f, composer, 196608, 0, 65502);
            // The switch's checked track uses the page's own accentColor instead of a theme token.
            long checkedTrackColor = PermissionComponents.accentColor;

            composer.e(1937926421);
            float switchTokenSize = SwitchTokens.a;
            long checkedThumbColor = ColorSchemeKt.d(ColorSchemeKeyTokens.OnPrimary, composer);

            // Color.j serves as both the checked border and the disabled checked border.
            long checkedBorderColor = Color.j;
            long disabledCheckedBorderColor = checkedBorderColor;
            long checkedIconColor = ColorSchemeKt.d(ColorSchemeKeyTokens.OnPrimaryContainer, composer);
            long uncheckedThumbColor = ColorSchemeKt.d(ColorSchemeKeyTokens.Outline, composer);
            long uncheckedTrackColor = ColorSchemeKt.d(ColorSchemeKeyTokens.SurfaceVariant, composer);
            long uncheckedBorderColor = ColorSchemeKt.d(ColorSchemeKeyTokens.Outline, composer);
            long uncheckedIconColor = ColorSchemeKt.d(ColorSchemeKeyTokens.SurfaceVariant, composer);

            // Each disabled color takes a theme token with an alpha applied by Color.b and
            // combines it through ColorKt.e with MaterialTheme.a(composer).p. For example, the
            // disabled checked track is OnSurface at 0.12 and the disabled unchecked icon is
            // SurfaceVariant at 0.38.
            long disabledCheckedThumbColor = ColorKt.e(
                    Color.b(ColorSchemeKt.d(ColorSchemeKeyTokens.Surface, composer), 1.0f),
                    MaterialTheme.a(composer).p
            );
            long disabledCheckedTrackColor = ColorKt.e(
                    Color.b(ColorSchemeKt.d(ColorSchemeKeyTokens.OnSurface, composer), 0.12f),
                    MaterialTheme.a(composer).p
            );
            long disabledCheckedIconColor = ColorKt.e(
                    Color.b(ColorSchemeKt.d(ColorSchemeKeyTokens.OnSurface, composer), 0.38f),
                    MaterialTheme.a(composer).p
            );
            long disabledUncheckedThumbColor = ColorKt.e(
                    Color.b(ColorSchemeKt.d(ColorSchemeKeyTokens.OnSurface, composer), 0.38f),
                    MaterialTheme.a(composer).p
            );
            long disabledUncheckedTrackColor = ColorKt.e(
                    Color.b(ColorSchemeKt.d(ColorSchemeKeyTokens.SurfaceVariant, composer), 0.12f),
                    MaterialTheme.a(composer).p
            );
            long disabledUncheckedBorderColor = ColorKt.e(
                    Color.b(ColorSchemeKt.d(ColorSchemeKeyTokens.OnSurface, composer), 0.12f),
                    MaterialTheme.a(composer).p
            );
            long disabledUncheckedIconColor = ColorKt.e(
                    Color.b(ColorSchemeKt.d(ColorSchemeKeyTokens.SurfaceVariant, composer), 0.38f),
                    MaterialTheme.a(composer).p
            );

            // The sixteen arguments must follow the constructor's order: thumb, track, border and
            // icon colors for checked, then unchecked, then disabled checked, then disabled
            // unchecked.
            SwitchColors switchColors = new SwitchColors(
                    checkedThumbColor,
                    checkedTrackColor,
                    checkedBorderColor,
                    checkedIconColor,
                    uncheckedThumbColor,
                    uncheckedTrackColor,
                    uncheckedBorderColor,
                    uncheckedIconColor,
                    disabledCheckedThumbColor,
                    disabledCheckedTrackColor,
                    disabledCheckedBorderColor,
                    disabledCheckedIconColor,
                    disabledUncheckedThumbColor,
                    disabledUncheckedTrackColor,
                    disabledUncheckedBorderColor,
                    disabledUncheckedIconColor
            );

            // This closes the group opened with key 1937926421 before the colors were built, so
            // the switch is emitted outside it.
            composer.H();


            // The switch is passed true with a null second argument, so the page always shows it
            // checked. It is sized through SizeKt.o with 50.
            SwitchKt.a(true, null, SizeKt.o(companion, 50), null, false, switchColors, null, composer, 438, 88);

            // These eight calls close the row and then the column, in the reverse order of their
            // setup. Their number and order must match the openings above.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
            composer.H();
            composer.I();
            composer.H();
            composer.H();

        }
        return nb.d0_2.a;
    }
}
