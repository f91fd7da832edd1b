/*
 * Flow request, step number and layout options all come from intent extras. The container id is
 * saved across recreation so a restored fragment finds its container, and the step's fragment is
 * made and added only on a fresh start.
 */
package app.ui.common.base.page.unlock

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ad.config.RemoteSettings2
import app.config.strings.ActivityRouter
import app.flow.route.FlowRegistry
import app.flow.route.FlowRequest
import app.module.action.Action
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException

/**
 * The page of one flow step (opened by [FlowRegistry.start]): shows what the step's page maker makes, placed as
 * it asks. Going on ([onUnlockDismissed], or the maker's action) opens the next step's page and closes this one;
 * a maker that refuses its step ([AdsException]) or makes nothing closes the page.
 */
open class CameraBaseActivity : AppCompatActivity() {
    private val request by lazy {
        // Needs the KEY_PATH extra, since casting a missing one to FlowPath throws; a missing
        // KEY_ENABLED reads as false.
        FlowRequest(intent.getSerializableExtra(FlowRegistry.KEY_PATH) as FlowPath, intent.getBooleanExtra(FlowRegistry.KEY_ENABLED, false))
    }
    private val step by lazy { intent.getIntExtra(FlowRegistry.KEY_STEP, 1) }
    private var pageId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val router = intent.getSerializableExtra(FlowRegistry.KEY_ROUTER) as ActivityRouter
        if (router.transparent) window.setBackgroundDrawable(ColorDrawable(0))
        // A saved id other than NO_ID is reused, so the restored fragment goes back into its old
        // container; otherwise a fresh id is generated.
        pageId = savedInstanceState?.getInt(KEY_PAGE_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        val page = FrameLayout(this).apply { id = pageId }
        setContentView(FrameLayout(this).apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; windowFlags fills the gravity argument,
            // and margins needs four values: left, top, right, bottom.
            addView(page, FrameLayout.LayoutParams(-1, -2, router.windowFlags).apply {
                setMargins(router.margins[0], router.margins[1], router.margins[2], router.margins[3])
            })
        })
        if (savedInstanceState != null) return
        val name = request.toFlowPath().getStepPath(step)
        val fragment = try {
            // getValue throws NoSuchElementException for a step with no factory; only AdsException
            // is caught.
            FlowRegistry.factories.getValue(name)(request).createFragment(RemoteSettings2.Endpoint().also { it.name = name }, object : Action {
                override fun run() = goOn()
            })
        } catch (e: AdsException) {
            null
        }
        if (fragment == null) finish() else supportFragmentManager.beginTransaction().add(page.id, fragment).commitNow()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE_ID, pageId)
    }

    private fun goOn() {
        // Stops a second call, say from both the action and onUnlockDismissed, from starting the
        // next step twice.
        if (isFinishing) return
        FlowRegistry.start(this, request, step + 1)
        finish()
    }

    /** The step's page is done: the flow goes on. */
    fun onUnlockDismissed() {
        // Fragments hear of the dismissal before goOn opens step + 1, for example step 3 from step
        // 2.
        supportFragmentManager.fragments.forEach { (it as? BaseUnlockFragment)?.onUnlockDismissed() }
        goOn()
    }

    companion object {
        private const val KEY_PAGE_ID = "flow_page_id"
    }
}
