/* Stand-in for the Toasty library (es.dmoral.toasty, served only from JitPack), under the obfuscated name
 * ToastHelper imports: its resource ids point at the app's own toast resources (toasty_*). */
package O00O0OO0.o0O0O0O0.o0O0O0O0;

/** Toasty's R.color. */
public final class o0O0O0O0 {
    public static final int infoColor = net.ixranix.qectswifi.R.color.toasty_info;
    public static final int defaultTextColor = net.ixranix.qectswifi.R.color.toasty_text;
}
