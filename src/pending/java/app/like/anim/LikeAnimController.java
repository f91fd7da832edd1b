/*
 * Drives the like overlay of a feed item from messages handled on the main thread. The constructor
 * ties a FileEntry handler to the main looper, with this controller as its callback, and reads the
 * device's scaled slops. In handleMessage, code 101 updates the like icon, the marquee and the
 * music layout of the bound LikeViewHolder, and code 103 passes an action to that holder's
 * callback. Every code clears any queued 102 message.
 */
package app.like.anim;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.DPPeriscopeLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

import app.sdk.dp.core.feed.holder.Collector;
import app.sdk.dp.core.feed.holder.LikeViewHolder;
import app.sdk.dp.core.feed.util.FileEntry;

public class LikeAnimController implements FileEntry.Callback {
    public final DPLikeAnimLayout layout;
    /**
     * Built on the main looper with this controller as its callback; handleMessage also uses it to
     * drop queued 102 messages.
     */
    public final FileEntry handler;

    public int doubleTapSlop;
    public int touchSlop;
    public int touchSlopSquare;
    public int doubleTapSlopSquare;

    public float downX;
    public float downY;
    public MotionEvent downEvent;
    public MotionEvent currentEvent;

    public boolean isAnimating = false;
    public boolean hasMoved = false;
    /**
     * handleMessage casts this to LikeViewHolder, so any other implementation throws a
     * ClassCastException. While it is null, codes 101 and 103 only clear queued 102 messages.
     */
    public DPLikeAnimLayout.o0O0O0O0 listener;
    public boolean isPending = false;

    public LikeAnimController(Context context, DPLikeAnimLayout layout) {
        this.layout = layout;
        this.handler = new FileEntry(Looper.getMainLooper(), this);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        doubleTapSlop = configuration.getScaledDoubleTapSlop();
        // The touch slop is tripled, so a platform slop of 8 px becomes 24 px, and its square, set
        // below, becomes 576.
        touchSlop = configuration.getScaledTouchSlop() * 3;
        touchSlopSquare = touchSlop * touchSlop;
        doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
    }

    /**
     * Code 102 only removes other queued 102 messages. Codes other than 101, 102 and 103 are
     * ignored.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
          case 101:
            {
              if (listener != null) {
                final LikeViewHolder holder = (LikeViewHolder) listener;
                if (holder.binding.isShowing) {
                  holder.binding.likeState.reset();
                  holder.binding.likeIcon.clearAnimation();
                  // likeState is checked after the reset. If it is finished, the icon is hidden
                  // and the marquee and music layout get their o0O0O0O0 calls. Otherwise the icon
                  // is shown with a scale-down, the marquee field is set to 1 and the music
                  // animator is paused.
                  if (holder.binding.likeState.isFinished()) {
                    holder.binding.likeIcon.setVisibility(View.GONE);
                    if (holder.binding.feedCard.isEnabled()) {
                      holder.binding.marquee.o0O0O0O0();
                    }
                    holder.binding.musicLayout.o0O0O0O0();
                  } else {
                    holder.binding.likeIcon.setVisibility(View.VISIBLE);
                    // the scale-down animation is created on first use and then reused
                    if (holder.binding.likeAnimation == null) {
                      // Scales from 1.5 to 1.0 on both axes around the icon's centre over 150 ms.
                      // fillAfter keeps the 1.0 scale after the animation ends.
                      holder.binding.likeAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F,
                              ScaleAnimation.RELATIVE_TO_SELF, 0.5F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F);
                      holder.binding.likeAnimation.setFillAfter(true);
                      holder.binding.likeAnimation.setDuration(150L);
                      holder.binding.likeAnimation.setInterpolator(new AccelerateInterpolator());
                    }
                    holder.binding.likeIcon.startAnimation(holder.binding.likeAnimation);
                    if (holder.binding.feedCard.isEnabled()) {
                      holder.binding.marquee.oOoOO000 = 1;
                      holder.binding.marquee.postInvalidate();
                    }
                    DPMusicLayout musicLayout = holder.binding.musicLayout;
                    ObjectAnimator animator = musicLayout.oOo00O00;
                    if (animator != null) {
                      animator.pause();
                    }
                    // stop the floating notes and release the ones still shown
                    DPPeriscopeLayout periscope = musicLayout.ooO00o0O;
                    if (periscope != null) {
                      periscope.o00o00o0.removeCallbacksAndMessages(null);
                      periscope.o00o00o0.removeCallbacks(periscope.oO00o0O);
                      int childCount = periscope.getChildCount();
                      for (int i = 0; i < childCount; i++) {
                        periscope.o0O0O0O0(periscope.getChildAt(i));
                      }
                    }
                  }
                }
              }
              // This runs on every 101, whether or not a holder is bound or showing.
              handler.removeMessages(102);
            }
            break;
          case 102:
            {
              handler.removeMessages(102);
            }
            break;
          case 103:
            {
              if (listener != null) {
                final LikeViewHolder holder = (LikeViewHolder) listener;
                ((Collector.OnAction) holder.binding.callback).onAction(holder.view, holder.binding.feedCard);
              }
              handler.removeMessages(102);
            }
            break;
        }
    }

}
