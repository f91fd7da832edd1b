/* androidx.appcompat's AppCompatResources under the obfuscated name ToastHelper calls. */
package oOo00O00.oooOO00.oOoOO000.o0O0O0O0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class o0O0O0O0 {
    /** AppCompatResources.getDrawable. */
    public static Drawable oooOO00(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
