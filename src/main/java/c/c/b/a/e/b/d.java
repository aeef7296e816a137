/*
 * Sends calls over an IBinder. Each method builds a request Parcel headed by the interface token,
 * transacts it with its own code (1, 6 or 2), reads the result from the reply and then recycles
 * the reply. transact always recycles the request and hands the reply back to the caller, who must
 * read it and then recycle it.
 */
package c.c.b.a.e.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy for the advertising ID service.
public final class d implements b_2, IInterface {
    public final IBinder remote;
    public final String descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public d(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final String T0() throws RemoteException {
        Parcel reply = transact(1, obtainRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean x4() throws RemoteException {
        Parcel reply = transact(6, obtainRequest());
        boolean result = a_2.b(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean P1(boolean flag) throws RemoteException {
        Parcel data = obtainRequest();
        a_2.a(data, flag);
        Parcel reply = transact(2, data);
        // Any nonzero int counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    /**
     * Every request begins with the interface token descriptor, which the service checks against
     * its own.
     */
    public final Parcel obtainRequest() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Takes ownership of the request Parcel. On success the caller owns the returned reply; on a
     * RuntimeException the reply is recycled before the exception is rethrown.
     */
    public final Parcel transact(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes a blocking call that waits for the reply.
            this.remote.transact(code, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // the result.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
