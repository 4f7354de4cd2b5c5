package app.recording;

import app.media.H264Encoder;

/**
 * A task run on a worker thread for its target, chosen by kind: 1 drains the screen encoder while it runs;
 * 22 destroys an ad web view whose destroy was put off.
 */
public final class WorkerTask implements Runnable {
    public final Object target;
    public final int kind;

    public WorkerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                H264Encoder encoder = (H264Encoder) target;
                // The starter marks the encoder running just after it starts this thread
                encoder.state.waitForState(3);
                while (encoder.state.isRunning() && !encoder.stopped) {
                    try {
                        encoder.drainOnce();
                    } catch (Exception e) {
                        if (!encoder.stopped) {
                            encoder.state.setError(new result.CodeResult(65, e));
                        }
                        return;
                    }
                }
                return;
            }
            case 22:
                com.tappx.ads.BaseWebView.destroyDirectly((com.tappx.ads.BaseWebView) target);
                return;
            default:
                return;
        }
    }
}
