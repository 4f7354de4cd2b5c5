package floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.ArrayList;

import app.listeners.RecorderListener;

// Stand-in for the floating-view library's manager (FloatingViewManager; not served), under the name the code
// uses. addView puts a view in its own overlay window at the options' position; a drag moves it and shows the
// trash at the bottom of the screen; a drop on the trash removes the views and tells the listener
// (onEndRecordRequested). A tap is left to the view's own click listener. The views' visibility is its display
// mode: the brush keeps it (persistVisibilityState) when its drawing overlay hides the bubble.
public class AdLoader {
    public final TrashView trashView;
    private final Context context;
    private final RecorderListener listener;
    private final WindowManager windowManager;
    private final ArrayList<View> views = new ArrayList<>();

    public AdLoader(Context context, RecorderListener listener) {
        this.context = context;
        this.listener = listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.trashView = new TrashView(context);
    }

    private static int overlayType() {
        return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** Adds the trash window (hidden until a drag). */
    public void prepare() {
        if (trashView.isAttachedToWindow() || !trashView.isTrashEnabled()) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, overlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        trashView.setVisibility(View.GONE);
        windowManager.addView(trashView, params);
    }

    public void addView(View view, OverlayPosition position) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, overlayType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.x = Math.max(0, Math.min(position.x, width) - position.margin);
        params.y = position.y;
        view.setOnTouchListener(new Drag(view, params));
        views.add(view);
        windowManager.addView(view, params);
    }

    /** The floating views' visibility: the first one's, GONE with none. */
    public int getVisibilityState() {
        return views.isEmpty() ? View.GONE : views.get(0).getVisibility();
    }

    /** Gives every floating view that visibility; hidden, they take the trash with them. */
    public void persistVisibilityState(int state) {
        for (View view : views) {
            view.setVisibility(state);
        }
        if (state != View.VISIBLE) {
            trashView.setVisibility(View.GONE);
        }
    }

    public void removeAllViews() {
        for (View view : views) {
            if (view.isAttachedToWindow()) {
                windowManager.removeViewImmediate(view);
            }
        }
        views.clear();
        if (trashView.isAttachedToWindow()) {
            windowManager.removeViewImmediate(trashView);
        }
    }

    private boolean overTrash(float rawX, float rawY) {
        if (!trashView.isTrashEnabled() || trashView.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] at = new int[2];
        trashView.getLocationOnScreen(at);
        Rect area = new Rect(at[0], at[1], at[0] + trashView.getWidth(), at[1] + trashView.getHeight());
        return area.contains((int) rawX, (int) rawY);
    }

    private final class Drag implements View.OnTouchListener {
        private final View view;
        private final WindowManager.LayoutParams params;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        Drag(View view, WindowManager.LayoutParams params) {
            this.view = view;
            this.params = params;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    listener.onTouchStarted();
                    return false;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(context).getScaledTouchSlop()) {
                        return false;
                    }
                    dragging = true;
                    trashView.setVisibility(trashView.isTrashEnabled() ? View.VISIBLE : View.GONE);
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    windowManager.updateViewLayout(view, params);
                    boolean over = overTrash(event.getRawX(), event.getRawY());
                    trashView.showAction(over);
                    listener.onTouchPositionChanged(params.x, params.y, over);
                    return true;
                }
                // A drop off the trash leaves the view where it was released; the library's
                // FloatingViewManager by default moves it to the nearer left or right screen edge.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    boolean over = dragging && overTrash(event.getRawX(), event.getRawY());
                    trashView.setVisibility(View.GONE);
                    listener.onTouchEnded(over);
                    if (over) {
                        removeAllViews();
                        listener.onEndRecordRequested();
                        return true;
                    }
                    return dragging;
                }
                default:
                    return false;
            }
        }
    }
}
