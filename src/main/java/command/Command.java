package command;

import app.recording.EncodeRequest;

/**
 * A message posted to the encoder handlers. execute runs once an encoder has configured itself for the request
 * and wakes the threads that wait on that request.
 */
public class Command {
    public void execute(EncodeRequest request) {
        synchronized (request) {
            request.configuredCount++;
            request.notifyAll();
        }
    }
}
