/*
 * Binder interface with one callback, identified by a dotted descriptor.
 */
package pelvovio;

import android.os.IInterface;

public interface PelvoVioActivityCallback extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$trusted$IPelvoVioActivityCallback".replace('$', '.');

    void onCallback();
}
