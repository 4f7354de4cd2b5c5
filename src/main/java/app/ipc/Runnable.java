/*
 * Single Runnable covering two deferred jobs selected by kind. Kind 1 passes a stored view and
 * state to a bottom sheet behavior. Any other kind rotates a texture preview by the stored angle
 * and then completes the stored task.
 */
package app.ipc;

import android.graphics.Matrix;
import android.view.TextureView;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import preview.CameraPreview;
import preview.TexturePreview;

public final class Runnable implements java.lang.Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final int value;

    public Runnable(CameraPreview holder, int rotation, TaskCompletionSource taskSource) {
        this.kind = 2;
        this.target = holder;
        this.value = rotation;
        this.arg = taskSource;
    }

    public Runnable(BottomSheetBehavior behavior, View view, int state) {
        this.kind = 1;
        this.target = behavior;
        this.arg = view;
        this.value = state;
    }

    @Override
    public final void run() {
        // kind is fixed by the constructor: the camera constructor sets 2 and the bottom sheet
        // constructor sets 1.
        switch (this.kind) {
            case 1:
                ((BottomSheetBehavior) this.target).D(this.value, (View) this.arg);
                return;
            default:
                Matrix matrix = new Matrix();
                TexturePreview holder = (TexturePreview) this.target;
                float cx = holder.surfaceWidth / 2.0f;
                float cy = holder.surfaceHeight / 2.0f;
                // A quarter-turn swaps the axes, so the aspect ratio is compensated
                boolean sideways = this.value % 180 != 0;
                if (sideways) {
                    // Example: width 1000, height 2000 and value 90 give sx 2, so x is stretched
                    // by 2 and y by 0.5 about the centre. A value of 180 skips the scaling and
                    // only rotates.
                    float sx = holder.surfaceHeight / holder.surfaceWidth;
                    matrix.postScale(sx, 1 / sx, cx, cy);
                }
                // The turn pivots on the surface centre after the scale. The task is completed
                // only after setTransform, so anyone waiting on it sees the transform already
                // applied.
                matrix.postRotate(this.value, cx, cy);
                ((TextureView) holder.view).setTransform(matrix);
                ((TaskCompletionSource) this.arg).setResult(null);
        }
    }
}
