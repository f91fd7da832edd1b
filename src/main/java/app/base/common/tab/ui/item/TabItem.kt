package app.base.common.tab.ui.item

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/** A home tab: its bar entry and the page it shows (a ready fragment, else one that loads). */
abstract class TabItem {
    abstract fun getType(): Int

    abstract fun title(): String

    abstract fun iconRes(): Int

    abstract fun fragmentSource(): Observable<Fragment>

    abstract fun onSelected()

    abstract fun createFragment(): Fragment?

    open fun isPinned(): Boolean = false

    open fun isVisible(): Boolean = true
}
