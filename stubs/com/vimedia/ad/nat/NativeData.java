// Stand-in for the Vimedia ad SDK's native ad data (com.vimedia.ad.nat): the SDK is not published on
// a public registry. This is the material of a plain placeholder ad made from its ADParam: a title and
// text from the position name, a solid-colour image given inline (nothing is fetched), and a click
// that is recorded on the ADParam.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

import java.util.Collections;
import java.util.List;

public class NativeData {

    /** A 1x1 blue PNG: image loaders scale it into a solid placeholder block. */
    public static final String PLACEHOLDER_IMAGE =
            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPwmnATAALbAbQ+eVLWAAAAAElFTkSuQmCC";

    public final ADParam param;
    public List<String> mImageList = Collections.singletonList(PLACEHOLDER_IMAGE);
    public String mIconUrl = PLACEHOLDER_IMAGE;
    public Bitmap mLogoBitmap;
    /** The render-type names the app knows are hidden strings (empty here); the placeholder takes that name,
     *  so the app binds it into the caller's layout template. */
    public String renderType = "";

    public NativeData(ADParam param) {
        this.param = param;
    }

    /** Title. */
    public String oOooo0o() {
        return "Ad: " + param.getPositionName();
    }

    /** Body text. */
    public String oooOO00() {
        return "Placeholder ad for " + param.getPositionName();
    }

    /** Call-to-action label. */
    public String o0O0O0O0() {
        return "Open";
    }

    /** The SDK's own media view; the placeholder has none, so the app shows the image list. */
    public View OO00() {
        return null;
    }

    /** Registers the views that react to a tap on the ad. */
    public void o0OOOooO(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams badgeParams) {
        View.OnClickListener click = v -> param.onADClick();
        if (clickViews == null || clickViews.isEmpty()) {
            container.setOnClickListener(click);
        } else {
            for (View view : clickViews) {
                view.setOnClickListener(click);
            }
        }
    }
}
