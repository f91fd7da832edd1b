/* Stand-in for the Toasty library (es.dmoral.toasty, served only from JitPack), under the obfuscated name
 * ToastHelper imports: its resource ids point at the app's own toast resources (toasty_*). */
package O00O0OO0.o0O0O0O0.o0O0O0O0;

/** Toasty's R.id. */
public final class OO00 {
    public static final int toast_icon = net.ixranix.qectswifi.R.id.toast_icon;
    public static final int toast_text = net.ixranix.qectswifi.R.id.toast_text;
}
