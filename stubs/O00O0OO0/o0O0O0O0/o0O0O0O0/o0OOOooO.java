/* Stand-in for the Toasty library (es.dmoral.toasty, served only from JitPack), under the obfuscated name
 * ToastHelper imports: its resource ids point at the app's own toast resources (toasty_*). */
package O00O0OO0.o0O0O0O0.o0O0O0O0;

import android.graphics.Typeface;
import android.widget.Toast;

/** Toasty's ToastyConfig: tint the icon, the text's typeface and size, queue toasts, the last toast shown. */
public final class o0OOOooO {
    public static boolean oOooo0o = true;
    public static Typeface oooOO00 = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static int OO00 = 16;
    public static boolean o0OOOooO = true;
    public static Toast o0o00o = null;
}
