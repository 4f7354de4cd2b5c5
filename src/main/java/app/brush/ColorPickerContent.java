/*
 * Lays out the brush color area inside a BoxWithConstraints scope: a canvas with drag callbacks,
 * an Android view offset and fed pointer input through the indicatorOffset and indicatorSize
 * holders, and an indicator box holding a ColorPicker while visible is true. Every callback it
 * hands out is cached in the composer and rebuilt only when the key checks just before it report a
 * change. Most callbacks are never rebuilt. The callbacks share the MutableState and
 * SnapshotStateList holders given to the constructor, so a write through one is seen by the others
 * that hold the same holder. The scope's two constraint values are the only inputs read here that
 * are not constructor arguments.
 */
package app.brush;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.databinding.AbstractImageEditorToolsBinding;
import app.eula.EulaMultiLambda;
import app.eula.PermissionLayoutCallback;
import app.eula.StateSetterAction;
import app.ui2.ActivityCallbacks;
import app.ui2.VideoPlayerDialogAction;
import eb.Intrinsics;
import kotlin.Unit;

public final class ColorPickerContent implements Function3 {
    
    /**
     * Of all the state holders, only visible is read in this class; the rest are passed into the
     * cached callbacks, which is how those callbacks share state with one another.
     */
    public final MutableState pointerSize;
    public final MutableState pointerOffset;
    public final MutableState sliderPosition;
    public final MutableState hue;
    public final MutableState brightness;
    public final MutableState selectedColor;
    public final SnapshotStateList recentColors;
    public final MutableState boxOffset;
    public final SnapshotStateList swatches;
    public final SnapshotStateList history;
    public final MutableState dragging;
    /**
     * colorHolder, context and onPick are the only reference fields checked for change by the
     * composer; a change rebuilds the Android view's factory or binder, while the state holders
     * are never checked.
     */
    public final AbstractImageEditorToolsBinding colorHolder;
    public final Function0 onPick;
    public final Context context;
    public final MutableState boxSize;
    public final MutableState indicatorSize;
    public final MutableIntState indicatorHeight;
    public final MutableState indicatorOffset;
    /**
     * indicatorDp is the only float field and is the rebuild key for the indicator's offset
     * function, so a new value takes effect on the next pass on which visible is true.
     */
    public final float indicatorDp;
    public final MutableState visible;

    /**
     * Only stores the twenty arguments; nothing is read or checked until invoke runs.
     */
    public ColorPickerContent(final AbstractImageEditorToolsBinding colorHolder, final Context context, final Function0 onPick, final float indicatorDp, final MutableState selectedColor, final MutableState brightness, final MutableState hue, final SnapshotStateList recentColors, final MutableState sliderPosition, final MutableState pointerOffset, final MutableState pointerSize, final SnapshotStateList swatches, final SnapshotStateList history, final MutableState visible, final MutableState dragging, final MutableState boxOffset, final MutableState boxSize, final MutableState indicatorOffset, final MutableState indicatorSize, final MutableIntState indicatorHeight) {

        this.colorHolder = colorHolder;
        this.context = context;
        this.onPick = onPick;
        this.indicatorDp = indicatorDp;
        this.selectedColor = selectedColor;
        this.brightness = brightness;
        this.hue = hue;
        this.recentColors = recentColors;
        this.sliderPosition = sliderPosition;
        this.pointerOffset = pointerOffset;
        this.pointerSize = pointerSize;
        this.swatches = swatches;
        this.history = history;
        this.visible = visible;
        this.dragging = dragging;
        this.boxOffset = boxOffset;
        this.boxSize = boxSize;
        this.indicatorOffset = indicatorOffset;
        this.indicatorSize = indicatorSize;
        this.indicatorHeight = indicatorHeight;
    }

    /**
     * Receives the scope, the composer and the changed flags as boxed objects and casts them, so
     * any other argument types throw ClassCastException; the result is Unit whether or not the
     * body runs.
     */
    @Override
    public Object invoke(
            final Object boxWithConstraints, final Object composer, final Object integer) {

        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) boxWithConstraints;
        Composer composer1 = (Composer) composer;
        int changed = ((Number) integer).intValue();
        Intrinsics.E(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Marks whether the scope changed since the last composition.
        int dirty = changed;
        // When neither bit 2 nor bit 4 of changed is set, the composer's check of the scope
        // decides: 4 when it returns true, 2 otherwise. For changed = 0 and a false check, dirty
        // becomes 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer1.J(boxWithConstraintsScope) ? 4 : 2);
        }
        // Mask 19 keeps bits 1, 2 and 16, so the test holds only with bits 2 and 16 set and bit 1
        // clear. With changed = 18, dirty stays 18, 18 & 19 is 18, and if composer1.s() is true
        // only composer1.v() runs and nothing below is emitted. With dirty = 2, 2 & 19 is 2 and
        // the body always runs.
        if ((dirty & 19) == 18 && composer1.s()) {
            composer1.v();
        } else {
            // These two constraint values are read on each pass that reaches here; they go only to
            // the pointer-input handler below and are its rebuild keys.
            final float maxWidth = Constraints.i(boxWithConstraintsScope.a());
            final float maxHeight = Constraints.h(boxWithConstraintsScope.a());
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifier =
                    BackgroundKt.b(
                            SizeKt.c,
                            Color.j);
            // Each cached callback follows the same steps: the value from composer1.f() is
            // replaced only when it is the sentinel empty, or when a key check just before reports
            // a change, and the new object is handed to composer1.D. This one has no key, so it is
            // built on the first pass and reused after, even if a later instance brings different
            // holders.
            composer1.K(1965182108);
            Object cachedDragStart = composer1.f();
            Object empty = Composer.Companion.a;
            if (cachedDragStart == empty) {
                cachedDragStart =
                        new EulaMultiLambda(
                                2,
                                this.selectedColor,
                                this.brightness,
                                this.hue);
                composer1.D(cachedDragStart);
            }
            Function1 onDragStart = (Function1) cachedDragStart;
            composer1.C();
            composer1.K(1965192467);
            Object cachedDrag = composer1.f();
            if (cachedDrag == empty) {
                cachedDrag =
                        new DrawPointerHandler(
                                this.recentColors,
                                this.selectedColor,
                                this.brightness,
                                this.sliderPosition,
                                this.pointerOffset,
                                this.pointerSize);
                composer1.D(cachedDrag);
            }
            Function1 onDrag = (Function1) cachedDrag;
            composer1.C();
            composer1.K(1965216022);
            Object cachedDragEnd = composer1.f();
            if (cachedDragEnd == empty) {
                cachedDragEnd =
                        new VideoPlayerDialogAction(
                                4, this.selectedColor, this.sliderPosition);
                composer1.D(cachedDragEnd);
            }
            Function1 onDragEnd = (Function1) cachedDragEnd;
            composer1.C();
            Intrinsics.E(modifier, "<this>");
            Intrinsics.E(onDragStart, "onDragStart");
            Intrinsics.E(onDrag, "onDrag");
            Intrinsics.E(onDragEnd, "onDragEnd");
            // The three cached callbacks are grouped in one DragGestureHandler in start, drag, end
            // order, and the resulting modifier is the one passed to the canvas.
            Modifier dragModifier =
                    modifier.T(
                            ComposedModifierKt.a(
                                    modifier,
                                    new DragGestureHandler(
                                            onDragStart, onDrag, onDragEnd)));
            composer1.K(1965231996);
            Object cachedCanvas = composer1.f();
            // The canvas drawer gets thirteen holders, including swatches and history, which none
            // of the drag callbacks receive. It is built once, so any change in what it draws has
            // to come through those holders.
            if (cachedCanvas == empty) {
                cachedCanvas =
                        new BrushCanvasDrawer(
                                this.swatches,
                                this.recentColors,
                                this.history,
                                this.selectedColor,
                                this.pointerOffset,
                                this.pointerSize,
                                this.brightness,
                                this.visible,
                                this.dragging,
                                this.hue,
                                this.sliderPosition,
                                this.boxOffset,
                                this.boxSize);
                composer1.D(cachedCanvas);
            }
            Function1 onCanvas = (Function1) cachedCanvas;
            composer1.C();
            CanvasKt.a(dragModifier, onCanvas, composer1, 48);
            composer1.K(1965469654);
            Object cachedOffset = composer1.f();
            if (cachedOffset == empty) {
                cachedOffset =
                        new PermissionLayoutCallback(
                                this.indicatorOffset, 1);
                composer1.D(cachedOffset);
            }
            Function1 xOffset = (Function1) cachedOffset;
            composer1.C();
            // The overlay chain starts again from the bare companion rather than from the canvas
            // modifier, so the Android view takes none of the canvas chain.
            Modifier modifier2 = OffsetKt.a(companion, xOffset);
            composer1.K(1965476762);
            Object cachedPositioned = composer1.f();
            if (cachedPositioned == empty) {
                // The offset and positioned callbacks each hold one of indicatorOffset and
                // indicatorSize, the same two holders the pointer-input handler below receives, so
                // all three work on shared position and size values.
                cachedPositioned =
                        new PermissionLayoutCallback(
                                this.indicatorSize, 2);
                composer1.D(cachedPositioned);
            }
            Function1 yOffset = (Function1) cachedPositioned;
            composer1.C();
            Modifier positionedModifier = OnGloballyPositionedModifierKt.a(modifier2, yOffset);
            composer1.K(1965486127);
            // The two checks are joined with | so both run on every pass. The handler stores
            // maxWidth and maxHeight as floats, so it is rebuilt when either differs; without that
            // a resized box would keep bounds from the earlier size.
            boolean sizeChanged = composer1.g(maxWidth) | composer1.g(maxHeight);
            Object cachedPointerInput = composer1.f();
            if (sizeChanged || cachedPointerInput == empty) {
                cachedPointerInput =
                        new DragResizeLambda(
                                maxWidth,
                                maxHeight,
                                this.indicatorOffset,
                                this.indicatorSize);
                composer1.D(cachedPointerInput);
            }
            Function2 dragHandler = (Function2) cachedPointerInput;
            composer1.C();
            // Unit.INSTANCE is passed as a fixed argument; only the handler object differs between
            // passes.
            Modifier pointerModifier =
                    SuspendingPointerInputFilterKt.a(
                            positionedModifier, Unit.INSTANCE, dragHandler);
            composer1.K(1965501270);
            // The factory depends on colorHolder alone and is rebuilt only when the composer
            // reports that object changed.
            boolean holderChanged = composer1.l(this.colorHolder);
            Object cachedFactory = composer1.f();
            if (holderChanged || cachedFactory == empty) {
                cachedFactory = new ActivityCallbacks(this.colorHolder, 4);
                composer1.D(cachedFactory);
            }
            Function1 factory = (Function1) cachedFactory;
            composer1.C();
            composer1.K(1965507192);
            boolean contextChanged = composer1.l(this.context);
            // The binder holds context, colorHolder and onPick directly, so all three are checked,
            // and | rather than || makes each check run even after an earlier one reports a
            // change. colorHolder is checked here again, apart from the factory's check.
            boolean bindingChanged = composer1.l(this.colorHolder) | contextChanged | composer1.J(this.onPick);
            Object cachedUpdate = composer1.f();
            if (bindingChanged || cachedUpdate == empty) {
                cachedUpdate =
                        new BrushPanelBinder(
                                this.context,
                                this.colorHolder,
                                this.pointerOffset,
                                this.visible,
                                this.onPick,
                                this.recentColors,
                                this.history);
                composer1.D(cachedUpdate);
            }
            Function1 update = (Function1) cachedUpdate;
            composer1.C();
            AndroidView_androidKt.b(
                    factory, pointerModifier, update, composer1, 0, 0);
            // visible is read during composition, so a write to it from any callback holding the
            // same holder decides on the next pass whether the indicator and picker are emitted;
            // while it is false, nothing in this branch runs.
            if (((Boolean) this.visible.getValue()).booleanValue()) {
                composer1.K(1965632743);
                // The offset function stores indicatorDp as a float, so a changed value rebuilds
                // it, while indicatorHeight is a holder that the function reads inside each call.
                boolean dpChanged = composer1.g(this.indicatorDp);
                Object cachedIndicatorOffset = composer1.f();
                if (dpChanged || cachedIndicatorOffset == empty) {
                    cachedIndicatorOffset = new IndicatorOffsetFunction(this.indicatorDp, this.indicatorHeight);
                    composer1.D(cachedIndicatorOffset);
                }
                Function1 indicatorOffsetFunction = (Function1) cachedIndicatorOffset;
                composer1.C();
                Modifier modifier3 = OffsetKt.a(companion, indicatorOffsetFunction);
                composer1.K(1965640375);
                Object cachedIndicatorPositioned = composer1.f();
                if (cachedIndicatorPositioned == empty) {
                    // This positioned callback shares the indicatorHeight holder with the offset
                    // function above and is built only once.
                    cachedIndicatorPositioned = new ActivityCallbacks(this.indicatorHeight, 5);
                    composer1.D(cachedIndicatorPositioned);
                }
                Function1 onIndicatorPositioned = (Function1) cachedIndicatorPositioned;
                composer1.C();
                Modifier indicatorModifier = OnGloballyPositionedModifierKt.a(modifier3, onIndicatorPositioned);
                composer1.e(733328855);
                MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false, composer1);
                composer1.e(-1323940314);
                int compositeKeyHash = composer1.E();
                PersistentCompositionLocalMap map = composer1.y();
                ComposeUiNode.O7.getClass();
                Function0 constructor =
                        ComposeUiNode.Companion.b;
                ComposableLambdaImpl impl = LayoutKt.b(indicatorModifier);
                if (!(composer1.t() instanceof Applier)) {
                    ComposablesKt.a();
                    throw null;
                }
                composer1.r();
                if (composer1.m()) {
                    composer1.u(constructor);
                } else {
                    composer1.A();
                }
                Updater.b(composer1, policy, ComposeUiNode.Companion.f);
                Updater.b(composer1, map, ComposeUiNode.Companion.e);
                Function2 setCompositeKeyHash =
                        ComposeUiNode.Companion.g;
                if (composer1.m()
                        || !Intrinsics.i(composer1.f(), Integer.valueOf(compositeKeyHash))) {
                    android.support.v4.media.d.w(
                            compositeKeyHash,
                            composer1,
                            compositeKeyHash,
                            setCompositeKeyHash);
                }
                androidx.compose.foundation.text.a_2.v(
                        0,
                        impl,
                        new SkippableUpdater(composer1),
                        composer1,
                        2058660585);
                long initialColor =
                        Color.b;
                composer1.K(-6291897);
                Object cachedColorListener = composer1.f();
                // IgnoreColorListener discards both values it gets, so colors chosen in this
                // ColorPicker are not reported through this listener; the single shared instance
                // is cached once since it never changes.
                if (cachedColorListener == empty) {
                    cachedColorListener =
                            IgnoreColorListener.instance;
                    composer1.D(cachedColorListener);
                }
                Function2 colorListener = (Function2) cachedColorListener;
                composer1.C();
                composer1.K(-6290266);
                Object cachedDismiss = composer1.f();
                // The dismiss action holds the same visible holder that gates this branch, so what
                // it writes there decides whether the picker is emitted on the next pass.
                if (cachedDismiss == empty) {
                    cachedDismiss =
                            new StateSetterAction(
                                    this.visible, 3);
                    composer1.D(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                composer1.C();
                BrushComposables.ColorPicker(
                        initialColor,
                        10,
                        colorListener,
                        onDismiss,
                        composer1,
                        3510,
                        0);
                composer1.H();
                composer1.I();
                composer1.H();
                composer1.H();
            }
        }
        // Returned on every path, including when only composer1.v() ran.
        return Unit.INSTANCE;
    }
}
