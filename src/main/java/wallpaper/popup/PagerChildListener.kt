/*
 * Forwards RecyclerView child attach and detach events to the layout manager's page listener. An
 * attach reports scroll idle, and a detach reports a page change.
 */
package wallpaper.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PagerChildListener(
    private val layoutManager : ViewPagerLayoutManager
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view : View) {
        //子View添加后，若scrollState()为1则回调onScrollIdle
        if (layoutManager.pageListener != null && layoutManager.scrollState()==1) {
            layoutManager.pageListener!!.onScrollIdle()
        }
    }

    override fun onChildViewDetachedFromWindow(view : View) {
        //当子View被移除时
        if (layoutManager.selectedPosition>= 0) {
            layoutManager.pageListener?.onPageChanged(true, layoutManager.positionOf(view))
        }else{
            layoutManager.pageListener?.onPageChanged(false, layoutManager.positionOf(view))
        }
    }

}
