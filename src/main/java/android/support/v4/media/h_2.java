/*
 * Runs one of many unrelated deferred actions, chosen by the int kind fixed at construction, so
 * one Runnable type can be posted to handlers, executors or views for each of them. The three
 * Object slots carry a receiver and up to two arguments, and each case casts them to the types it
 * expects, so the kind and the objects supplied must agree or run fails with a ClassCastException.
 * Most cases act once and return, but the header-fling case hands itself back for further passes
 * while its scroller is still moving.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.otaliastudios.cameraview.CameraView;
import com.tappx.ads.ea_2;
import com.tappx.ads.g3_2;
import com.tappx.ads.ga_2;
import com.tappx.ads.i8_2;
import com.tappx.ads.j9_2;
import com.tappx.ads.re;
import com.tappx.ads.s7_2;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;

import t9.b0_2;
import t9.q_2;
import t9.t_2;
import t9.w_2;
import t9.y_2;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class h_2 implements Runnable {
    /**
     * Selects the branch of run; values 0 to 16 have their own case and every other value falls to
     * the default response-delivery branch.
     */
    public int a;
    /**
     * Usually the receiver of the action; in kind 13 it is the argument array for the task, and in
     * the default branch it is the optional follow-up runnable.
     */
    public final Object d_3;
    /**
     * b and c are the first and second arguments; either may be null only where a case checks it,
     * as the view in kind 2 and the trailing runnable in kinds 12 and 14.
     */
    public final Object b;
    public final Object c;

    /**
     * Both general constructors fill the same fields and differ only in argument order.
     */
    public h_2(int kind, Object target, Object first, Object second) {
        a = kind;
        d_3 = target;
        b = first;
        c = second;
    }

    public h_2(Object first, Object second, Object target, int kind) {
        a = kind;
        b = first;
        c = second;
        d_3 = target;
    }

    /**
     * Builds a kind 5 task that hands the report to the queue and then waits out the backoff
     * delay.
     */
    public h_2(t7.c_2 reportQueue, n7.a_2 report, TaskCompletionSource source) {
        this(5, reportQueue, report, source);
    }

    @Override
    public void run() {
        int kind = this.a;
        boolean condition = true;
        switch (kind) {
            case 0:
                if (m_2.b) {
                    Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + (ComponentName) b
                            + " binder=" + (IBinder) c);
                    d.C(((j_2) d_3).b);
                    throw null;
                }
                ((j_2) d_3).a("onServiceConnected");
                throw null;
            case 1:
                try {
                    // A missing window is skipped and any exception is swallowed, so this task
                    // never throws.
                    Window window = ((Activity) b).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) c).intValue());
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                // A null view ends the task. While the scroller still computes an offset, its
                // current Y is applied through w and this runnable is handed to ViewCompat.O with
                // the view for the next step. Once the offset is final, A is called with the
                // layout and app bar, and c is applied only when the bar's j flag is set.
                View view = (View) c;
                if (view != null) {
                    u5.d headerBehavior = (u5.d) d_3;
                    OverScroller overScroller = headerBehavior.d;
                    if (overScroller != null) {
                        if (overScroller.computeScrollOffset()) {
                            headerBehavior.w((CoordinatorLayout) b, view, headerBehavior.d.getCurrY());
                            ViewCompat.O(view, this);
                            return;
                        }
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) b;
                        ((AppBarLayout.BaseBehavior) headerBehavior).A(coordinatorLayout, (AppBarLayout) view);
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        if (!appBarLayout.j) {
                            condition = false;
                        }
                        if (condition) {
                            appBarLayout.c(appBarLayout.d(AppBarLayout.BaseBehavior.y(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((v5.b_2) d_3).f((View) b, (FrameLayout) c);
                return;
            case 4:
                ((View) b).setLayoutParams((ViewGroup.LayoutParams) c);
                return;
            case 5:
                // Computes a capped exponential delay: 60000 divided by a, times b raised to the
                // attempt count from a(), never above 3600000 ms. For example a = 1, b = 2 and a()
                // returning 3 give 60000 × 8 = 480000 ms, logged as "480.00 s".
                t7.c_2 reportQueue = (t7.c_2) d_3;
                n7.a_2 report = (n7.a_2) b;
                reportQueue.b(report, (TaskCompletionSource) c);
                ((AtomicInteger) reportQueue.i.c).set(0);
                double baseDelay = 60000.0d / reportQueue.a;
                double attempt = (double) reportQueue.a();
                double min = Math.min(3600000.0d, baseDelay * Math.pow(reportQueue.b, attempt));
                String format = String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(min / 1000.0d)});
                StringBuilder message = new StringBuilder("Delay for: ");
                message.append(format);
                message.append(" s for report: ");
                message.append(report.b);
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message.toString(), null);
                }
                // Blocks the running thread for the whole delay, up to an hour; an interrupt ends
                // the wait early and is swallowed.
                try {
                    Thread.sleep((long) min);
                } catch (InterruptedException ignored) {
                }
                return;
            case 6:
                ((WebView) b).loadUrl((String) c);
                return;
            case 7:
                ((k2.a_2) this.d_3).getClass();
                // The getClass call only null-checks the receiver; the static k2.a_2.c does the
                // work with the WebView and string.
                k2.a_2.c((WebView) b, (String) c);
                return;
            case 8:
                // Centres the marker on the point by offsetting half its width and height,
                // truncated to whole pixels: a 40 × 20 marker at (100.5, 60) moves to (80, 50).
                s.c_2 callbacks = (s.c_2) d_3;
                ga.b_2 markerLayout = ((CameraView) callbacks.d_3).y;
                PointF[] points = {(PointF) b};
                View marker = (View) markerLayout.a.get(1);
                if (marker != null) {
                    marker.clearAnimation();
                    PointF point = points[0];
                    float translationX = (float) ((int) (point.x - ((float) (marker.getWidth() / 2))));
                    float translationY = (float) ((int) (point.y - ((float) (marker.getHeight() / 2))));
                    marker.setTranslationX(translationX);
                    marker.setTranslationY(translationY);
                }
                ((CameraView) callbacks.d_3).getClass();
                for (Object next : ((CameraView) callbacks.d_3).r) {
                    d.C(next);
                    throw null;
                }
                return;
            case 9:
                t_2 engine = (t_2) d_3;
                CaptureRequest.Builder builder = engine.Z;
                s9.f_2 flash = (s9.f_2) b;
                // Records whether applying flash b changed the builder, which decides the
                // non-preview path below.
                boolean changed = engine.a0(builder, flash);
                if (engine.d_3.f != ba.e_2.PREVIEW) {
                    condition = false;
                }
                // In preview the flash is forced OFF for one captured request, then n takes the
                // value in c and b is applied again before d0 runs; outside preview d0 runs only
                // if the first a0 reported a change.
                if (condition) {
                    engine.n = s9.f_2.OFF;
                    engine.a0(engine.Z, flash);
                    try {
                        ((t_2) d_3).Y.capture(((t_2) d_3).Z.build(), null, null);
                        engine.n = (s9.f_2) c;
                        engine.a0(engine.Z, flash);
                        engine.d0();
                        return;
                    } catch (CameraAccessException e) {
                        throw t_2.h0(e);
                    }
                } else if (changed) {
                    engine.d0();
                    return;
                } else {
                    return;
                }
            case 10:
                w_2 previewEngine = (w_2) this.d_3;
                // If c accepts the value in b, o runs; otherwise the value in c is stored in G.
                if (previewEngine.c((s9.e_2) this.b)) {
                    previewEngine.o();
                    return;
                } else {
                    previewEngine.G = (s9.e_2) this.c;
                    return;
                }
            case 11:
                try {
                    // Obtains the job's Task from its callable. An already complete Task has its
                    // completion run at once on the handler's thread, or posted there; an
                    // unfinished one gets the listener on the handler's executor d.
                    ba.d.e.a(1, ((ba.c_2) this.b).a.toUpperCase(), "- Executing.");
                    Task task = (Task) ((ba.c_2) this.b).c.call();
                    fa.i_2 handler = (fa.i_2) this.c;
                    ba.a_2 listener = new ba.a_2(this, 0);
                    if (task.isComplete()) {
                        q_2 completion = new q_2(listener, task, 2);
                        handler.getClass();
                        // Run directly when already on the handler's thread, otherwise post to it
                        if (Thread.currentThread() == handler.b) {
                            completion.run();
                        } else {
                            handler.c.post(completion);
                        }
                    } else {
                        task.addOnCompleteListener(handler.d, listener);
                    }
                    return;
                } catch (Exception e) {
                    // Any failure, including one from the callable, is logged, reported through
                    // b0_2.b when the job's d flag is set, and set on its completion source;
                    // ba.d.a then runs under the lock object d.
                    ba.d.e.a(1, ((ba.c_2) this.b).a.toUpperCase(), "- Finished with ERROR.", e);
                    if (((ba.c_2) this.b).d) {
                        b0_2.b(((y_2) ((ba.d) this.d_3).a).a, e, false);
                    }
                    ((ba.c_2) this.b).b.trySetException(e);
                    synchronized (((ba.d) this.d_3).d) {
                        ba.d.a((ba.d) this.d_3, (ba.c_2) this.b);
                    }
                    return;
                }
            case 12:
                g3_2.a((g3_2) d_3, (WeakReference) b);
                Runnable pending = (Runnable) c;
                if (pending != null) {
                    g3_2.a((g3_2) d_3).a(pending);
                    return;
                }
                return;
            case 13:
                ((AsyncTask) b).executeOnExecutor((Executor) c, (Object[]) d_3);
                return;
            case 14:
                // Refreshes four rectangles in the tracker's re object: the display from (0, 0),
                // then the root view, the container and the view in b, each from its screen
                // location plus size. One location array is reused, so each rect is set before the
                // next lookup overwrites it. A view at (10, 50) sized 300 × 200 gives (10, 50,
                // 310, 250).
                i8_2 tracker = (i8_2) d_3;
                DisplayMetrics displayMetrics = i8_2.k(tracker).getResources().getDisplayMetrics();
                re screenBounds = i8_2.e(tracker);
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                Rect screenRect = screenBounds.b;
                screenRect.set(0, 0, widthPixels, heightPixels);
                screenBounds.a(screenRect, screenBounds.c);
                int[] location = new int[2];
                View rootView = i8_2.f(tracker);
                rootView.getLocationOnScreen(location);
                re rootBounds = i8_2.e(tracker);
                int rootX = location[0];
                int rootY = location[1];
                int rootWidth = rootView.getWidth();
                int rootHeight = rootView.getHeight();
                Rect rootRect = rootBounds.d;
                rootRect.set(rootX, rootY, rootWidth + rootX, rootHeight + rootY);
                rootBounds.a(rootRect, rootBounds.e);
                i8_2.g(tracker).getLocationOnScreen(location);
                re containerBounds = i8_2.e(tracker);
                int containerX = location[0];
                int containerY = location[1];
                int containerWidth = i8_2.g(tracker).getWidth();
                int containerHeight = i8_2.g(tracker).getHeight();
                Rect containerRect = containerBounds.h;
                containerRect.set(containerX, containerY, containerWidth + containerX, containerHeight + containerY);
                containerBounds.a(containerRect, containerBounds.i);
                View adView = (View) this.b;
                adView.getLocationOnScreen(location);
                re adBounds = i8_2.e(tracker);
                int adX = location[0];
                int adY = location[1];
                int adWidth = adView.getWidth();
                int adHeight = adView.getHeight();
                Rect adRect = adBounds.f;
                adRect.set(adX, adY, adWidth + adX, adHeight + adY);
                adBounds.a(adRect, adBounds.g);
                i8_2.j(tracker).a(i8_2.e(tracker));
                // The i listener receives the bounds only when its b() returns true.
                if (i8_2.i(tracker).b()) {
                    i8_2.i(tracker).a(i8_2.e(tracker));
                }
                Runnable onDone = (Runnable) this.c;
                if (onDone != null) {
                    onDone.run();
                    return;
                }
                return;
            case 15:
                try {
                    // On success a q_2 carrying the generated string is posted through j9_2.b; on
                    // any exception a j0.a_2 is posted through the same path instead.
                    String vast = j9_2.a((j9_2) this.d_3).a((TappxVastGeneratorRequest) this.b);
                    j9_2.b((j9_2) this.d_3).b(new q_2(13, this, vast));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    j9_2.b((j9_2) this.d_3).b(new j0.a_2(this, 21));
                    return;
                }
            case 16:
                s7_2.a((s7_2) this.d_3, (String) b, (Map) this.c);
                return;
            default:
                // A request whose t() is true gets the canceled-at-delivery marker and no result
                // or callback. Otherwise a() chooses whether the response's a or c value is passed
                // on; an intermediate response (d set) passes its marker to a, a final one passes
                // done to b, and then the runnable in d_3 runs if present.
                ea_2 request = (ea_2) this.b;
                if (request.t()) {
                    request.b("canceled-at-delivery");
                    return;
                }
                ga_2 response = (ga_2) this.c;
                if (response.a()) {
                    request.a(response.a);
                } else {
                    request.a(response.c);
                }
                if (response.d) {
                    request.a("intermediate-response");
                } else {
                    request.b("done");
                }
                Runnable callback = (Runnable) this.d_3;
                if (callback != null) {
                    callback.run();
                    return;
                }
                return;
        }
    }
}
