/*
 * Drives a seconds countdown for its owner: each run computes the whole seconds left until the
 * owner's end time, reposts itself every 200 ms while time remains, and calls onTick only when
 * that number changes.
 */
package com.tappx.ads;

public final class CountdownTicker implements Runnable {
    public final CountdownOwner owner;

    public CountdownTicker(CountdownOwner countdownOwner) {
        this.owner = countdownOwner;
    }

    @Override
    public final void run() {
        CountdownOwner countdownOwner = this.owner;
        // Example: 5600 ms left gives 5.6, floored to 5; 300 ms past the end gives -0.3, floored
        // to -1.
        int remainingSeconds = (int) Math.floor((CountdownOwner.getEndTime(countdownOwner) - countdownOwner.now()) / 1000.0f);
        if (remainingSeconds > 0) {
            CountdownOwner.getHandler(countdownOwner).removeCallbacks(CountdownOwner.getTicker(countdownOwner));
            CountdownOwner.getHandler(countdownOwner).postDelayed(CountdownOwner.getTicker(countdownOwner), 200L);
        }
        // At 200 ms steps several runs see the same second, so only the first run that sees a new
        // value stores it and notifies.
        if (remainingSeconds == CountdownOwner.getRemaining(countdownOwner)) {
            return;
        }
        CountdownOwner.setRemaining(countdownOwner, remainingSeconds);
        if (CountdownOwner.getListener(countdownOwner) != null) {
            CountdownOwner.getListener(countdownOwner).onTick(remainingSeconds);
        }
    }
}
