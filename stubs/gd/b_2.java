package gd;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for permissions-dispatcher-ktx's KtxPermissionRequest (not served): handed to the
 * rationale callback; proceed() goes on with the request.
 */
public final class b_2 {
    public final WeakReference<Function0> request;

    public b_2(WeakReference<Function0> request) {
        this.request = request;
    }

    public void proceed() {
        Function0 function = request.get();
        if (function != null) {
            function.invoke();
        }
    }

    public void cancel() {
    }
}
