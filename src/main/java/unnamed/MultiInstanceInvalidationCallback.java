/*
 * Binder interface whose onInvalidation receives an array of table names; DESCRIPTOR turns each
 * '$' into '.' to yield the dotted interface name.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
