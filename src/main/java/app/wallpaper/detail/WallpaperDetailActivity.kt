/*
 * Shows a wallpaper detail screen. initData reads a wallpaper id and a Parcelable list from the
 * intent. setupActivity then lays the window under the status bar, dispatches an event and routes
 * both values through ARouter to a Fragment. If setupActivity runs before initData, it forwards
 * the defaults 0 and an empty list.
 */
package app.wallpaper.detail

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import base.camera.ui.page.common.activity.CameraBaseActivity
import app.analytics.tracking.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder
import base.util.ui.calls.UiCalls
import app.strings.StringDecoder as StringCipher

/**
 * 壁纸详情
 */
@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : CameraBaseActivity() {

    var wallpaperId: Int = 0

    var wallpapers: List<Any> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The !! throws if the intent has no extras; a missing id key gives getInt's default of 0.
        wallpaperId = extras?.getInt(StringDecoder.decode(byteArrayOf(), 38))!!
        // extras is non-null here after the check above; a missing list throws.
        wallpapers =
            extras.getParcelableArrayList<Parcelable>(StringCipher.decrypt(byteArrayOf(), 236))!!
    }

    override fun setupActivity() {
        window.apply {
            val view = UiCalls.applyStatusBarColor(
                byteArrayOf(), 146,
                this,
                Color.TRANSPARENT
            )
            UiCalls.setSystemUiFlags(
                byteArrayOf(), 51,
                view,
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            // 内容延伸到刘海区域
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                // SHORT_EDGES lets the layout extend into the display cutout, and writing
                // attributes back applies the change to the window.
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        // The light status bar flag asks for dark status bar icons over the transparent bar.
        UiCalls.setSystemUiFlags(
            byteArrayOf(), 180,
            window.decorView,
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        EventDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 100))

        // navigation() returns the routed target, with the id and list as its arguments.
        with(ARouter.getInstance().build(
            StringCipher.decrypt(byteArrayOf(), 124))
            .withInt(StringDecoder.decode(byteArrayOf(), 67), wallpaperId)
            .withParcelableArrayList(
                StringDecoder.decode(byteArrayOf(), 133),
                wallpapers as ArrayList<Parcelable>
            )
            .navigation()) {
            // Only a Fragment result is displayed; any other or null result is ignored.
            if(this is Fragment){
                supportFragmentManager.commit {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // Replacing android.R.id.content fills the window, tagged with the fragment's
                    // simple class name.
                    replace(android.R.id.content, this@with, this@with::class.java.simpleName)
                }
            }
        }

    }
}
