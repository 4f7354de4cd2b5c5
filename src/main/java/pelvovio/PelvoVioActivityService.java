/*
 * Binder interface with a version getter, five Bundle getters and one Bundle handler, identified
 * by a dotted descriptor.
 */
package pelvovio;

import android.os.Bundle;
import android.os.IInterface;

public interface PelvoVioActivityService extends IInterface {

    String DESCRIPTOR2 = "android$support$customtabs$trusted$IPelvoVioActivityService".replace('$', '.');

    int getVersion();

    Bundle getExtras();

    Bundle getSettings();

    Bundle getPrimaryBundle();

    Bundle getRequestBundle();

    Bundle getState();

    void handleBundle();
}
