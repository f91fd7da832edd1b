// Stand-in for PhotoViewEx's PhotoView (com.wuzy.photoviewex): the library is not served by Maven
// Central. The app only declares the view in a layout binding, so it is a plain image view here.
package com.wuzy.photoviewex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float minimumScale = 1f;

    /** The zoom's lower bound (kept; a plain image view does not zoom). */
    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float scale) {
        minimumScale = scale;
    }
}
