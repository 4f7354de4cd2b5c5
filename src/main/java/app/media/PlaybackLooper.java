/*
 * Gives a new thread its own Looper and an EncoderHandler for a PlaybackMixer. Mode 0 creates
 * EncoderHandler(mixer, 3) as the recorder handler, and any other mode creates
 * EncoderHandler(mixer, 2) as the encoder handler. Setting the ready flag under the lock and then
 * calling notify lets PlaybackMixer.requestFor leave its wait loop.
 */
package app.media;

import android.os.Looper;

public final class PlaybackLooper implements Runnable {

    public final PlaybackMixer mixer;
    public final int mode;

    public PlaybackLooper(PlaybackMixer mixer, int mode) {
        this.mode = mode;
        this.mixer = mixer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Looper.prepare();
                synchronized (mixer.recorderLock) {
                    mixer.recorderThread = new EncoderHandler(mixer, 3);
                    mixer.recorderReady = true;
                    mixer.recorderLock.notify();
                }
                // Looper.loop blocks for the life of the thread; the code after it runs only once
                // the looper quits.
                Looper.loop();
                // Clearing the flag and handler under the lock makes the next request start a new
                // thread, and setting the state to 0 releases initialRequest's wait.
                synchronized (mixer.recorderLock) {
                    mixer.recorderReady = false;
                    mixer.recorderThread = null;
                    mixer.recorderLock.notify();
                }

                mixer.recorderState.setState(0);
                break;
            default:
                Looper.prepare();
                synchronized (mixer.encoderLock) {
                    mixer.encoderThread = new EncoderHandler(mixer, 2);
                    mixer.encoderReady = true;
                    mixer.encoderLock.notify();
                }
                Looper.loop();
                synchronized (mixer.encoderLock) {
                    mixer.encoderReady = false;
                    mixer.encoderThread = null;
                    mixer.encoderLock.notify();
                }
                mixer.encoderState.setState(0);
                break;
        }
    }
}
