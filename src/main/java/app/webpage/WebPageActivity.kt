package app.webpage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.common.core.kit.base.page.CameraBaseActivity
import app.framework.library.android.core.base.LayoutFragment
import core.base.common.util.ui.shared.ParamStore
import app.module.pipe.web.R
import app.module.router.WebViewController
import app.module.router.Router.RouteRequest
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The router annotation registers this activity under the path, so callers open it by route
 * instead of by class.
 */
@Route(path = "/pipe/page/web")
class WebPageActivity : CameraBaseActivity() {
    
    val toolbarContainerId: Int = R.id.toolbarContainer
    val webContainerId: Int = R.id.webContainer
    /**
     * The provider is scoped to this activity, so the WebViewController, and the file chooser
     * callback kept in it, outlive a configuration change; it is built on the first read of value.
     */
    val pageViewModel: Lazy<WebViewController> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }
    
    /**
     * Each call commits its own add transaction with a fade transition; commit is asynchronous, so
     * the fragment attaches later on the main thread.
     */
    fun addFragment(fragment: LayoutFragment, @IdRes containerId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(containerId, fragment, null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }
    
    override fun setContentLayout() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = ObfuscatedStringDecoder.decode(byteArrayOf(), 72)
        // Without the pending request there is nothing to show
        val routeData = ParamStore.obtain().get(key) as? RouteRequest ?: run {
            finish()
            return
        }
        // The request is stored again under a second key before the saved-state check, so this
        // also runs when the activity is recreated.
        ParamStore.obtain().put(StringCipher.decode(byteArrayOf(), 55), routeData)
        // Recreated, the page has its toolbar and web fragments back
        if (savedInstanceState != null) return
        
        // Each fragment is looked up by route and cast to LayoutFragment; a route that yields
        // another type throws here.
        val toolbarFragment = ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 181))
            .navigation() as LayoutFragment
        
        val webFragment = ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 246))
            .navigation() as LayoutFragment
        
        // The toolbar fragment and the web fragment each go into their own container.
        addFragment(toolbarFragment, toolbarContainerId)
        addFragment(webFragment, webContainerId)
        
    }
    
    // Hands the result of the file chooser back to the pending WebView callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val model = pageViewModel.value
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the
        // callback in place.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // An OK result for a different request code is ignored and leaves the callback
                // untouched.
                if (requestCode == model.fileChooserRequestCode) {
                    val fileChooserCallback = model.fileChooserCallback
                    if (fileChooserCallback != null) {
                        var result: Uri? = null
                        if (data != null && resultCode == Activity.RESULT_OK) {
                            result = data.data
                        }
                        // A returned Uri is wrapped in a one-element array; with no data the
                        // callback receives null.
                        fileChooserCallback.onReceiveValue(result?.let { arrayOf(it) })
                    }
                    // Clearing the callback means a later result cannot answer it a second time.
                    model.fileChooserCallback = null
                }
            }
            Activity.RESULT_CANCELED -> {
                // A cancel answers with null whatever the request code was.
                val fileChooserCallback = model.fileChooserCallback
                fileChooserCallback?.onReceiveValue(null)
                model.fileChooserCallback = null
            }
        }
    }
}
