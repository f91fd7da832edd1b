/* Stand-in for the Toasty library (es.dmoral.toasty, served only from JitPack), under the obfuscated name
 * ToastHelper imports: its resource ids point at the app's own toast resources (toasty_*). */
package O00O0OO0.o0O0O0O0.o0O0O0O0;

/** Toasty's R.drawable. */
public final class oooOO00 {
    public static final int ic_info_outline_white_24dp = net.ixranix.qectswifi.R.drawable.toasty_ic_info;
    public static final int toast_frame = net.ixranix.qectswifi.R.drawable.toasty_frame;
}
