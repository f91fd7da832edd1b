package app.splash.ad

import androidx.lifecycle.Observer

import oOo00O00.oOOOo0O.o0O0O0O0

import app.ads.loader.AdLoader
import app.model3.TaggedValue

class AdLoadObserver<T>(val host: SplashAdFragment) : Observer<T> {
    override fun onChanged(result: T) {
        val success = result as TaggedValue
        host.timeoutJob?.cancelled?.compareAndSet(false, true)

        if (success.isZero()) {
            val placement = o0O0O0O0.oOOoOOOO(byteArrayOf(), 120)
            val loader = AdLoader.getInstance()
            loader.loadAd(
                placement,
                host.getBinding().container,
                host.viewLifecycleOwner,
                ViewStateConsumer<Any>(host)
            )
        } else {
            SplashAdFragment.getBtnObserver(host).setResult(-3)
            SplashAdFragment.commitFragment(host)
        }
    }
}
