/*
 * Holds an int code and an Intent, rejecting a null intent through checkNotNullParameter before
 * storing anything.
 */
package app.core;

import android.content.Intent;
import jvm.Intrinsics;

public final class IntentResult {
    public final Intent get;
    public final int set;

    public IntentResult(int i, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.set = i;
        this.get = intent;
    }
}
