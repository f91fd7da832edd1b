/*
 * Turns each FragmentFactory input into a new Fragment; any other input throws ClassCastException.
 */
package app.fragment.loader

import androidx.fragment.app.Fragment
import app.tab.fragment.FragmentFactory
import io.reactivex.rxjava3.functions.Function

object FragmentExtractor : Function<Any, Fragment> {
    override fun apply(t: Any): Fragment = (t as FragmentFactory).createFragment()
}
