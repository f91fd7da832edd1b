/*
 * Exposes Fragments as an EventSource stream and takes an AdRequester through bindTo.
 */
package app.tab.callback

import androidx.fragment.app.Fragment
import reactive.core.stream.source.EventSource
import support.functions.AdRequester

interface TabFragmentHolder {
    val fragmentSource: EventSource<Fragment>

    fun bindTo(requester: AdRequester)
}
