/*
 * Listens for task state changes. When the state is 0, it logs "Record stopped" and launches
 * RecordStopCoroutine in the recorder's lifecycle scope to try restarting from the intent kept in
 * the IntentHolder. A null TaskState, a null state or any other value is ignored, as is every
 * onStateUpdated call.
 */
package app.recorder.components;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import app.core.IntentHolder;
import app.runtime.RuntimeChecks;
import state.TaskState;
import state.TaskStateListener;

public final class RecorderStateListener implements TaskStateListener {
    public final IntentHolder service;
    public final ScreenRecorderService recorder;

    public RecorderStateListener(IntentHolder holder, ScreenRecorderService recorder) {
        this.service = holder;
        this.recorder = recorder;
    }

    @Override
    public final void onStateChanged(TaskState taskState) {
        Integer state;
        if (taskState != null) {
            state = taskState.getState();
        } else {
            state = null;
        }

        if (state != null && state == 0) {
            int i = ScreenRecorderService.DEFAULT_FLAG;
            Log.d("DefaultRecorderService", "Record stopped");

            IntentHolder holder = this.service;
            Intent intent = holder.get;
            // With no stored intent there is nothing to rebuild a projection from, so no coroutine
            // starts. A launched coroutine is tied to the recorder's lifecycle scope and is
            // cancelled with it.
            if (intent != null) {
                ScreenRecorderService recorder = this.recorder;
                RuntimeChecks.launch(LifecycleOwnerKt.getLifecycleScope(recorder), null, 0, new RecordStopCoroutine(recorder, holder, intent, null), 3);
            }
        }
    }

    @Override
    public final void onStateUpdated(TaskState taskState) {
    }
}
