/*
 * Tests the d proxy against a local Binder: transact on an in-process Binder calls
 * Service.onTransact directly, so no real service is bound. Setting failure makes every reply
 * carry that exception instead.
 */
package c.c.b.a.e.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DTest {
    /** The advertising-ID service, the host's part: code 1 the id, 6 a boolean, 2 echoes the flag. */
    static class Service extends Binder {
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws unless the request starts with this descriptor, so a call
            // passes only if the proxy wrote it.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (failure != null) {
                // writeException takes the result's place; readException on the reply rethrows it
                // with its message, which the second test checks.
                reply.writeException(failure);
                return true;
            }
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("id-42");
            } else if (code == 6) {
                reply.writeInt(1);
            } else if (code == 2) {
                // Returns whatever int was sent, so both true and false must survive the round
                // trip.
                reply.writeInt(data.readInt());
            }
            return true;
        }
    }

    @Test
    public void callsTheServiceOverTheBinder() throws Exception {
        d proxy = new d(new Service());
        assertEquals("id-42", proxy.T0());
        assertTrue(proxy.x4());
        assertTrue(proxy.P1(true));
        assertFalse(proxy.P1(false));
    }

    @Test
    public void exceptionInTheReplyIsThrown() {
        Service service = new Service();
        service.failure = new IllegalStateException("service down");
        d proxy = new d(service);
        assertEquals("service down", assertThrows(IllegalStateException.class, proxy::T0).getMessage());
    }
}
