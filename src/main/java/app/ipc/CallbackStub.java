/*
 * Receives a result over Binder and hands it to the owning Notifier. onTransact defers to
 * dispatchTransact, which checks the interface token, answers descriptor queries itself, and
 * unpacks transaction 1 into a code and an optional Bundle for deliverResult. deliverResult then
 * forwards both to owner.onResult.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements IResultCallback {

    public static final int defaultCode = 0;
    public final Notifier owner;

    public CallbackStub(Notifier owner) {
        this.owner = owner;
        // Registering under the descriptor lets queryLocalInterface return this very object in the
        // same process, so Notifier uses it directly instead of a proxy.
        attachInterface(this, IResultCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }

    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        final String descriptor = IResultCallback.DESCRIPTOR;
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            // Calls in the user range must carry the descriptor token, and enforceInterface throws
            // SecurityException on a mismatch.
            data.enforceInterface(descriptor);
        }

        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }

        // Transaction 1 carries a result code followed by an optional bundle
        if (code == 1) {
            int resultCode = data.readInt();
            Bundle bundle = null;
            // The sender must write the result int, then a presence flag, then the Bundle only
            // when the flag is nonzero; a zero flag leaves bundle null.
            int hasBundle = data.readInt();
            if (hasBundle != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }
            deliverResult(resultCode, bundle);
            return true;
        }

        return super.onTransact(code, data, reply, flags);
    }

    public final void deliverResult(int resultCode, Bundle bundle) {
        owner.onResult(resultCode, bundle);
    }
}
