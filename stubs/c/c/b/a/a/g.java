// Stand-in for the ads service's interstitial: b(request) loads it, f() shows it once and then
// closes it, telling the listener on the main looper.
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    public boolean loaded;
    public a_2 listener;

    public g(Context context) {
    }

    public void d(String unitId) {
    }

    /**
     * Loads at once here, whereas the ads library loads over the network and reports later.
     */
    public void b(c_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void c(a_2 listener) {
        this.listener = listener;
    }

    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
