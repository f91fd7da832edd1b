/*
 * Implemented by screens that can show a search result page passed in as a fragment.
 */
package app.search.navigation

import androidx.fragment.app.Fragment

/** A screen that shows a search's result page. */
interface SearchNavigator {
    fun openSearchResult(fragment: Fragment)
}
