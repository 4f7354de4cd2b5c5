/*
 * Binder-side base class that decodes each incoming transaction by its code. For each code it
 * reads that call's arguments from the parcel and then calls the matching abstract method, which a
 * subclass supplies. Codes 2 to 7 and 9 are handled; every other code goes to Binder.
 */
package pelvovio;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import support.ParcelUtils;

//Stub
public abstract class PelvoVioActivityServiceStub extends Binder implements PelvoVioActivityService {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // A normal return from any of the calls below is treated as an error
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = PelvoVioActivityService.DESCRIPTOR2;
        // Only codes in the user call range must carry the caller's matching interface token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }

        // The interface query code replies with this interface's descriptor.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }

        switch (code) {
            case 2:
                // Bundle arguments may be null, so they are read through the nullable helper
                // rather than directly.
                Bundle input2 = (Bundle) ParcelUtils.readNullable(data, Bundle.CREATOR);
                getPrimaryBundle();
                throw null;

            case 3:
                Bundle input3 = (Bundle) ParcelUtils.readNullable(data, Bundle.CREATOR);
                handleBundle();
                throw null;

            case 4:
                getVersion();
                throw null;

            case 5:
                getState();
                throw null;

            case 6:
                Bundle input6 = (Bundle) ParcelUtils.readNullable(data, Bundle.CREATOR);
                getExtras();
                throw null;
            
            case 7:
                getSettings();
                throw null;

            case 9:
                // The read order must mirror the writer: package string, nullable Bundle, then a
                // strong binder.
                String packageName9 = data.readString();
                Bundle input9 = (Bundle) ParcelUtils.readNullable(data, Bundle.CREATOR);
                data.readStrongBinder();
                getRequestBundle();
                throw null;
        }
        // Codes 1, 8 and any others not listed reach Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
