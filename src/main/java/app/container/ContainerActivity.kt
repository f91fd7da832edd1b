/*
 * Hosts one fragment chosen at runtime: the launching intent carries a route path, ARouter
 * resolves it, and the remaining extras become the fragment's arguments. initData sets the window
 * edge to edge, and initView builds the fragment and shows it in the view returned by
 * getContainerViewId, which subclasses may override. When no fragment can be built, the activity
 * pops its back stack or finishes.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.crash.handler.FragmentNavigator
import app.crash.handler.Logger
import androidx.appcompat.R
import com.studio.camera.lib.common.base.CameraBaseActivity
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.util.misc.MiscUtils
import app.strings.StringDecoder as StringCipher

@Route(path = "/open/activity/container")
open class ContainerActivity : CameraBaseActivity() {
    companion object {
        // Decodes a string when the class is loaded; the result is not used
        init {
            StringCipher.decode(byteArrayOf(), 252)
        }
    }

    /**
     * Subclasses can override this to host the fragment in another view; the restore check and the
     * show call both use it, so they always agree.
     */
    open fun getContainerViewId(): Int {
        return android.R.id.content
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.window.apply {
            MiscUtils.setSystemUiFlags(
                byteArrayOf(),
                51,
                MiscUtils.applyStatusBarColor(
                    byteArrayOf(),
                    146,
                    this,
                    0
                ),
                1280
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    override fun initView() {
        // Recreated, the page it held is back in its container
        if (supportFragmentManager.findFragmentById(getContainerViewId()) != null) return
        var fragment: Fragment? = null
        val bundle = intent.extras
        // A missing bundle or path is only logged; fragment stays null and the fallback below
        // handles it.
        if (bundle == null) {
            Logger.logDebug(
                StringCipher.decode(byteArrayOf(), 18),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 30)
            )
        } else {
            val path = bundle.getString(ObfuscatedStringDecoder.decode(byteArrayOf(), 240))
            if (path == null) {
                Logger.logDebug(
                    StringCipher.decode(byteArrayOf(), 136),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 255)
                )
            } else {
                Logger.logInfo(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 165),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 250) + path
                )
                // One entry is removed before the bundle becomes the fragment's arguments, because
                // with(bundle) passes on every entry that is still left.
                bundle.remove(ObfuscatedStringDecoder.decode(byteArrayOf(), 246))
                // The safe cast gives null if the route is unknown or its target is not a
                // Fragment.
                fragment = ARouter.getInstance().build(path).with(bundle)
                    .navigation() as? Fragment
            }
        }
        Logger.logInfo(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 111),
            StringCipher.decode(byteArrayOf(), 89) + fragment
        )
        if (fragment != null) {
            FragmentNavigator.showFragment(supportFragmentManager, fragment, getContainerViewId(), "")
        } else {
            // Without a fragment, a pending back stack entry is popped if there is one, otherwise
            // the activity closes; for example, a fresh launch with no extras has an empty back
            // stack and so ends in finish().
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }
}
