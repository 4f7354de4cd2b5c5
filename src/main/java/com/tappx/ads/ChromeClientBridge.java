/*
 * Adapts web-view chrome events to an AdOwner. Most callbacks forward directly to the controller's
 * instance methods, while a few reach its state through AdOwner's static accessors for pause,
 * queue, player and the active element. AdException from frame, navigation and load handling
 * propagates to the caller.
 */
package com.tappx.ads;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;

import java.net.URI;

public final class ChromeClientBridge implements WebEvents.ChromeEventListener {
    public final AdOwner controller;

    public ChromeClientBridge(AdOwner controller) {
        this.controller = controller;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            AdOwner.pause(this.controller);
        }
        // The mute state is set to the granted flag, so a grant mutes the player, but only while
        // the queue is non-empty; with an empty queue a denial does nothing.
        if (!AdOwner.getQueue(this.controller).isEmpty()) {
            AdOwner.getPlayer(this.controller).setMuted(granted);
        }
    }

    @Override
    public void onPageReady() {
        // With no active element the page-ready event is ignored.
        if (AdOwner.getActive(this.controller) != null) {
            AdOwner.getActive(this.controller).release();
        }
    }

    @Override
    public void onClosed() {
        this.controller.handleClose();
    }

    @Override
    public void onMuteChanged(boolean muted) {
        this.controller.setMuted(muted);
    }

    @Override
    public boolean onJsAlert(String message, JsResult result) {
        return this.controller.showJsAlert(message, result);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        return this.controller.logConsole(message);
    }

    @Override
    public void onHidden() {
        this.controller.handleHidden();
    }

    @Override
    public void showFrame(int height, int width, int left, int top, PlaybackMode mode, boolean requiresTransparency) throws AdException {
        this.controller.showFrame(height, width, left, top, mode, requiresTransparency);
    }

    @Override
    public void onNavigate(URI uri, boolean blocked) throws AdException {
        this.controller.onNavigate(uri, blocked);
    }

    @Override
    public void onLoadRequest(boolean dispatch, WebRequestParams params) throws AdException {
        this.controller.onLoadRequest(dispatch, params);
    }

    @Override
    public void onUrlLoaded(URI uri) {
        // A loaded URL only signals readiness to an active element; otherwise it is dropped.
        if (AdOwner.getActive(this.controller) != null) {
            AdOwner.getActive(this.controller).notifyReady();
        }
    }
}
