/*
 * Reacts to each new image path by loading it into the activity's background view with Glide,
 * center-cropped, and shows the failure drawable if the load fails.
 */
package app.background.views

import androidx.lifecycle.Observer
import app.background.R
import app.background.activity.ChangeBgActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ImagePathCallback(private val activity: ChangeBgActivity) : Observer<String?> {
    override fun onChanged(path: String?) {
        // MainScope dispatches on the main thread, where Glide requests that target a view are
        // started.
        MainScope().launch {
            // The image currently shown stays as placeholder until the new one is loaded
            Glide.with(this@ImagePathCallback.activity).load(path).centerCrop().placeholder(
                activity.viewBinding.bgImage.drawable
            )
                .error(R.drawable.change_bg_img_fail_mid)
                .into(activity.viewBinding.bgImage)
        }
    }
}
