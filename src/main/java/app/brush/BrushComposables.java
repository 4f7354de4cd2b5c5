/*
 * Builds a brush drawing menu and a brush color and size picker as Compose UI. BrushMenu creates a
 * set of state holders once: tool, draw phase, stroke offsets, path, color, brush style, swatches,
 * undo lists, menu position and size, and touch points. It also inflates a data-binding layout and
 * starts an effect keyed on the current tool, then passes all of these to one ColorPickerContent
 * shown inside a full-size box. ColorPicker nests a column, a rounded panel and a row holding a
 * Size label, a 1 to 30 slider, the numeric value and a Done button, followed by a lazy list built
 * from seven colors. Both methods build a change mask from their arguments, may skip their body,
 * and finally store an object holding their arguments in the returned scope.
 */
package app.brush;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.databinding.DataBindingUtil;

import com.dalnetix.pie.recorder.R;

import java.util.List;

import app.databinding.AbstractImageEditorToolsBinding;
import app.eula.CallbackRunner;
import app.model.DrawPhase;
import app.model.DrawTool;
import app.ui2.MainStartupAction;
import app.video.viewmodel.BrushViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.style.BrushStyle;

/**
 * Holds the shared constants and the two composable entry points; it has no instance members and
 * is never instantiated here.
 */
public abstract class BrushComposables {

    /**
     * Set to 0 in the static block and never changed afterwards.
     */
    public static final int $stable;
    /**
     * Shared by both composables: it seeds BrushMenu's selected color, is the first of
     * ColorPicker's seven colors, and supplies most of the slider's colors.
     */
    public static final long primaryColor;
    // Read by callers only to load this class, like $stable.
    public static final int defaultIndex = 0, flags = 0, BTN_BACK_MY_BRUSHES = 0, initMarker = 0;

    static {
        $stable = 0;
        primaryColor = ColorKt.c(4294921728L);
    }

    /**
     * i carries the caller's per-argument flags and i2 the defaulted-argument bits; bit value 2 in
     * i2 means onCloseMenu was not supplied and is replaced below.
     */
    public static final void BrushMenu(BrushViewModel viewModel, Function0 onCloseMenu, Composer composer, int i, int i2) {
        eb.a_2.E(viewModel, "brushViewModel");
        ComposerImpl $composer = composer.p(1801036665);
        // Trace: with i2 = 2 and i = 0 the mask is 48; with i2 = 0 and i = 0 it is 16 or 32,
        // depending on whether $composer.l returns true for onCloseMenu.
        int defaultsInvalid = (i2 & 2) != 0 ? i | 48 : (i & 48) == 0 ? ($composer.l(onCloseMenu) ? 32 : 16) | i : i;
        // Only masks whose 16 bit is set and 1 bit clear pass, e.g. 16 and 48 (48 & 17 = 16); 32
        // fails, so the body always runs in that case.
        if ((defaultsInvalid & 17) == 16 && $composer.s()) {
            $composer.v();
        } else {
            Object empty = Composer.Companion.a;
            // The default callback is made once and then reused, so onCloseMenu keeps the same
            // object across runs when the caller omits it.
            if ((i2 & 2) != 0) {
                $composer.K(-1846469244);
                Object f = $composer.f();
                if (f == empty) {
                    f = new MainStartupAction(13);
                    $composer.D(f);
                }
                onCloseMenu = (Function0) f;
                $composer.T(false);
            }
            // This block and the ones after it share one shape: an object is created and handed to
            // $composer.D only when $composer.f returns the empty marker, otherwise the returned
            // object is reused.
            $composer.K(-1846468340);
            Object f2 = $composer.f();
            if (f2 == empty) {
                // The tool starts as Draw; its value is read again further down to key the effect.
                f2 = SnapshotStateKt.f(DrawTool.Draw);
                $composer.D(f2);
            }
            MutableState drawingToolState = (MutableState) f2;
            $composer.T(false);
            Context context = (Context) $composer.L(AndroidCompositionLocals_androidKt.b);
            $composer.K(-1846465185);
            Object f3 = $composer.f();
            if (f3 == empty) {
                // Drawn items and undone items live in two separate lists, both handed to
                // ColorPickerContent.
                f3 = new SnapshotStateList<>();
                $composer.D(f3);
            }
            SnapshotStateList pathAndDraw = (SnapshotStateList) f3;
            $composer.T(false);
            $composer.K(-1846462561);
            Object f4 = $composer.f();
            if (f4 == empty) {
                f4 = new SnapshotStateList<>();
                $composer.D(f4);
            }
            SnapshotStateList undoPathAndDraw = (SnapshotStateList) f4;
            $composer.T(false);
            $composer.K(-1846459857);
            Object f5 = $composer.f();
            if (f5 == empty) {
                // The draw phase starts Idle; the start and end offsets below begin at the same
                // Offset constant.
                f5 = SnapshotStateKt.f(DrawPhase.Idle);
                $composer.D(f5);
            }
            MutableState drawPhaseState = (MutableState) f5;
            $composer.T(false);
            $composer.K(-1846457519);
            Object f6 = $composer.f();
            if (f6 == empty) {
                f6 = SnapshotStateKt.f(new Offset(Offset.d));
                $composer.D(f6);
            }
            MutableState startOffsetState = (MutableState) f6;
            $composer.T(false);
            $composer.K(-1846455087);
            Object f7 = $composer.f();
            if (f7 == empty) {
                f7 = SnapshotStateKt.f(new Offset(Offset.d));
                $composer.D(f7);
            }
            MutableState endOffsetState = (MutableState) f7;
            $composer.T(false);
            Configuration config = (Configuration) $composer.L(AndroidCompositionLocals_androidKt.a);
            // Screen width and height are in dp as reported by Configuration; the height feeds
            // both centerY and ColorPickerContent.
            float screenWidth = (float) config.screenWidthDp;
            float screenHeight = (float) config.screenHeightDp;
            $composer.K(-1846447739);
            Object f8 = $composer.f();
            if (f8 == empty) {
                f8 = SnapshotStateKt.f(AndroidPath_androidKt.a());
                $composer.D(f8);
            }
            MutableState path = (MutableState) f8;
            $composer.T(false);
            $composer.K(-1846445877);
            Object f9 = $composer.f();
            if (f9 == empty) {
                f9 = SnapshotStateKt.f(new Color(primaryColor));
                $composer.D(f9);
            }
            MutableState selectedColor = (MutableState) f9;
            $composer.T(false);
            $composer.K(-1846443519);
            Object f10 = $composer.f();
            if (f10 == empty) {
                // The brush style copies selectedColor's value at the moment it is created, so
                // selectedColor's block must come first; later color changes do not alter this
                // stored style, because this block runs only when the slot is empty.
                f10 = SnapshotStateKt.f(new BrushStyle(0.0f, ((Color) selectedColor.getValue()).a, 0, 0, false, 61));
                $composer.D(f10);
            }
            MutableState selectedBrushTip = (MutableState) f10;
            $composer.T(false);
            $composer.K(-1846440789);
            Object f11 = $composer.f();
            if (f11 == empty) {
                f11 = new SnapshotStateList<>();
                $composer.D(f11);
            }
            SnapshotStateList swatchColors = (SnapshotStateList) f11;
            $composer.T(false);
            Density density = (Density) $composer.L(CompositionLocalsKt.e);
            density.T0(screenWidth / 2);
            // The menu starts lower in portrait than in landscape
            float centerY = config.orientation == 1 ? density.T0(0.9f * screenHeight) : density.T0(0.7f * screenHeight);
            $composer.K(-1846428591);
            Object f12 = $composer.f();
            if (f12 == empty) {
                // The menu center starts at x 0 and at the centerY value computed on the first run
                // only; later orientation changes do not move it through this block.
                f12 = SnapshotStateKt.f(new Offset(OffsetKt.a(0.0f, centerY)));
                $composer.D(f12);
            }
            MutableState menuCenter = (MutableState) f12;
            $composer.T(false);
            $composer.K(-1846426257);
            Object f13 = $composer.f();
            if (f13 == empty) {
                f13 = SnapshotStateKt.f(new Size(Size.c));
                $composer.D(f13);
            }
            MutableState menuSize = (MutableState) f13;
            $composer.T(false);
            $composer.K(-1846423926);
            Object f14 = $composer.f();
            if (f14 == empty) {
                // Touch point and last draw point start from the same Offset constant, which
                // differs from the one used for the stroke offsets.
                f14 = SnapshotStateKt.f(new Offset(Offset.b));
                $composer.D(f14);
            }
            MutableState touchPoint = (MutableState) f14;
            $composer.T(false);
            $composer.K(-1846421814);
            Object f15 = $composer.f();
            if (f15 == empty) {
                f15 = SnapshotStateKt.f(new Offset(Offset.b));
                $composer.D(f15);
            }
            MutableState lastDrawPoint = (MutableState) f15;
            $composer.T(false);
            LayoutInflater inflater = LayoutInflater.from(context);
            int classInit = AbstractImageEditorToolsBinding.classInit;
            // Unlike the state holders, the binding is inflated every time this branch runs, so
            // each run passes a newly inflated view tree to ColorPickerContent.
            AbstractImageEditorToolsBinding toolsBinding = (AbstractImageEditorToolsBinding) DataBindingUtil.b(inflater,
                    R.layout.layout_draw_menu, null, false, null);
            eb.a_2.C(toolsBinding, "inflate(...)");
            $composer.K(-1846416892);
            Object f16 = $composer.f();
            if (f16 == empty) {
                f16 = SnapshotStateKt.f(Boolean.FALSE);
                $composer.D(f16);
            }
            MutableState strokeOptionsVisible = (MutableState) f16;
            $composer.T(false);
            $composer.K(-1846414845);
            Object f17 = $composer.f();
            if (f17 == empty) {
                // Index 0 of the color row is the initial selection.
                f17 = SnapshotIntStateKt.a(0);
                $composer.D(f17);
            }
            MutableIntState selectedColorIndex = (MutableIntState) f17;
            $composer.T(false);
            // Reading the tool value here ties this composable's output to the tool, and the value
            // becomes the effect key below.
            DrawTool drawTool = (DrawTool) drawingToolState.getValue();
            $composer.K(-1846412798);
            Object f18 = $composer.f();
            if (f18 == empty) {
                // The effect body holds drawingToolState itself, so it reads the current tool
                // rather than the value captured when it was created.
                f18 = new BrushStateLogger(drawingToolState, null);
                $composer.D(f18);
            }
            Function2 toolEffect = (Function2) f18;
            $composer.T(false);
            // Re-run the effect whenever the selected tool changes
            EffectsKt.d(drawTool, toolEffect, $composer);
            FillElement fillMaxSize = SizeKt.c;
            // Every state holder above is passed to this one ColorPickerContent together with the
            // binding, the context, the close callback and the screen height.
            ColorPickerContent content = new ColorPickerContent(toolsBinding, context, onCloseMenu, screenHeight,
                    drawPhaseState, startOffsetState, touchPoint, pathAndDraw, lastDrawPoint, drawingToolState, path,
                    swatchColors, undoPathAndDraw, strokeOptionsVisible, endOffsetState, selectedColor,
                    selectedBrushTip, menuCenter, menuSize, selectedColorIndex);
            BoxWithConstraintsKt.a(fillMaxSize, null, false, ComposableLambdaKt.c(-1134791837, content, $composer),
                    $composer, 3078, 6);
        }
        // The stored BrushMenuUpdate receives the caller's original i and i2 and the onCloseMenu
        // value after any default was substituted.
        RecomposeScopeImpl scope = $composer.X();
        if (scope != null) {
            scope.d = new BrushMenuUpdate(viewModel, onCloseMenu, i, i2);
        }
    }

    /**
     * Bit values 1, 2, 4 and 8 in i2 mark currentColor, currentSize, onSizeChange and
     * onColorChange as defaulted, in that order.
     */
    public static final void ColorPicker(long currentColor, int currentSize, Function2 onSizeChange, Function0 onColorChange, Composer composer, int i, int i2) {
        ComposerImpl $composer = composer.p(2064702918);
        // Each argument gets a two-bit field (6, 48, 384, 3072); a value compared as changed sets
        // the upper bit of its field and an unchanged one sets the lower.
        int defaultsInvalid = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? ($composer.i(currentColor) ? 4 : 2) | i : i;
        if ((i2 & 2) != 0) {
            defaultsInvalid |= 48;
        } else if ((i & 48) == 0) {
            defaultsInvalid |= $composer.h(currentSize) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            defaultsInvalid |= 384;
        } else if ((i & 384) == 0) {
            defaultsInvalid |= $composer.l(onSizeChange) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            defaultsInvalid |= 3072;
        } else if ((i & 3072) == 0) {
            defaultsInvalid |= $composer.l(onColorChange) ? 2048 : 1024;
        }
        // 1171 masks the lower bit of every field plus bit 1. Trace: all arguments unchanged gives
        // 2|16|128|1024 = 1170, which passes; all defaulted gives 3510, and 3510 & 1171 = 1170,
        // which also passes.
        if ((defaultsInvalid & 1171) == 1170 && $composer.s()) {
            $composer.v();
        } else {
            Object empty = Composer.Companion.a;
            if ((i2 & 4) != 0) {
                $composer.K(-1975284798);
                Object f = $composer.f();
                if (f == empty) {
                    // The default size callback is the shared IgnoreAlphaListener singleton, and
                    // the default color callback is a MainStartupAction built with 14.
                    f = IgnoreAlphaListener.instance;
                    $composer.D(f);
                }
                onSizeChange = (Function2) f;
                $composer.T(false);
            }
            if ((i2 & 8) != 0) {
                $composer.K(-1975283591);
                Object f2 = $composer.f();
                if (f2 == empty) {
                    f2 = new MainStartupAction(14);
                    $composer.D(f2);
                }
                onColorChange = (Function0) f2;
                $composer.T(false);
            }
            $composer.K(-1975282303);
            Object f3 = $composer.f();
            if (f3 == empty) {
                // The color, size and slider states are seeded from the arguments only on first
                // creation, so passing a different currentColor or currentSize later does not
                // reset them here.
                f3 = SnapshotStateKt.f(new Color(currentColor));
                $composer.D(f3);
            }
            MutableState selectedColorState = (MutableState) f3;
            $composer.T(false);
            $composer.K(-1975279933);
            Object f4 = $composer.f();
            if (f4 == empty) {
                f4 = SnapshotIntStateKt.a(currentSize);
                $composer.D(f4);
            }
            MutableIntState brushSize = (MutableIntState) f4;
            $composer.T(false);
            // The list of seven colors, primaryColor first, is built anew each run and is not
            // stored in a block like the states.
            List colors = eb.a_2.n0(new Color[]{new Color(primaryColor), new Color(Color.d), new Color(Color.e),
                    new Color(Color.f), new Color(Color.h), new Color(Color.i), new Color(Color.g)});
            $composer.K(-1975271985);
            Object f5 = $composer.f();
            if (f5 == empty) {
                // The slider keeps a float copy of the size; e.g. currentSize 12 starts the slider
                // at 12.0.
                f5 = PrimitiveSnapshotStateKt.a(currentSize);
                $composer.D(f5);
            }
            MutableFloatState sliderPosition = (MutableFloatState) f5;
            $composer.T(false);
            Modifier.Companion companion4 = Modifier.Companion.a;
            FillElement fillWidth = SizeKt.a;
            Modifier fillMaxSize = SizeKt.t(fillWidth);
            BiasAlignment.Horizontal center = Alignment.Companion.m;
            $composer.e(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, center, $composer);
            $composer.e(-1323940314);
            int i6 = $composer.P;
            PersistentCompositionLocalMap persistentCompositionLocalMap = $composer.P();
            ComposeUiNode.O7.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            ComposableLambdaImpl columnContent = LayoutKt.b(fillMaxSize);
            Applier applier = $composer.a;
            // The same check, node setup and child-lambda call repeat for the outer column, the
            // inner panel and the row, so the three layouts nest in that order.
            if (!(applier instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            $composer.r();
            if ($composer.O) {
                $composer.u(factory);
            } else {
                $composer.A();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b($composer, measurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.e;
            Updater.b($composer, persistentCompositionLocalMap, setCompositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            if ($composer.O || !eb.a_2.i($composer.f(), i6)) {
                android.support.v4.media.d.x(i6, $composer, i6, setCompositeKeyHash);
            }
            android.support.v4.media.d.y(0, columnContent, new SkippableUpdater<>($composer), $composer, 2058660585);
            // Preview of the current color; its border gets thinner as the size grows
            Modifier previewSize = SizeKt.o(companion4, 64);
            long previewColor = ((Color) selectedColorState.getValue()).a;
            RoundedCornerShape shape = RoundedCornerShapeKt.a;
            Modifier preview = BackgroundKt.a(previewSize, previewColor, shape);
            // Trace: size 1 gives a 30-wide border and size 30 gives 1, so the border thins as the
            // slider moves toward its maximum.
            float borderWidth = (float) 31 - brushSize.e();
            SolidColor borderBrush = new SolidColor(ColorKt.c(3422552064L));
            BoxKt.a(preview.T(new BorderModifierNodeElement(borderWidth, borderBrush, shape)), $composer, 0);
            SpacerKt.a(SizeKt.f(companion4, 8), $composer);
            // The panel fills the width, is clipped to a 24-radius rounded shape and gets the same
            // background color as the preview border.
            Modifier rounded = BackgroundKt.b(ClipKt.a(fillWidth, RoundedCornerShapeKt.a(24)), ColorKt.c(3422552064L));
            $composer.e(-483455358);
            MeasurePolicy measurePolicy2 = ColumnKt.a(verticalArrangement, Alignment.Companion.l, $composer);
            $composer.e(-1323940314);
            int i8 = $composer.P;
            PersistentCompositionLocalMap persistentCompositionLocalMap2 = $composer.P();
            ComposableLambdaImpl panelContent = LayoutKt.b(rounded);
            if (!(applier instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            $composer.r();
            if ($composer.O) {
                $composer.u(factory);
            } else {
                $composer.A();
            }
            Updater.b($composer, measurePolicy2, setMeasurePolicy);
            Updater.b($composer, persistentCompositionLocalMap2, setCompositionLocals);
            if ($composer.O || !eb.a_2.i($composer.f(), i8)) {
                android.support.v4.media.d.x(i8, $composer, i8, setCompositeKeyHash);
            }
            android.support.v4.media.d.y(0, panelContent, new SkippableUpdater<>($composer), $composer, 2058660585);
            float padding = 16;
            // The row is padded 16 at the start and end and 12 at the top.
            Modifier modifier6 = PaddingKt.i(companion4, padding, 12, padding, 0.0f, 8);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.j;
            $composer.e(693286680);
            MeasurePolicy measurePolicy3 = RowKt.a(Arrangement.a, centerVertically, $composer);
            $composer.e(-1323940314);
            int i9 = $composer.P;
            PersistentCompositionLocalMap persistentCompositionLocalMap3 = $composer.P();
            ComposableLambdaImpl rowContent = LayoutKt.b(modifier6);
            if (!(applier instanceof Applier)) {
                ComposablesKt.a();
                throw null;
            }
            $composer.r();
            if ($composer.O) {
                $composer.u(factory);
            } else {
                $composer.A();
            }
            Updater.b($composer, measurePolicy3, setMeasurePolicy);
            Updater.b($composer, persistentCompositionLocalMap3, setCompositionLocals);
            if ($composer.O || !eb.a_2.i($composer.f(), i9)) {
                android.support.v4.media.d.x(i9, $composer, i9, setCompositeKeyHash);
            }
            android.support.v4.media.d.y(0, rowContent, new SkippableUpdater<>($composer), $composer, 2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            TextKt.b("Size", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            float value = sliderPosition.c();
            // The slider is bounded to 1 through 30, matching the border formula above.
            gc.a_2 sliderRange = new gc.a_2(1.0f, 30.0f);
            $composer.K(-671990437);
            Object last = $composer.f();
            if (last == empty) {
                last = InteractionSourceKt.a();
                $composer.D(last);
            }
            MutableInteractionSource sliderInteractionSource = (MutableInteractionSource) last;
            $composer.T(false);
            // Of the ten slider colors, the first three and the fifth are primaryColor and the
            // rest share one other color value.
            SliderColors sliderColors = SliderDefaults.f(primaryColor, primaryColor, primaryColor, ColorKt.c(4293914607L),
                    primaryColor, ColorKt.c(4293914607L), ColorKt.c(4293914607L), ColorKt.c(4293914607L),
                    ColorKt.c(4293914607L), ColorKt.c(4293914607L), $composer, 0);
            // Weight 1 with fill true lets the slider take all row width left over by the label,
            // the number and the button.
            Modifier modifier8 = rowScopeInstance.a(PaddingKt.h(companion4, 6, 0.0f, 2), 1.0f, true);
            $composer.K(-671999829);
            // 0x380 isolates onSizeChange's field; it equals 256 only when $composer.l reported
            // that callback changed, while a defaulted callback gives 384 and keeps the stored
            // lambda.
            int sizeChangeBits = defaultsInvalid & 0x380;
            boolean sizeChangeChanged = sizeChangeBits == 256;
            Object last3 = $composer.f();
            if (sizeChangeChanged || last3 == empty) {
                // The slider handler receives the size callback and the slider, size and color
                // states, so one slider move can update all of them.
                last3 = new BrushSizeLambda(onSizeChange, sliderPosition, brushSize, selectedColorState);
                $composer.D(last3);
            }
            Function1 onValueChange = (Function1) last3;
            $composer.T(false);
            SliderKt.d(value, onValueChange, modifier8, false, null, sliderColors, sliderInteractionSource, 0,
                    RecorderActivity.thumb, RecorderActivity.track, sliderRange, $composer, 907542528, 0, 152);
            // The label shows the slider value truncated toward zero, e.g. 12.7 is shown as "12".
            TextKt.b(String.valueOf((int) sliderPosition.c()), PaddingKt.i(companion4, 0.0f, 0.0f, padding, 0.0f, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
            $composer.K(-671905637);
            // 0x1c00 isolates onColorChange's field; only 2048 means the caller's callback changed
            // and forces a new click wrapper.
            boolean colorChangeChanged = (defaultsInvalid & 0x1c00) == 2048;
            Object last4 = $composer.f();
            if (colorChangeChanged || last4 == empty) {
                last4 = new CallbackRunner(onColorChange, 2);
                $composer.D(last4);
            }
            Function0 onDoneClick = (Function0) last4;
            $composer.T(false);
            // Done is a clickable text with a colored rounded background, padded 20 horizontally
            // and 10 vertically, that runs the wrapped onColorChange.
            TextKt.b("Done", PaddingKt.g(BackgroundKt.a(SizeKt.u(ClickableKt.c(companion4, onDoneClick), null, 3), ColorKt.c(4294934114L), RoundedCornerShapeKt.a(padding)), 20, 10), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 130556);
            android.support.v4.media.d.B($composer, false, true, false, false);
            Modifier modifier9 = PaddingKt.h(fillWidth, 0.0f, padding, 1);
            Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.f;
            $composer.K(279296411);
            boolean sizeChangeChanged2 = sizeChangeBits == 256;
            Object last5 = $composer.f();
            if (sizeChangeChanged2 || last5 == empty) {
                // This second BrushSizeLambda holds the color list with the size callback and
                // states; only a change in onSizeChange replaces it, so it keeps the list from the
                // run that created it.
                last5 = new BrushSizeLambda(colors, onSizeChange, selectedColorState, brushSize);
                $composer.D(last5);
            }
            Function1 content = (Function1) last5;
            $composer.T(false);
            // The lazy list fills the width with 16 vertical padding, and its items come entirely
            // from the content lambda built just above.
            LazyDslKt.b(modifier9, null, null, false, horizontalOrVertical, null, null, false, content, $composer, 24582, 238);
            android.support.v4.media.d.B($composer, false, true, false, false);
            android.support.v4.media.d.B($composer, false, true, false, false);
        }
        // As in BrushMenu, the stored object gets the caller's original flags and the callbacks
        // after defaults were substituted.
        RecomposeScopeImpl scope = $composer.X();
        if (scope != null) {
            scope.d = new BrushSelectorComposable(currentColor, currentSize, onSizeChange, onColorChange, i, i2);
        }
    }
}
