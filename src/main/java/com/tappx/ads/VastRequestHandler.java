/*
 * Accepts instream VAST generator requests: requestAd lowercases the request's host URL and, if it
 * fully matches either host pattern, hands request and callback to a background task on the
 * executor; any other host fails at once with DEVELOPER_ERROR. The static accessors expose the
 * executor and request factory to other classes, and getInstance returns the handler held by the
 * ServiceContainer.
 */
package com.tappx.ads;

import android.content.Context;
import android.support.v4.media.h_2;

import app.core.CameraViewHolder;

import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequestInitializer;

import java.util.Locale;

public class VastRequestHandler {
    private final AppExecutor executor;
    private final UrlPatterns hostValidator;
    private final RequestFactory requestFactory;

    public VastRequestHandler(Service factory, UrlPatterns factory2, AppExecutor executor, RequestFactory bundlePaths) {
        this.hostValidator = factory2;
        this.executor = executor;
        this.requestFactory = bundlePaths;
    }

    public static RequestFactory getRequestFactory(VastRequestHandler handler) {
        return handler.requestFactory;
    }

    public static AppExecutor getExecutor(VastRequestHandler handler) {
        return handler.executor;
    }

    public static VastRequestHandler getInstance(Context context) {
        return ServiceContainer.getInstance(context).getVastRequestHandler();
    }

    private void postRequest(TappxVastGeneratorRequest request, InstreamAdUrlCallback callback) {
        this.executor.runInBackground(new h_2(15, this, request, callback));
    }

    public TappxVastGeneratorRequestInitializer createInitializer(String appId, String deviceOs) {
        return new CameraViewHolder(28, appId, this, deviceOs);
    }

    public void requestAd(TappxVastGeneratorRequest request, InstreamAdUrlCallback callback) {
        UrlPatterns hostValidator = this.hostValidator;
        String hostUrl = request.getHostUrl().toLowerCase(Locale.US);
        // matches() requires the whole lowercased URL to fit a pattern, not just a part of it.
        if (hostValidator.primaryPattern.matcher(hostUrl).matches()
                || hostValidator.secondaryPattern.matcher(hostUrl).matches()) {
            postRequest(request, callback);
            return;
        }
        callback.onInstreamAdLoadFailed(TappxAdError.DEVELOPER_ERROR);
        Logger2.logWarning("Invalid host");
    }

}
