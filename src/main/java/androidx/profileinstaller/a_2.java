/*
 * Runnable that carries a target object, an int and a payload object, then routes them to one of
 * six callbacks picked by an operation code. The two constructors store the same four fields and
 * differ only in parameter order. run() reads the stored fields once and casts target and payload
 * to the types that code expects, so a caller must pair each code with matching objects or the
 * cast fails. Codes 0 to 4 each make one call; any other code notifies a set of listener entries.
 */
package androidx.profileinstaller;

import android.util.Pair;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import listeners.ListenerEntry;
import listeners.ResultCallback;

import sessions.SessionOwner;
import sessions.SessionState;

import sessionevents.SessionBridge;
import sessionevents.SessionCallback;

import sessiondata.SessionInfo;

import profiles.ProfileListener;
import profiles.ProfileRequest;

// Field a selects which task run() performs.
public final class a_2 implements Runnable {

    /**
     * Operation code; any value other than 0 to 4, negatives included, takes the listener-set
     * branch.
     */
    public final int a;
    /**
     * Target object: the receiver, owner or set that the chosen branch acts on.
     */
    public final Object d;
    /**
     * Int argument passed through to the callback; in the listener branch, -1 means no flag is
     * added.
     */
    public final int b;
    /**
     * Payload object whose type depends on the operation code.
     */
    public final Object c;

    public a_2(Object target, int intArg, Object payload, int operation) {
        this.a = operation;
        this.d = target;
        this.b = intArg;
        this.c = payload;
    }

    public a_2(Object target, Object payload, int intArg, int operation) {
        this.a = operation;
        this.d = target;
        this.c = payload;
        this.b = intArg;
    }

    @Override
    public final void run() {
        Object payload = this.c;
        int intArg = this.b;
        Object target = this.d;

        switch (this.a) {
            case 0:
                ((DeviceProfileWriter) target).c.b(intArg, payload);
                return;

            case 1:
                ((ProfileInstaller.DiagnosticsCallback) target).b(intArg, payload);
                return;

            case 2:
                MaxAdPlacer.c((MaxAdPlacer) target, intArg, (Collection) payload);
                return;

            case 3:
                SessionOwner sessionOwner = (SessionOwner) target;
                Pair rawSessionData = (Pair) payload;
                SessionState sessionState = (SessionState) sessionOwner.state;
                SessionBridge sessionBridge = sessionState.bridge;
                // Unboxing requires the pair's first element to be a non-null Integer.
                int userId = (Integer) rawSessionData.first;
                SessionInfo sessionInfo = (SessionInfo) rawSessionData.second;
                ((SessionCallback) sessionBridge).dispatch(userId, sessionInfo, intArg);
                return;

            case 4:
                // Here the target carries the data and the payload is the listener, the reverse of
                // the other branches.
                ProfileRequest detailedConsentState = (ProfileRequest) target;
                ProfileListener consentStateListener = (ProfileListener) payload;
                consentStateListener.onResult(detailedConsentState.first, detailedConsentState.second, intArg);
                return;

            default:
                CopyOnWriteArraySet listenersCopy = (CopyOnWriteArraySet) target;
                ResultCallback callback = (ResultCallback) payload;

                // A CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed
                // during callbacks do not disturb this loop.
                Iterator iterator = listenersCopy.iterator();

                while (iterator.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) iterator.next();

                    // Released entries are skipped; every live entry is flagged as having a
                    // pending event before its listener is handed to the callback.
                    if (!entry.released) {
                        if (intArg != -1) {
                            entry.flagsBuilder.add(intArg);
                        }
                        entry.pendingEvent = true;
                        callback.invoke(entry.listener);
                    }
                }
                return;
        }
    }
}
