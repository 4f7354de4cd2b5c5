// Stand-in for the Tappx SDK's close button and countdown of a closeable layout (not in the tree), written from CloseableFrameLayout.
package com.tappx.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A close button in the layout's top end corner, with the countdown's seconds over it. */
public class CloseButtonController {
    private final ImageView closeButton;
    private final TextView countdownView;

    public CloseButtonController(Context context, FrameLayout layout) {
        int size = DisplayDensityUtils.dpToPx(30.0F, context);
        closeButton = new ImageView(context);
        closeButton.setImageDrawable(CloseButtonImage.INTERSTITIAL_CLOSE_BUTTON_NORMAL.toDrawable(context));
        countdownView = new TextView(context);
        countdownView.setGravity(Gravity.CENTER);
        layout.addView(closeButton, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        layout.addView(countdownView, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public void setTouchListener(View.OnTouchListener listener) {
        closeButton.setOnTouchListener(listener);
    }

    public void setCloseEnabled(boolean enabled) {
        closeButton.setEnabled(enabled);
        closeButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCountdownVisible(boolean visible) {
        countdownView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCountdownProgress(float progress, int seconds) {
        countdownView.setText(seconds > 0 ? String.valueOf(seconds) : null);
    }
}
