/*
 * Contract for a home tab. Subclasses give its type, title and icon, a ready fragment or null, and
 * an Observable that builds one; visibility and availability default to true.
 */
package app.core.lib.ui.tab.model

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/** A home tab: its bar entry and the page it shows (a ready fragment, else one that loads). */
abstract class TabItem {
    abstract fun getType(): Int

    abstract fun getTitle(): String

    abstract fun getIconRes(): Int

    abstract fun onSelected()

    abstract fun getContentFragment(): Fragment?

    abstract fun createFragment(): Observable<Fragment>

    open fun isVisible(): Boolean = true

    open fun isAvailable(): Boolean = true
}
