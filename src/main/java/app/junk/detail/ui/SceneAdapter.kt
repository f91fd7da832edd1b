/*
 * Binds QueueItem rows into a RecyclerView list, each showing an icon, a label and a delay readout
 * whose look depends on the adapter-wide showDelay flag and on the item's state and rank.
 * onCreateViewHolder inflates the row, and ViewHolder.bind picks one of three displays:
 * showLoading for pending rows, a level text plus numeric value for finished rows, or showError
 * otherwise. The companion's getDelayColor maps a delay number to a color and is shared by the
 * finished and error displays. Because holders are recycled, every display path resets the
 * visibility of the progress spinner and of the level text.
 */
package app.junk.detail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import app.ui.binding.BindingAdapter
import app.junk.detail.ColorIds
import app.junk.detail.LayoutIds
import app.junk.detail.databinding.CleanupMenuViewBinding
import app.download.model.QueueItem
import app.strings.StringDecoder as TextDecoder

class SceneAdapter : BindingAdapter<QueueItem>() {

    /**
     * Read on every bind. While it is false, each row takes the loading display whatever its
     * state. It is a plain property, so a change only affects rows bound afterwards and needs a
     * rebind to show.
     */
    var showDelay = false

    companion object {

        // Picks the text color for a delay value by its range
        @ColorInt
        @JvmStatic
        fun getDelayColor(adapter: SceneAdapter, delay: Int, target: View): Int {
            val res = target.context.resources
            return when {
                // Negative values pass this test but match no inner band. For example, 75 returns
                // green_7acc9c, while -1 reaches the else branch and returns textRed.
                delay < 0 || delay > 30 -> {
                    when {
                        delay in 31..50 -> {
                            ResourcesCompat.getColor(res, ColorIds.green_60c48b, null)
                        }
                        delay in 51..100 -> {
                            ResourcesCompat.getColor(res, ColorIds.green_7acc9c, null)
                        }
                        delay in 101..200 -> {
                            ResourcesCompat.getColor(res, ColorIds.red_f59285, null)
                        }
                        delay in 201..500 -> {
                            ResourcesCompat.getColor(res, ColorIds.red_f47f6f, null)
                        }
                        else -> {
                            ResourcesCompat.getColor(res, ColorIds.textRed, null)
                        }
                    }
                }
                else -> {
                    ResourcesCompat.getColor(res, ColorIds.green_15b464, null)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemView = inflater.inflate(LayoutIds.scenes_item_host_delay, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : BindingAdapter.BindingViewHolder<QueueItem>(itemView) {

        override fun bind(item: QueueItem) {
            val binding = binding as CleanupMenuViewBinding
            binding.icon.setImageResource(item.id)
            binding.title.text = item.label

            // Order matters. The showDelay check comes first, so with the flag off even finished
            // rows show the loading display. State 1 also shows loading, and state 2 with a
            // non-negative rank shows the result. A negative rank, or any other state, shows the
            // error display.
            when {
                showDelay.not() -> {
                    showLoading()
                }
                item.state == 1 -> {
                    showLoading()
                }
                item.state == 2 -> {
                    val rank = item.rank
                    if (rank <= -1) {
                        showError(item)
                    } else {
                        binding.delayLevel.apply {
                            // The level text uses the same bands as getDelayColor, so text and
                            // color agree. For example, rank 150 picks the 101..200 text and
                            // red_f59285.
                            text = when {
                                rank < 0 -> {
                                    StringDecoder.decode(byteArrayOf(), 171)
                                }
                                rank in 0..30 -> {
                                    StringDecoder.decode(byteArrayOf(), 110)
                                }
                                rank in 31..50 -> {
                                    TextDecoder.decode(byteArrayOf(), 6)
                                }
                                rank in 51..100 -> {
                                    TextDecoder.decode(byteArrayOf(), 201)
                                }
                                rank in 101..200 -> {
                                    StringDecoder.decode(byteArrayOf(), 168)
                                }
                                rank in 201..500 -> {
                                    TextDecoder.decode(byteArrayOf(), 72)
                                }
                                else -> {
                                    TextDecoder.decode(byteArrayOf(), 106)
                                }
                            }
                            visibility = View.VISIBLE
                            setTextColor(getDelayColor(this@SceneAdapter, rank, this))
                            // Only this path clears the level text's background; the loading and
                            // error displays leave it as it is.
                            background = null
                        }
                        // Hides the spinner that showLoading turns on, so a recycled row does not
                        // show the spinner and the result together.
                        binding.progress.visibility = View.GONE
                        binding.delayValue.let {
                            // The raw rank is shown in the primary text color, which replaces the
                            // red that showError applies to the same view.
                            it.text = "$rank"
                            it.setTextColor(
                                    ResourcesCompat.getColor(
                                            it.resources,
                                            ColorIds.primaryTextColor,
                                            null
                                    )
                            )
                            it.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    showError(item)
                }
            }
        }

        fun showError(item: QueueItem) {
            // When showError is called from bind, showDelay is already true. The else branch
            // therefore runs only for direct calls made while the flag is off.
            if (showDelay) {
                (binding as CleanupMenuViewBinding).let {
                    it.delayLevel.apply {
                        text = StringDecoder.decode(byteArrayOf(), 32)
                        visibility = View.VISIBLE
                        // The color comes from item.rank. A negative rank gives textRed, while a
                        // state other than 1 or 2 with a rank in 0..30 gives green.
                        setTextColor(getDelayColor(this@SceneAdapter, item.rank, this))
                    }
                }
            } else {
                // Passes View.GONE for the level text, which drops its space from the layout,
                // unlike the INVISIBLE used while loading.
                MiscUtils.setVisibilityTextView(
                        byteArrayOf(),
                        168,
                        (binding as CleanupMenuViewBinding).delayLevel,
                        View.GONE
                )
            }
            (binding as CleanupMenuViewBinding).let {
                it.progress.visibility = View.GONE
                it.delayValue.let {
                    it.text = TextDecoder.decode(byteArrayOf(), 222)
                    it.setTextColor(
                            ResourcesCompat.getColor(
                                    it.resources,
                                    ColorIds.textRed,
                                    null
                            )
                    )
                    it.visibility = View.VISIBLE
                }
            }
        }

        fun showLoading() {
            (binding as CleanupMenuViewBinding).let {
                // INVISIBLE, unlike GONE, keeps the level text's space in the row layout.
                MiscUtils.setVisibilityTextView(byteArrayOf(), 192, it.delayLevel, View.INVISIBLE)
                it.progress.visibility = View.VISIBLE
                // The visibility of delayValue is not changed here, so it keeps whatever the
                // previous bind of this holder left.
                it.delayValue.let {
                    it.text = TextDecoder.decode(byteArrayOf(), 125)
                    it.setTextColor(
                            ResourcesCompat.getColor(
                                    it.resources,
                                    ColorIds.primaryTextColor,
                                    null
                            )
                    )
                }
            }
        }

    }

}
