/*
 * Supplies a fallback fragment factory that builds no fragment. bindFlow makes the router open
 * without animation and clear its task. createFragment drains the request queue and then throws an
 * AdsException with code 63 instead of returning.
 */
package app.popup.fallback

import androidx.fragment.app.Fragment

import com.tz.gg.pipe.AdsException

import ad.config.RemoteSettings2

import app.flow.route.FlowRequest
import app.flow.route.FragmentFactory

import ads.dialog.launcher.RequestQueue

import app.config.strings.ActivityRouter

import app.module.action.Action

/**
 * Scene provider that never builds a fragment; it always fails with an AdsException.
 */
class FallbackSceneProvider(host: FlowRequest) : FragmentFactory {

    override fun bindFlow(router: ActivityRouter) {
        router.animate = false
        router.clearTask = true
    }

    override fun createFragment(step: RemoteSettings2.Endpoint, path: Action): Fragment {
        // The queue is drained before the throw, so pending requests are cleared even though no
        // fragment is made.
        RequestQueue.drain()
        throw AdsException(
            63,
            StringCipher.StringDecoder.StringDecoder.decode(
                byteArrayOf(),
                122
            )
        )
    }
}
