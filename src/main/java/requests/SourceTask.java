package requests;

import app.recording.EncodeRequest;
import app.recording.RequestSource;
import state.TaskState;

import java.util.concurrent.Callable;

/**
 * Runs one step on one recording source: mode 0 prepares it for the request, 1 starts it, 3 stops it, any other
 * mode reads its state. timed is 1 when the caller gives the step a time budget and cancels it after.
 */
public final class SourceTask implements Callable<TaskState> {
    public final int mode;
    public final RequestSource source;
    public final EncodeRequest request;
    public final int timed;

    public SourceTask(int mode, RequestSource source, EncodeRequest request, int timed) {
        this.mode = mode;
        this.source = source;
        this.request = request;
        this.timed = timed;
    }

    @Override
    public TaskState call() {
        switch (mode) {
            case 0:
                return source.requestFor(request);
            case 1:
                // The start reports its state to the recorder's listener (RecorderStateListener: 0 restarts).
                TaskState started = source.retryRequest();
                if (request.stateListener != null) {
                    request.stateListener.onStateChanged(started);
                }
                return started;
            case 3:
                return source.initialRequest();
            default:
                return source.finalRequest();
        }
    }
}
