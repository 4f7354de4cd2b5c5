/*
 * Pairs an int with an Intent; unlike IntentPayload and IntentResult, it stores a null intent
 * without checking.
 */
package app.core;

import android.content.Intent;

public final class IntentHolder {
    public final Intent get;
    public final int set;

    public IntentHolder(int i , Intent intent) {
        this.set = i;
        this.get = intent;
    }
}
