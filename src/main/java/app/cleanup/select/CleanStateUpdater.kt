/*
 * An observer that, on each change, copies the children of the view model's current tile into the
 * fragment and switches the binding between an empty state and a content state. When the list is
 * null or empty and the fragment's mode matches one of two decoded keys, it also sends a report,
 * picking the report's second argument by view-model mode as the start actions do, and sets an
 * empty-state title and icon. Every call ends by refreshing the fragment from its first media id.
 */
package app.cleanup.select

import android.view.View
import androidx.lifecycle.Observer
import app.model3.Tile
import app.tabs.viewmodel.DocumentsViewModel
import app.cleaner.resources.databinding.CyleLorBinding
import network.request.ApiRequests
import app.cleaner.resources.R
import app.context2.AppContext
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

/**
 * 刷新清理列表
 */
class CleanStateUpdater<T>(val holder: CyleLorFragment) : Observer<T> {

    override fun onChanged(o: T) {
        // A value that is not a Tile throws here; the list itself is read from the view model's
        // tile below.
        val tile = o as Tile

        val fragment = holder
        // A null tile gives a null list, which the check below treats like an empty one.
        val items = (holder.viewModel as DocumentsViewModel).tile?.children

        fragment.items = items
        val array = fragment.items

        if (array == null || array.isEmpty()) {
            // A mode matching neither key skips the report and the title and icon change, but
            // still shows the empty view below.
            when (holder.mode) {
                StringDecoder.decode(byteArrayOf(), 32) -> {
                    val viewModel = holder.viewModel as DocumentsViewModel
                    val tabType = viewModel.mode

                    // Modes 2 and 4 each choose their own second argument, and any other mode uses
                    // the else value; ByteStringDecoder is an alias for the same StringDecoder.
                    when (tabType) {
                        2 -> {
                            ApiRequests.postReport(
                                StringDecoder.decode(byteArrayOf(), 8),
                                ByteStringDecoder.decode(byteArrayOf(), 194)
                            )
                        }

                        4 -> {
                            ApiRequests.postReport(
                                StringDecoder.decode(byteArrayOf(), 8),
                                StringDecoder.decode(byteArrayOf(), 213)
                            )
                        }

                        else -> {
                            ApiRequests.postReport(
                                StringDecoder.decode(byteArrayOf(), 8),
                                StringDecoder.decode(byteArrayOf(), 170)
                            )
                        }
                    }

                    // 出现空状态
                    (holder.binding as CyleLorBinding).let {
                        it.titleView.text = ByteStringDecoder.decode(byteArrayOf(), 155)
                        it.iconView.background = AppContext.getResources2().getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                    }
                }

                // 图片清理页面
                ByteStringDecoder.decode(byteArrayOf(), 93) -> {
                    val viewModel = holder.viewModel as DocumentsViewModel
                    val tabType = viewModel.mode

                    when (tabType) {
                        2 -> {
                            ApiRequests.postReport(
                                StringDecoder.decode(byteArrayOf(), 230),
                                ByteStringDecoder.decode(byteArrayOf(), 194)
                            )
                        }

                        4 -> {
                            ApiRequests.postReport(
                                StringDecoder.decode(byteArrayOf(), 230),
                                StringDecoder.decode(byteArrayOf(), 213)
                            )
                        }

                        else -> {
                            ApiRequests.postReport(
                                StringDecoder.decode(byteArrayOf(), 230),
                                StringDecoder.decode(byteArrayOf(), 170)
                            )
                        }
                    }

                    // 出现空状态
                    (holder.binding as CyleLorBinding).let {
                        it.titleView.text = StringDecoder.decode(byteArrayOf(), 139)
                        it.iconView.background = AppContext.getResources2().getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                    }
                }
            }

            // 空状态
            (holder.binding as CyleLorBinding).apply {
                // Runs for every empty list after any mode-specific setup, hiding both the content
                // and action views.
                emptyView.visibility = View.VISIBLE
                contentView.visibility = View.GONE
                actionView.visibility = View.GONE
            }
        } else {
            // 内容状态
            (holder.binding as CyleLorBinding).apply {
                emptyView.visibility = View.GONE
                contentView.visibility = View.VISIBLE
                actionView.visibility = View.VISIBLE
            }
        }

        // Runs in both states; mediaIds must have a first element that is a Number, or this
        // throws.
        val index = (holder.mediaIds[0] as Number).toInt()
        CyleLorFragment.refreshItems(holder, index)
    }
}
