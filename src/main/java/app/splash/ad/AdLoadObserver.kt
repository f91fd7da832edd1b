/*
 * Handles an observed result for SplashAdFragment: it cancels the fragment's timeout job, then
 * either loads an ad through AdLoader into the fragment's container, with later states going to
 * ViewStateConsumer, or reports -3 to the button observer and commits the fragment.
 */
package app.splash.ad

import androidx.lifecycle.Observer

import oOo00O00.oOOOo0O.o0O0O0O0

import app.ads.loader.AdLoader
import app.model3.TaggedValue
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.model3.ResultCallback
import app.ui.host.impl.ViewGroupHost

@Suppress("UNCHECKED_CAST")
class AdLoadObserver<T>(val host: SplashAdFragment) : Observer<T> {
    override fun onChanged(result: T) {
        val success = result as TaggedValue<*>
        // compareAndSet only changes false to true, so repeated calls leave the flag set; a null
        // timeoutJob skips this step.
        host.timeoutJob?.cancelled?.compareAndSet(false, true)

        if (success.isZero()) {
            val placement = o0O0O0O0.oOOoOOOO(byteArrayOf(), 120)
            val loader = AdLoader.getInstance()
            loader.loadAd(
                placement,
                ViewGroupHost(host.getBinding().container),
                host.viewLifecycleOwner,
                callback = ViewStateConsumer<Any>(host) as ResultCallback<AdResult<AdRequest>>
            )
        } else {
            SplashAdFragment.getBtnObserver(host).onResult(-3)
            SplashAdFragment.commitFragment(host)
        }
    }
}
