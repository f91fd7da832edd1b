/*
 * Holds the flow path a run follows and the enabled flag that FlowRegistry.start copies into the
 * page's extras.
 */
package app.flow.route

import com.tz.gg.appproxy.config.bean.FlowPath

/** A flow to run: its path (entry point, style, steps with their ad names) and whether its pages may show on their own. */
class FlowRequest(private val path: FlowPath, @JvmField val enabled: Boolean = false) {
    fun toFlowPath(): FlowPath = path
}
