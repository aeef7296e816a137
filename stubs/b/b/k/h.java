// Stand-in for the app-compat activity base class, which no registry here serves: a plain Activity.
package b.b.k;

import android.app.Activity;

public class h extends Activity {
}
