// Stand-in for the AppLovin MAX SDK (not served): the error every stand-in load reports (no fill),
// and the one place where a load's failure is handed to the caller's listener, on the main thread
// as the SDK does.
package com.applovin.impl.mediation;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxError;

public final class MaxErrorImpl implements MaxError {
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /** Runs the failure callback later on the main thread, as a real load would answer. */
    public static void reportNoFill(String adUnitId, Runnable failure) {
        Log.d("AppLovinSdk", "No fill for ad unit " + adUnitId + " (stand-in SDK)");
        new Handler(Looper.getMainLooper()).post(failure);
    }

    public static MaxErrorImpl noFill() {
        return new MaxErrorImpl(NO_FILL, "No Fill");
    }
}
