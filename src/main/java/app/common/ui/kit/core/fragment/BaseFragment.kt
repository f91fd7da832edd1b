/*
 * Hands the dialog fragment's view creation to the subclass through createContentView, passing the
 * inflater, container and saved state unchanged.
 */
package app.common.ui.kit.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/** Base of the dialog fragments: the subclass builds the content view and releases its parts. */
abstract class BaseFragment : AppCompatDialogFragment() {

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    abstract fun onCleanup()

    /**
     * A null result leaves the dialog with no content view, as with a plain DialogFragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container, savedInstanceState)
}
