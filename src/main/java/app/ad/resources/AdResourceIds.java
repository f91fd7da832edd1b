/*
 * Fixed resource IDs for the ad UI's images.
 */
package app.ad.resources;

/**
 * 广告资源ID。
 */
public final class AdResourceIds {

    /**
     * 应用的图标。
     */
    public static final int ic_launcher = 2131689480;

    public static final int api_bg_full_native = 2131689472;

    /**
     * 进度条。
     */
    public static final int api_icon_progress = 2131689476;

    /**
     * 关闭按钮。
     */
    public static final int api_icon_close_gray = 2131689473;

    /**
     * Assigned in the static initializer, so unlike the others it is not a compile-time constant
     * and is not inlined into callers.
     */
    public static final int api_icon_image_empty;

    static {
        api_icon_image_empty = 2131689475;
    }
}
