/*
 * Parcelable result receiver that travels between processes as a Binder. Writing it lazily creates
 * a CallbackStub bound to this object, so incoming results reach onResult. Reading it back turns
 * the strong binder into the local callback when the stub lives in this process, and into a
 * ResultCallbackProxy otherwise.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.l_2;

public class Notifier implements Parcelable {
    public static final Parcelable.Creator<Notifier> CREATOR = new l_2(4);
    public IResultCallback binder;

    public Notifier(Parcel in) {
        IBinder raw = in.readStrongBinder();
        int defaultCode = CallbackStub.defaultCode;
        IResultCallback resolved;
        // A null binder in the parcel leaves binder null until this object is written again.
        if (raw == null) {
            resolved = null;
        } else {
            IInterface local = raw.queryLocalInterface(IResultCallback.DESCRIPTOR);
            if (local != null && local instanceof IResultCallback) {
                resolved = (IResultCallback) local;
            } else {
                resolved = new ResultCallbackProxy(raw);
            }
        }
        this.binder = resolved;
    }

    /**
     * Does nothing here, so results only have an effect where this is overridden.
     */
    public void onResult(int resultCode, Bundle resultData) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        synchronized (this) {
            // A local stub is created lazily so the receiver can be sent across processes
            if (this.binder == null) {
                this.binder = new CallbackStub(this);
            }
            // A Notifier read from a parcel already holds the sender's binder, so writing it again
            // passes that binder on rather than creating a new stub.
            dest.writeStrongBinder(this.binder.asBinder());
        }
    }
}
