package support.fragment.manager

import androidx.fragment.app.FragmentManager

/** The fragment transaction under the names these callers import. */
typealias FragmentTransaction = androidx.fragment.app.FragmentTransaction

/** Begins a transaction on [fragmentManager]. */
fun FragmentTransactionBuilder(fragmentManager: FragmentManager): FragmentTransaction = fragmentManager.beginTransaction()
