/*
 * Base page whose onBackClicked hook subclasses may override.
 */
package com.core.ui.base.page.common

import androidx.fragment.app.Fragment

/** Base of the pipe module's pages; the host's back goes to [onBackClicked]. */
abstract class BaseFragment : Fragment() {
    /**
     * Does nothing by default.
     */
    open fun onBackClicked() {}
}
