/*
 * Holds the suspended state of RequestPermissionsActivity.startRecordingService, with fields that
 * keep values across a suspension. invokeSuspend saves the resumed result and calls that function
 * again with this object as its continuation.
 */
package app.ui2;

import android.content.Intent;

import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPermissionsContinuation extends ContinuationImpl {
    
    public boolean granted;
    public Intent intent;
    public RequestPermissionsActivity activity;
    public int state;
    /**
     * The activity whose startRecordingService is re-entered, fixed at construction.
     */
    public final RequestPermissionsActivity receiver;
    public Object result;
    public int label;

    public RequestPermissionsContinuation(RequestPermissionsActivity requestPermissionsActivity, Continuation continuation) {
        super(continuation);
        this.receiver = requestPermissionsActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the label's sign bit before calling back into the suspend function.
        this.label |= Integer.MIN_VALUE;
        return RequestPermissionsActivity.startRecordingService(this.receiver, false, 0, null, this);
    }
}
