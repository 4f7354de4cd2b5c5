/*
 * Recorder service variant that records nothing: its type is 3, start, stop and pause do nothing,
 * and each start command only puts the base class's notification in the foreground with id 2021
 * and returns START_NOT_STICKY.
 */
package com.dalnetix.pie.recorder.services;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import app.recorder.components.OnlyNotificationServiceBase;

@StabilityInferred(parameters = 0)
public final class OnlyNotificationRecorderService extends OnlyNotificationServiceBase {

    @Override
    public final int getRecorderType() {
        return 3;
    }

    @Override
    public final void startRecording() {
    }

    @Override
    public final void stopRecording() {
    }

    @Override
    public final void pauseRecording() {
    }

    @Override // app.recorder.components.OnlyNotificationServiceBase, android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(2021, createNotification(this));
        return 2;
    }
}
