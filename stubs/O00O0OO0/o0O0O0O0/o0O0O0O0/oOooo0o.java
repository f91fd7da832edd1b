/* Stand-in for the Toasty library (es.dmoral.toasty, served only from JitPack), under the obfuscated name
 * ToastHelper imports: its resource ids point at the app's own toast resources (toasty_*). */
package O00O0OO0.o0O0O0O0.o0O0O0O0;

/** Toasty's R.layout. */
public final class oOooo0o {
    public static final int toast_layout = net.ixranix.qectswifi.R.layout.toasty_layout;
}
