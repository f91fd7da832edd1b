/*
 * Reacts only to false, then calls the page's callback with true; nothing happens when the page
 * has no callback.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import androidx.lifecycle.Observer

/** The scene's state on the test page: once the scene's tasks no longer run, the page lets the scene go on. */
class EnvelopeStateObserver(private val fragment: EnvelopeTestFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) fragment.callback?.accept(true)
    }
}
