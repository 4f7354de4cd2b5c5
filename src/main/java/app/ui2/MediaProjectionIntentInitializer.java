/*
 * Fills an Intent given to invoke with the media-projection code and data captured at
 * construction. It also adds RequestPermissionsActivity's recordImmediately flag, read at call
 * time, so a change after construction is still seen. Both variants write the same three extras
 * and return the nb.d0_2.a value.
 */
package app.ui2;

import android.content.Intent;

import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import kotlin.jvm.functions.Function1;

public final class MediaProjectionIntentInitializer implements Function1 {
    
    public final int variant;
    public final RequestPermissionsActivity activity;
    public final int code;
    public final Intent data;

    /**
     * Parameter order differs from field order: code, intent, activity, then variant.
     */
    public MediaProjectionIntentInitializer(int projectionCode, Intent intent, RequestPermissionsActivity activity, int variant) {
        this.variant = variant;
        this.code = projectionCode;
        this.data = intent;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = nb.d0_2.a;
        // The argument must be an Intent, and extras already present under these names are
        // overwritten.
        Intent intent = (Intent) obj;
        switch (this.variant) {
            case 0: {
                int marker = RequestPermissionsActivity.initMarker;
                intent.putExtra("EXTRA_MEDIA_PROJECTION_CODE", this.code);
                intent.putExtra("EXTRA_MEDIA_PROJECTION_DATA", this.data);
                intent.putExtra("EXTRA_RECORD_IMMEDIATELY", this.activity.recordImmediately);
                return unit;
            }
            default: {
                int marker = RequestPermissionsActivity.initMarker;
                intent.putExtra("EXTRA_MEDIA_PROJECTION_CODE", this.code);
                intent.putExtra("EXTRA_MEDIA_PROJECTION_DATA", this.data);
                intent.putExtra("EXTRA_RECORD_IMMEDIATELY", this.activity.recordImmediately);
                return unit;
            }
        }
    }
}
