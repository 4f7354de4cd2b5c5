package handler;

import android.os.Handler;
import android.os.Message;

/** Stand-in for a library's main-looper Handler.Callback built by app.core.TaskScheduler mode 5; it handles no message itself. */
public final class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
