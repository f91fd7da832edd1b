/*
 * Callback pair reporting when a DPLikeButton is liked or unliked.
 */
package app.like.anim;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

public interface LikeButtonListener {
    void onLike(DPLikeButton likeButton);
    void onUnlike(DPLikeButton likeButton);
}
