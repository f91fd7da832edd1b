/*
 * Supplies a LayoutProvider view showing one drawable resource, wrapped in a new FrameLayout built
 * in code rather than inflated.
 */
package app.quavilor.guide.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.common.layout.LayoutProvider

class ImageResItem(private val imageResId: Int) : LayoutProvider {

    override val columnCount: Int = -20

    override val spacing = 0

    override val itemWidth: Int = 4

    override val itemHeight: Int = 48

    override fun createView(inflater: LayoutInflater): View {
        val context: Context = inflater.context
        val frameLayout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(imageResId)
        // Added without layout params, the image gets FrameLayout's default child params, which
        // fill the frame.
        frameLayout.addView(imageView)
        return frameLayout
    }
}
