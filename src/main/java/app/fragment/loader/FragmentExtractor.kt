package app.fragment.loader

import app.tab.fragment.FragmentFactory
import io.reactivex.rxjava3.functions.Function

object FragmentExtractor : Function<Any, Any> {
    override fun apply(t: Any): Any = (t as FragmentFactory).createFragment()
}
