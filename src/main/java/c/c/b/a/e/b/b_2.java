/*
 * Declares three binder calls, each able to throw RemoteException, implemented by the proxy d.
 */
package c.c.b.a.e.b;

import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    String T0() throws RemoteException;

    boolean x4() throws RemoteException;

    boolean P1(boolean flag) throws RemoteException;
}
