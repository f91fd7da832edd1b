/*
 * A routed Activity shows wallpaper details by handing off to a routed Fragment. initParams reads
 * a position and a Parcelable list from the launching intent's extras into two fields. initView
 * then lays the window out edge to edge and routes to the Fragment, passing those same two values.
 * So initParams must fill the fields before initView reads them.
 */
package lqd.vhk.o

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder
import core.base.view.util.ViewUtils
import core.router.api.impl.launcher.Router
import core.ui.base.activity.common.compat.BaseActivity
import core.util.log.debug.Logger
import app.strings.StringDecoder as TextDecoder

@Route(path = "/wallpaper/detail/main")
class Chef : BaseActivity() {

    var position = 0
    var wallpapers: List<Any> = ArrayList()

    override fun initParams(savedInstanceState: Bundle?) {
        // Both non-null assertions throw when the intent has no extras or lacks the list.
        intent.extras!!.run {
            position = getInt(TextDecoder.decode(byteArrayOf(), 110))
            wallpapers = getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 29))!!
        }
    }

    override fun initView() {
        val currentWindow = window
        val view = ViewUtils.callOnWindow(byteArrayOf(), 78, currentWindow, 0)
        ViewUtils.callOnView(byteArrayOf(), 117, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, content may extend into short-edge display cutouts.
            currentWindow.attributes = currentWindow.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
        }
        // Assigning the flags replaces any visibility flags set earlier.
        currentWindow.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        Logger.d(TextDecoder.decode(byteArrayOf(), 207))
        (Router.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 92))
                .withInt(TextDecoder.decode(byteArrayOf(), 44), position)
                .withParcelableArrayList(TextDecoder.decode(byteArrayOf(), 114), wallpapers as ArrayList<Parcelable>)
                .navigation() as? Fragment)?.run {
            // The tag is the fragment's simple class name, so a fragment already added under it is
            // not added again.
            if (supportFragmentManager.findFragmentByTag(javaClass.simpleName) != null) return@run
            // The fragment is added with a fade over the root content view.
            supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(android.R.id.content, this, javaClass.simpleName)
                    .commit()
        }
    }
}
