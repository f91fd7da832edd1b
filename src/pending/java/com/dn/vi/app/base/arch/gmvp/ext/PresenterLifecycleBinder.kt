/*
 * Implements AdTemplateMediaPBinding with two methods tagged through LifecycleEvent: subscribe for
 * Lifecycle.Event.ON_CREATE and unsubscribe for Lifecycle.Event.ON_DESTROY.
 */
package com.dn.vi.app.base.arch.gmvp.ext

import androidx.lifecycle.Lifecycle
import support.lifecycle.AdTemplateMediaPBinding
import support.lifecycle.LifecycleEvent

class PresenterLifecycleBinder : AdTemplateMediaPBinding {

    @LifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun subscribe() {
        throw NullPointerException()
    }

    @LifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unsubscribe() {
        throw NullPointerException()
    }
}
