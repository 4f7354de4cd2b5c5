/*
 * Refreshes the image-editor tool bar from shared state each time it is invoked with a View. It
 * highlights the pen, arrow or rectangle button that matches toolState. It tints undo and redo
 * white or gray depending on whether their stacks hold entries, and attaches a click action to
 * each button. Because it reads the state on every call, running it again after toolState or the
 * stacks change brings the buttons up to date.
 */
package app.brush;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.core.content.ContextCompat;

import com.dalnetix.pie.recorder.R;

import app.databinding.AbstractImageEditorToolsBinding;
import app.eula.CallbackRunner;
import app.eula.SettingsNavigationAction;
import app.eula.StateSetterAction;
import app.model.DrawTool;
import app.ui2.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Updates the editor tool buttons and their click handlers
public final class BrushPanelBinder implements Function1 {
    public final Context context;
    public final AbstractImageEditorToolsBinding binding;
    public final MutableState toolState;
    /**
     * Only handed to the ivLens listener; never read here.
     */
    public final MutableState clearState;
    /**
     * Not called here; it is only passed to the close button's action.
     */
    public final Function0 onClose;
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;

    /**
     * Stores references without copying, so the stacks read for tinting are the same objects the
     * undo and redo actions receive.
     */
    public BrushPanelBinder(Context context, AbstractImageEditorToolsBinding binding, MutableState toolState, MutableState clearState, Function0 onClose, SnapshotStateList undoStack, SnapshotStateList redoStack) {
        this.context = context;
        this.binding = binding;
        this.toolState = toolState;
        this.clearState = clearState;
        this.onClose = onClose;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
    }

    @Override
    public final Object invoke(Object t) {
        eb.a_2.E((View) t, "it");

        Context ctx = this.context;
        ContextCompat.getColor(ctx, R.color.colorPrimary);

        // Only the button matching the current tool gets bg_circle_active; resource 0 removes the
        // background from the others.
        View penView = binding.ivDraw;
        if (toolState.getValue() == DrawTool.Draw) {
            penView.setBackgroundResource(R.drawable.bg_circle_active);
        } else {
            penView.setBackgroundResource(0);
        }

        eb.a_2.A(penView);
        // Pen, arrow and rectangle each get a StateSetterAction on the same toolState, told apart
        // only by the codes 4, 5 and 6.
        com.bumptech.glide.AppUtils.setThrottledClickListener(penView, new StateSetterAction(toolState, 4));

        View arrowView = binding.ivArrow;
        if (toolState.getValue() == DrawTool.Arrow) {
            arrowView.setBackgroundResource(R.drawable.bg_circle_active);
        } else {
            arrowView.setBackgroundResource(0);
        }

        eb.a_2.A(arrowView);
        com.bumptech.glide.AppUtils.setThrottledClickListener(arrowView, new StateSetterAction(toolState, 5));

        View rectView = binding.ivRect;
        if (toolState.getValue() == DrawTool.Rect) {
            rectView.setBackgroundResource(R.drawable.bg_circle_active);
        } else {
            rectView.setBackgroundResource(0);
        }

        eb.a_2.A(rectView);
        com.bumptech.glide.AppUtils.setThrottledClickListener(rectView, new StateSetterAction(toolState, 6));

        // ivLens (the clear tool) gets a plain OnClickListener, while the other buttons are registered through
        // com.bumptech.glide.c_2.l.
        ClickDispatcher closeListener = new ClickDispatcher(clearState, 3);
        binding.ivLens.setOnClickListener(closeListener);
        ImageView ivClose = binding.ivClose;
        eb.a_2.C(ivClose, "ivClose");
        // ivClose runs the onClose callback passed in, wrapped in a CallbackRunner with code 3.
        CallbackRunner closeCallback = new CallbackRunner(onClose, 3);
        com.bumptech.glide.AppUtils.setThrottledClickListener(ivClose, closeCallback);

        ImageView ivUndo = binding.ivUndo;
        // White marks a stack with entries; gray marks an empty one.
        if (!undoStack.isEmpty()) {
            ivUndo.setColorFilter(ContextCompat.getColor(ctx, R.color.white));
        } else {
            ivUndo.setColorFilter(ContextCompat.getColor(ctx, R.color.gray));
        }

        eb.a_2.A(ivUndo);
        // Undo and redo get ListMoveAction with the same two stacks in swapped order, with codes 0
        // and 1.
        com.bumptech.glide.AppUtils.setThrottledClickListener(ivUndo, new ListMoveAction(undoStack, redoStack, 0));
        ImageView ivScreenshot = binding.ivScreenshot;
        eb.a_2.C(ivScreenshot, "ivScreenshot");
        // The screenshot button gets a SettingsNavigationAction built from the captured context.
        com.bumptech.glide.AppUtils.setThrottledClickListener(ivScreenshot, new SettingsNavigationAction(ctx, 2));

        ImageView ivRedo = binding.ivRedo;
        if (!redoStack.isEmpty()) {
            ivRedo.setColorFilter(ContextCompat.getColor(ctx, R.color.white));
        } else {
            ivRedo.setColorFilter(ContextCompat.getColor(ctx, R.color.gray));
        }

        eb.a_2.A(ivRedo);
        com.bumptech.glide.AppUtils.setThrottledClickListener(ivRedo, new ListMoveAction(redoStack, undoStack, 1));
        return nb.d0_2.a;
    }
}
