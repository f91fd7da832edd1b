/*
 * Screen contract: resumed and loading queries, asynchronous state observation, and fragment
 * creation by id.
 */
package app.nav.screen

import androidx.fragment.app.Fragment
import app.model3.ResultCallback

interface FragmentController {

    fun isResumed(): Boolean

    fun observeState(callback: ResultCallback<Boolean>)

    fun isLoading(): Boolean

    fun createFragment(screenId: Int, url: String): Fragment?
}
