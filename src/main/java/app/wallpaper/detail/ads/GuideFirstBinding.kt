/*
 * Keeps the detail fragment's play view, title and unlock prompt in step with the paged list.
 * onPageSelected stores the new position on the fragment first, and onScrollIdle's layout callback
 * later reads that stored position. FaceInfo pages show the play view and either the unlocked text
 * or an unlock request; other pages hide it and refresh the view model.
 */
package app.wallpaper.detail.ads

import android.view.View
import android.view.ViewTreeObserver
import app.camera.face.info.FaceInfo
import app.strings.StringDecoder
import app.image.gallery.LogHelper
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import app.strings.StringDecoder as TextDecoder
import wallpaper.popup.PageListener

class GuideFirstBinding(
    val fragment: WallpaperDetailFragment
) : PageListener {
    override fun onScrollIdle() {
        LogHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 75))
        if (fragment.items[fragment.position] is FaceInfo) {
            // Jump to the current item once the list has been laid out, then stop listening
            fragment.binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        fragment.binding.recyclerView.scrollToPosition(fragment.position)
                        LogHelper.getInstance().log(
                            StringDecoder.decode(
                                byteArrayOf(),
                                151
                            ) + fragment.position
                        )
                        fragment.showPlayButton(
                            fragment.position
                        )
                        // Removing itself means the scroll and showPlayButton run only on the
                        // first layout pass after this idle event; each idle on a FaceInfo page
                        // registers a fresh listener.
                        fragment.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                })
        }
    }

    override fun onPageSelected(position: Int, user: Boolean) {
        LogHelper.getInstance().log(TextDecoder.decode(byteArrayOf(), 244) + position)
        // Stored before branching so later idle handling scrolls back to this page.
        fragment.position = position
        if (fragment.items[position] is FaceInfo) {
            fragment.binding.playView.visibility = View.VISIBLE
            fragment.showPlayButton(position)
            fragment.binding.titleView.text = (fragment.items[position] as FaceInfo).groupId
            // AdCardsBinding sets this flag to true; once it is set, returning to the page shows
            // the unlocked text instead of calling requestUnlock again.
            if ((fragment.items[position] as FaceInfo).livenessPassed) {
                fragment.binding.playView.setContentText(StringDecoder.decode(byteArrayOf(), 101))
                fragment.binding.playView.setPlayImgVisible(false)
            } else {
                fragment.requestUnlock()
            }
        } else {
            // INVISIBLE keeps the play view's layout space, unlike GONE.
            fragment.binding.playView.visibility = View.INVISIBLE
            fragment.viewModel.refresh()
        }
    }

    /**
     * Only logs the scroll state; nothing changes here.
     */
    override fun onPageChanged(fromUser: Boolean, state: Int) {
        LogHelper.getInstance().log(TextDecoder.decode(byteArrayOf(), 238) + state)
    }
}
