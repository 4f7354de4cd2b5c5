/*
 * Runs on a dedicated thread and gives it a Looper plus an EncoderHandler bound to the MicEncoder:
 * mode 0 builds the recorder handler and any other mode builds the encoder handler. The handler is
 * published under the matching lock and followed by notify, which ends requestFor's wait. The
 * thread then stays in Looper.loop until the looper quits.
 */
package app.media;

import android.os.Looper;

public final class MicLooper implements Runnable {

    public final MicEncoder owner;

    public final int mode;

    public MicLooper(MicEncoder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // prepare must come before the handler is built so the handler is created on a
                // thread that already has a Looper.
                Looper.prepare();
                synchronized (owner.recorderLock) {
                    owner.recorderThread = new EncoderHandler(owner, 1);
                    owner.recorderReady = true;
                    owner.recorderLock.notify();
                }
                Looper.loop();
                // Once the loop ends, the flag and handler are cleared so the next requestFor
                // starts a new thread. The stage's state returns to 0, which initialRequest waits
                // for.
                synchronized (owner.recorderLock) {
                    owner.recorderReady = false;
                    owner.recorderThread = null;
                    owner.recorderLock.notify();
                }
                owner.recorderState.setState(0);
                break;
            default:
                Looper.prepare();
                synchronized (owner.encoderLock) {
                    owner.encoderThread = new EncoderHandler(owner, 0);
                    owner.encoderReady = true;
                    owner.encoderLock.notify();
                }
                Looper.loop();
                synchronized (owner.encoderLock) {
                    owner.encoderReady = false;
                    owner.encoderThread = null;
                    owner.encoderLock.notify();
                }
                owner.encoderState.setState(0);
                break;
        }
    }
}
