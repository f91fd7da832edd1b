package app.feature.tab.loader.source

import androidx.fragment.app.Fragment
import app.tab.fragment.FragmentFactory
import io.reactivex.rxjava3.functions.Function

/** Builds the page from the factory that the channel gave. */
object FragmentMapper : Function<Any, Fragment> {
    override fun apply(t: Any): Fragment = (t as FragmentFactory).createFragment()
}
