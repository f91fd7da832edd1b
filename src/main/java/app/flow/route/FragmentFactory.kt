/*
 * Interface that FlowRegistry.start looks up by step path name. Start reads the router that
 * bindFlow has set up to choose the launch flags.
 */
package app.flow.route

import ad.config.RemoteSettings2
import androidx.fragment.app.Fragment
import app.config.strings.ActivityRouter
import app.module.action.Action

/** Makes the page of one flow step: [bindFlow] sets up the step's page, [createFragment] makes what it shows; [Action.run] goes on to the next step. */
interface FragmentFactory {
    fun bindFlow(router: ActivityRouter)

    fun createFragment(step: RemoteSettings2.Endpoint, action: Action): Fragment?
}
