/*
 * Returns a finished like-animation ImageView to its DPLikeAnimLayout. When the animation ends, a
 * posted task stores the view for reuse, clears its drawable and animation, and removes it from
 * the layout.
 */
package app.like.anim;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

public class LikeAnimEndListener implements Animation.AnimationListener {
    public final DPLikeAnimLayout layout;
    public final ImageView imageView;

    public LikeAnimEndListener(DPLikeAnimLayout wrapper, ImageView imageView) {
        layout = wrapper;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting moves the removal to a later turn of the layout's message queue, so the view is
        // not detached inside the animation callback.
        layout.post(new Runnable() {
            @Override
            public void run() {
                // keep at most three finished views for reuse
                if (layout.o0OOo0o_4.size() < 3) {
                    layout.o0OOo0o_4.add(imageView);
                }
                imageView.setImageDrawable(null);
                imageView.clearAnimation();
                layout.removeView(imageView);
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
