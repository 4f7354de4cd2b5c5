/*
 * Callback for two events: closing, and an Intent being passed on.
 */
package com.tappx.ads;

import android.content.Intent;

public interface ActivityCallback {

    void onClose();

    void onIntent(Intent intent);
}
