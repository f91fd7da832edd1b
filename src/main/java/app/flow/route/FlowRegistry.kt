/*
 * Maps each flow step's path name to a maker of that step's page, and opens one step's page.
 * Callers fill [factories] before calling [start]. Start walks the flow's steps from the given
 * index and takes the first step that has a registered maker. That maker sets up an
 * ActivityRouter, and start then launches CameraBaseActivity with the path, the step index, the
 * enabled flag and the router as extras.
 */
package app.flow.route

import android.content.Context
import android.content.Intent
import app.config.strings.ActivityRouter
import app.ui.common.base.page.unlock.CameraBaseActivity

/**
 * The flow registry: the page maker of each flow step, by the step's path name. [start] opens the page of a
 * flow's step (the first step by default) that a maker is registered for, set up as the maker asks.
 */
object FlowRegistry {
    const val KEY_PATH = "flow_path"
    const val KEY_STEP = "flow_step"
    const val KEY_ENABLED = "flow_enabled"
    const val KEY_ROUTER = "flow_router"

    @JvmField
    val factories = HashMap<String, (FlowRequest) -> FragmentFactory>()

    /** Opens the page of the first step from [step] on that has a maker; false when none is left. */
    @JvmStatic
    fun start(context: Context, request: FlowRequest, step: Int = 1): Boolean {
        val path = request.toFlowPath()
        var index = step
        // The walk stops at the first step whose path name is empty. For example, with a maker
        // only for step 3, start(context, request) skips steps 1 and 2 and opens step 3.
        while (path.getStepPath(index).isNotEmpty()) {
            val maker = factories[path.getStepPath(index)]
            if (maker != null) {
                val router = ActivityRouter()
                maker(request).bindFlow(router)
                var flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Every launch gets FLAG_ACTIVITY_NEW_TASK. The router's clearTask adds
                // CLEAR_TASK, and animate set to false adds NO_ANIMATION.
                if (router.clearTask) flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (!router.animate) flags = flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
                context.startActivity(
                    Intent(context, CameraBaseActivity::class.java).addFlags(flags).putExtra(KEY_PATH, path)
                        .putExtra(KEY_STEP, index).putExtra(KEY_ENABLED, request.enabled).putExtra(KEY_ROUTER, router)
                )
                return true
            }
            index++
        }
        return false
    }
}
