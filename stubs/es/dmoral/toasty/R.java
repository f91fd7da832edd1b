/* Stand-in for the Toasty library (es.dmoral.toasty, served only from JitPack): its R, whose resource ids
 * point at the app's own toast resources (toasty_*). */
package es.dmoral.toasty;

/** Toasty's R. */
public final class R {
    /** Toasty's R.id. */
    public static final class id {
        public static final int toast_icon = net.ixranix.qectswifi.R.id.toast_icon;
        public static final int toast_text = net.ixranix.qectswifi.R.id.toast_text;
    }

    /** Toasty's R.color. */
    public static final class color {
        public static final int infoColor = net.ixranix.qectswifi.R.color.toasty_info;
        public static final int defaultTextColor = net.ixranix.qectswifi.R.color.toasty_text;
    }

    /** Toasty's R.layout. */
    public static final class layout {
        public static final int toast_layout = net.ixranix.qectswifi.R.layout.toasty_layout;
    }

    /** Toasty's R.drawable. */
    public static final class drawable {
        public static final int ic_info_outline_white_24dp = net.ixranix.qectswifi.R.drawable.toasty_ic_info;
        public static final int toast_frame = net.ixranix.qectswifi.R.drawable.toasty_frame;
    }
}
