/*
 * Routed screen that sets up its window for edge-to-edge display, then fills its content area with
 * a fragment obtained through ARouter. The route lookup returns an untyped object, and a fragment
 * transaction is made only when that object is a Fragment; otherwise the window setup still
 * happens but nothing is added.
 */
package khg.rv.cameraresult

import android.os.Build
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.feature.camera.ui.base.activity.CameraBaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.util.misc.MiscUtils
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder

@Route(
    path = "/magic/camera/result/main"
)
public class CameraResultActivity : CameraBaseActivity() {
    override fun onCreate() {
        val window: Window = getWindow()
        val view: View = MiscUtils.resolveView(byteArrayOf(), 146, window, 0)
        MiscUtils.applyToView(byteArrayOf(), 51, view, 1280)
        // The cutout attribute only exists from API 28, so older devices skip it; assigning the
        // attributes back is what makes the window apply the change.
        if (Build.VERSION.SDK_INT >= 28) {
            // Let the content extend into the display cutout on short edges
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
        val window2: Window = getWindow()
        val decorView: View = window2.decorView
        // Full-screen layout with dark status bar icons
        decorView.setSystemUiVisibility(9216)
        val navigation: Any? = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 157)).navigation()
        val fragment: Fragment? = navigation as? Fragment
        if (fragment != null) {
            val supportFragmentManager: FragmentManager = getSupportFragmentManager()
            val fragmentTransactionBuilder = supportFragmentManager.beginTransaction()
            // This value is the standard fade transition; replacing android.R.id.content puts the
            // fragment into the content root, tagged with its simple class name.
            fragmentTransactionBuilder.setTransition(4099)
            fragmentTransactionBuilder.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            fragmentTransactionBuilder.commit()
        }
    }
}
