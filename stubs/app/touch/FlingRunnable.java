package app.touch;

import com.ortiz.touchview.TouchImageView;

/**
 * Stand-in for the touch image view library's fling: moves the zoomed view by an OverScroller fling,
 * one step a frame, within the room its zoom leaves.
 */
public final class FlingRunnable implements Runnable {
    public final TouchImageView imageView;
    public ScrollerHolder scrollerHolder;
    private int lastX;
    private int lastY;

    public FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
        imageView = view;
        TouchImageView.e(view, ZoomState.FLING);
        scrollerHolder = new ScrollerHolder(view.getContext());
        lastX = (int) view.getTranslationX();
        lastY = (int) view.getTranslationY();
        // The library bounds the fling by the drawn image's matrix; this stub uses view size times
        // zoom and moves the view's translation.
        int maxX = (int) (view.getWidth() * (view.getCurrentZoom() - 1f) / 2f);
        int maxY = (int) (view.getHeight() * (view.getCurrentZoom() - 1f) / 2f);
        scrollerHolder.scroller.fling(lastX, lastY, velocityX, velocityY, -maxX, maxX, -maxY, maxY);
    }

    @Override
    public void run() {
        ScrollerHolder holder = scrollerHolder;
        if (holder == null || holder.scroller.isFinished()) {
            scrollerHolder = null;
            return;
        }
        if (holder.scroller.computeScrollOffset()) {
            lastX = holder.scroller.getCurrX();
            lastY = holder.scroller.getCurrY();
            imageView.setTranslationX(lastX);
            imageView.setTranslationY(lastY);
            imageView.postOnAnimation(this);
        } else {
            TouchImageView.e(imageView, ZoomState.NONE);
            scrollerHolder = null;
        }
    }
}
