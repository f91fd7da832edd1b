/*
 * Renders UpdateInfo items as scene rows in a RecyclerView and forwards row clicks to the
 * adapter's listener. Each row's scene is looked up in ScenesManager by the item's type. The
 * scene's config supplies the title, subtitle, label and description, while subclasses supply the
 * views, text sizes and colours through open hooks. createItemView, getIconView, getTitleView and
 * getSubtitleView throw by default, so subclasses must override them. The extra and description
 * views are optional and default to null.
 */
package app.ui.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import app.download.model.UpdateInfo
import app.ui.R
import app.sdk.helper.setDebouncedClickAction
import app.ui.binding.BindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

open class SceneItemAdapter : BindingAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if createItemView returns null, so an overriding createItemView must
        // return a view.
        val itemView = createItemView(inflater, viewGroup)!!
        return SceneItemViewHolder(itemView)
    }

    inner class SceneItemViewHolder(itemView: View) : BindingViewHolder<Any>(itemView) {

        init {
            // Clicks are debounced. The item is read from adapterItems at the holder's current
            // layout position and passed with that position to the listener, if one is set.
            itemView.setDebouncedClickAction { view: View ->
                val listener = this@SceneItemAdapter.itemClickListener
                if (listener != null) {
                    val position = getLayoutPosition()
                    // adapterItems must hold an UpdateInfo at that position, or the cast throws
                    // ClassCastException.
                    val item = adapterItems[position] as UpdateInfo
                    listener.onItemClick(view, position, item)
                }
            }
        }

        override fun bind(data: Any) {
            val updateInfo = data as UpdateInfo
            val sceneService = ScenesManager.getInstance().getScene(updateInfo.type)
            // Rows whose type has no registered scene return here, leaving every view as it was.
            if (sceneService == null) {
                return
            }

            val iconView = this@SceneItemAdapter.getIconView()
            // retryCount is used as a drawable resource id.
            iconView?.setImageResource(updateInfo.retryCount)

            val titleView = this@SceneItemAdapter.getTitleView()
            titleView?.let {
                titleView.text = sceneService.getConfig().title
                titleView.textSize = this@SceneItemAdapter.titleSize
                // titleColor is a colour resource id, resolved here with a null theme.
                val color = ResourcesCompat.getColor(AppContext.getResources2(), this@SceneItemAdapter.titleColor, null)
                titleView.setTextColor(color)
                titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }

            val subtitle = sceneService.getConfig().subtitle
            val subtitleView = this@SceneItemAdapter.getSubtitleView()
            subtitleView?.let {
                if (subtitle.isEmpty()) {
                    subtitleView.visibility = View.GONE
                } else {
                    subtitleView.visibility = View.VISIBLE
                }
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = sceneService.getConfig().subtitle
                subtitleView.textSize = this@SceneItemAdapter.subtitleSize
                val color = ResourcesCompat.getColor(AppContext.getResources2(), this@SceneItemAdapter.subtitleColor, null)
                subtitleView.setTextColor(color)
            }

            val extraView = this@SceneItemAdapter.getExtraView()
            extraView?.let {
                val pinned = updateInfo.pinned
                // The label appears only for pinned items whose label is non-empty, and every
                // other case hides the extra view. Any View is accepted, but text is set only when
                // it is a TextView.
                if (pinned) {
                    val extra = sceneService.getConfig().label
                    if (!extra.isEmpty()) {
                        if (extraView is TextView) {
                            extraView.text = sceneService.getConfig().label
                        }
                        extraView.visibility = View.VISIBLE
                    } else {
                        extraView.visibility = View.GONE
                    }
                } else {
                    extraView.visibility = View.GONE
                }
            }

            val descView = this@SceneItemAdapter.getDescView()
            descView?.let {
                descView.text = sceneService.getConfig().description
            }
        }
    }

    open fun getIconView(): ImageView? {
        throw NullPointerException()
    }

    open fun getTitleView(): TextView? {
        throw NullPointerException()
    }

    open fun getSubtitleView(): TextView? {
        throw NullPointerException()
    }

    open fun getExtraView(): View? {
        return null
    }

    open fun getDescView(): TextView? {
        return null
    }

    /**
     * Sizes go to TextView.textSize, which reads them as sp, so 11f here means 11sp.
     */
    open val subtitleSize: Float
        get() {
            return 11f
        }

    open val titleSize: Float
        get() {
            return 15f
        }

    /**
     * The colour hooks return resource ids, not colour values, and bind resolves them through
     * ResourcesCompat.
     */
    open val titleColor: Int
        get() {
            return R.color.color_333333
        }

    open val subtitleColor: Int
        get() {
            return R.color.color_999999
        }

    open fun createItemView(inflater: LayoutInflater, viewGroup: ViewGroup): View? {
        throw NullPointerException()
    }
}
