/*
 * Uses Glide to load the image at the activity's imagePath into its background image view each
 * time run is called.
 */
package app.background.views

import app.background.activity.ChangeBgActivity
import com.bumptech.glide.Glide

class ImageLoadTask(private val activity: ChangeBgActivity) {
    fun run() {
        Glide
            .with(this@ImageLoadTask.activity)
            .load(this@ImageLoadTask.activity.imagePath)
            .into(this@ImageLoadTask.activity.viewBinding.bgImage)
    }
}
