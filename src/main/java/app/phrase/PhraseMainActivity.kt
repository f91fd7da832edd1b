/*
 * ARouter activity for /phrase/main. Its initView injects routed fields and sets the status bar
 * color. It then fetches a Fragment through a decoded route path and adds it to the window content
 * container, tagged with its simple class name.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.camera.base.CameraBaseActivity
import app.resources.R
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ObfuscatedStringDecoder
import androidx.fragment.app.FragmentTransaction

@Route(path = "/phrase/main")
class PhraseMainActivity : CameraBaseActivity() {

    override fun initView() {
        ARouter.getInstance().inject(this).apply {
            this@PhraseMainActivity.window.statusBarColor =
                ContextCompat.getColor(this@PhraseMainActivity, R.color.PhraseStatusBar)
        }
        // The non-null cast throws if navigation returns null or a non-Fragment.
        val fragment = ARouter.getInstance()
            .build(ObfuscatedStringDecoder.decode(byteArrayOf(), 89))
            .navigation() as Fragment
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }
}
