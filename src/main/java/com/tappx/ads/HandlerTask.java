package com.tappx.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * Data type for handling the repeating task within a Handler.
 */

public class HandlerTask extends RepeatingTask {
    @NonNull private final AdTimer owner;

    /**
     * A repeating task that drives the given AdTimer on the supplied Handler.
     */
    public HandlerTask(@NonNull AdTimer owner,  @NonNull Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override public void tick() {
        // The timer is updated before the refresh check, so the check sees the current state.
        owner.update();

        if (owner.shouldRefresh()) {
            owner.refresh();
        }
    }
}
