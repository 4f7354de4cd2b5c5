package recorder.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.settings.SettingsCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

import core.CoreUtils;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;


/**
 * Dispatches text only after delayMillis passes with no new differing input. Each new differing
 * edit cancels the pending job.
 */
public final class DebouncedTextWatcher implements TextWatcher {

    public final CoroutineScope scope;
    public final long delayMillis;

    public final Function1 callback;

    public final ObjectRef jobHolder;
    public final ObjectRef stateHolder;

    public DebouncedTextWatcher(
            ObjectRef jobHolder,
            ObjectRef stateHolder,
            CoroutineScope scope,
            SettingsCallback callback) {
        this.jobHolder = jobHolder;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.delayMillis = 500L;
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is ignored, and any pending job is left running.
        if (editable != null) {
            String input = editable.toString();

            // Check if the new input is the same as the current input to avoid redundant calls;
            // the same text leaves its pending job running
            Object currentInput = stateHolder.element;
            if (!CoreUtils.areEqual(currentInput, input)) {
                // The state is updated before the job launches. The next edit is compared against
                // this text even while the delay is still running.
                stateHolder.element = input;
            } else {
                return;
            }

            // Cancel previous job if it exists
            Job existingJob = (Job) jobHolder.element;
            if (existingJob != null) {
                existingJob.cancel(null);
            }

            // Launch a new job that waits and dispatches the action
            jobHolder.element =
                    CoreUtils.launch(
                            scope,
                            null,
                            0,
                            new DebouncedDispatch(delayMillis, stateHolder, input, callback, null),
                            3);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
