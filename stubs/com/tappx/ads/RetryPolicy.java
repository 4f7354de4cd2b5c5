// Stand-in for the Tappx ad SDK's RetryPolicy (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

/** Timeout and retries of one request; with retries disabled the first failure ends it. */
public class RetryPolicy extends DefaultRetryPolicy {
    private boolean retryEnabled = true;

    public RetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }

    public RetryPolicy setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
        return this;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (!retryEnabled) {
            throw error;
        }
        super.retry(error);
    }
}
