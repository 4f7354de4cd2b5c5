/*
 * Glide target that turns a loaded bitmap into a floating overlay window. It makes the binding's
 * root draggable, paints the bitmap as the background of ivImageOverlay, and launches
 * HomeScreenSetupInnerCoroutine in the service's lifecycle scope. It then sizes window layout
 * parameters and adds the root to the service's WindowManager. Clearing the load does nothing, so
 * an added overlay stays attached.
 */
package app.recorder.components;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;
import app.brush.DragOnTouchListener;
import app.databinding.AbstractImageOverlayBinding;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.runtime.RuntimeChecks;
import app.ui2.UiTaskFunction;

public final class ThumbnailTarget extends CustomTarget {
    public final AbstractImageOverlayBinding binding;
    public final ScreenRecorderService service;

    public ThumbnailTarget(AbstractImageOverlayBinding binding, ScreenRecorderService service) {
        this.binding = binding;
        this.service = service;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        AbstractImageOverlayBinding binding = this.binding;
        View root = binding.getRoot();
        ScreenRecorderService service = this.service;
        UiTaskFunction onClick = new UiTaskFunction(4, binding, service);
        root.setOnTouchListener(new DragOnTouchListener(service, onClick));
        Resources resources = root.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        binding.ivImageOverlay.setBackgroundDrawable(drawable);
        RuntimeChecks.launch(LifecycleOwnerKt.getLifecycleScope(service), null, 0, new HomeScreenSetupInnerCoroutine(binding, service, null), 3);
        WindowManager.LayoutParams layoutParams;
        // Orientation 2 swaps which value feeds each side: width is 26% of d.q() and height 15% of
        // d.r(), the reverse of the other branch. Example for the other branch with d.r() = 1080
        // and d.q() = 2400: width (int)(1080 × 0.26) = 280 and height (int)(2400 × 0.15) = 360.
        if (this.service.getResources().getConfiguration().orientation == 2) {
            int width2 = (int) (com.bumptech.glide.d.q() * 0.26d);
            int height2 = (int) (com.bumptech.glide.d.r() * 0.15d);
            int overlayType = this.service.getOverlayType();
            layoutParams = new WindowManager.LayoutParams(width2, height2, overlayType, 40, -3);
        } else {
            int width = (int) (com.bumptech.glide.d.r() * 0.26d);
            int height = (int) (com.bumptech.glide.d.q() * 0.15d);
            int overlayType = this.service.getOverlayType();
            layoutParams = new WindowManager.LayoutParams(width, height, overlayType, 40, -3);
        }
        // addView comes last, so the root is attached with its touch listener and background
        // already set.
        this.service.getWindowManager().addView(this.binding.getRoot(), layoutParams);
    }
}
