package c.c.b.a.e.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy for the advertising ID service.
public final class d implements b_2, IInterface {
    public final IBinder b;
    public final String c_4 = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public d(IBinder iBinder) {
        this.b = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.b;
    }

    @Override
    public final String T0() throws RemoteException {
        Parcel reply = A(1, y());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean x4() throws RemoteException {
        Parcel reply = A(6, y());
        boolean result = a_2.b(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean P1(boolean flag) throws RemoteException {
        Parcel data = y();
        a_2.a(data, flag);
        Parcel reply = A(2, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    /**
     * Every request begins with the interface token c_4, which the service checks against its
     * descriptor.
     */
    public final Parcel y() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.c_4);
        return obtain;
    }

    /**
     * The request parcel is recycled here in every case. The reply goes to the caller, who must
     * recycle it; on a RuntimeException it is recycled before rethrowing.
     */
    public final Parcel A(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.b.transact(code, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply.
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
