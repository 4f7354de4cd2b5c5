/*
 * Receives WebView console messages and JavaScript dialogs. For a dialog, the JsResult is the
 * handle used to confirm or cancel it.
 */
package com.tappx.ads;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;

import androidx.annotation.NonNull;

public interface WebEventListener {
    boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage);
    boolean onJsDialog(@NonNull String url, @NonNull JsResult result);
}
