package androidx.compose.foundation.gestures.snapping;

import androidx.activity.result.ActivityResultCallback;

/**
 * The video list's result callback for the trimmer (kind 8): the trimmed copy lands in the trim
 * folder and the list reloads when the fragment resumes, so the result itself needs no handling.
 */
public final class a_2 implements ActivityResultCallback {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
