/* Stand-in for the Toasty library (es.dmoral.toasty, served only from JitPack): the statics of its Toasty
 * class that ToastHelper reads (what Toasty.Config sets). */
package es.dmoral.toasty;

import android.graphics.Typeface;
import android.widget.Toast;

/** Toasty's statics: tint the icon, the text's typeface and size, queue toasts, the last toast shown. */
public final class Toasty {
    /**
     * Toasty keeps these private behind Toasty.Config; here they are public.
     */
    public static boolean tintIcon = true;
    public static Typeface currentTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static int textSize = 16;
    public static boolean allowQueue = true;
    public static Toast lastToast = null;
}
