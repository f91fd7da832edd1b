package lib.fragment.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A fragment transaction with its transition set as a property. */
class FragmentTransactionBuilder(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    var transition: Int = 0
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) = apply { transaction.replace(containerId, fragment, tag) }

    fun commit(): Int = transaction.commit()
}
