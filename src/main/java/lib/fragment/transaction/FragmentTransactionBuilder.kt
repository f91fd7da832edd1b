package lib.fragment.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A fragment transaction begun on [fm]: the steps FragmentHelper chains, then commit. */
class FragmentTransactionBuilder(fm: FragmentManager) {
    private val transaction = fm.beginTransaction()

    fun show(fragment: Fragment) = apply { transaction.show(fragment) }

    fun add(containerId: Int, fragment: Fragment, tag: String?) = apply { transaction.add(containerId, fragment, tag) }

    fun commit(): Int = transaction.commit()
}
