/*
 * bind stores a soft reference to the container and the two view factories, hands the session to
 * the container's dispatch, and creates the AdLoadTask with an AdSessionReporter built on this
 * session. On LOAD_SUCCESS, the task's timer is cancelled and the ad view is built and added to
 * the container. Every status is then forwarded to the listener as an API status, and the internal
 * CLOSE or ERROR releases the task and closes the container. The container can move the ad through
 * onOpen and onReplace, and end it through close.
 */
package com.vellafen.apiimpl.ad

import ad.display.model.AdResult
import ad.listener.AdContainer
import app.ad.core.base.model.MediaTemplate
import app.ad.loader.AdSessionReporter
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdRequest
import app.ad.loader2.AdLoadTask
import app.ad.loader3.AdEventLogger
import app.model3.AdEventHandler
import app.model3.ResultCallback
import app.nav.host.ContainerHost
import app.nav.host.HostCallbacks
import app.ui.view.ViewFactory
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.lang.ref.SoftReference

/**
 * One ad request on its way to the screen: it loads the ad for [item] through an AdLoadTask, makes
 * its view (with the caller's template, else the default one) inside the container, and reports
 * the load, show, click and close statuses to [listener].
 */
class AdSession(
    val request: AdRequest,
    val item: AdItem,
    private val listener: ResultCallback<AdResult<AdRequest>>
) : AdEventLogger(request.placementId), HostCallbacks {
    /**
     * Holds the soft-referenced container the view is added to; once that reference is cleared,
     * release has no container to close.
     */
    private val host = AdContainer()
    private var task: AdLoadTask? = null
    /**
     * factory is the caller's template and matchFactory the parent one; show passes both to
     * createAdView.
     */
    private var factory: ViewFactory? = null
    private var matchFactory: ViewFactory? = null

    fun bind(container: ContainerHost, fallback: ViewFactory?, parent: ViewFactory?) {
        host.viewRef = SoftReference(container)
        factory = fallback
        matchFactory = parent
        // If the container calls onOpen during dispatch, no task exists yet, so show returns
        // false.
        container.dispatch(this)
        @Suppress("UNCHECKED_CAST")
        task = AdLoadTask(request, item, AdSessionReporter(this) as AdEventHandler<AdStatus, String>)
        task?.dispatchClosed()
    }

    /** Statuses of the load task and of the ad once it is shown. */
    override fun onStatusChanged(status: AdStatus, message: String) {
        // If show returns false, LOAD_SUCCESS is not forwarded; when building the view threw, show
        // has already reported SHOW_FAILED, which reaches the listener as ERROR and releases the
        // session.
        if (status == AdStatus.LOAD_SUCCESS) {
            task?.cancelTimer()
            if (!show()) return
        }
        // toApiStatus covers all twelve values, so the let never skips one: for example,
        // LOAD_TIMEOUT arrives as ERROR with the task's message.
        status.toApiStatus()?.let { listener.accept(AdResult(request, it, message)) }
        // Release checks the internal status, not the mapped one: of the five statuses that map to
        // ERROR, only ERROR itself releases here.
        if (status == AdStatus.CLOSE || status == AdStatus.ERROR) release()
    }

    private fun show(): Boolean {
        // With no task, or a task that holds no native ad, there is nothing to show.
        val ad = task?.nativeAd ?: return false
        return try {
            // The template is built from the container's current context and activity on every
            // call, so an ad that has moved uses its new host.
            val template = MediaTemplate(host.context, host.activity)
            host.addADView(ad.createAdView(item.name, template, factory, matchFactory, this), item.name)
            true
        } catch (e: Exception) {
            // A failure while making or adding the view is reported as SHOW_FAILED with the
            // exception's message, or an empty one.
            onStatusChanged(AdStatus.SHOW_FAILED, e.message ?: "")
            false
        }
    }

    /**
     * Moves the ad to a new container with a new template factory and shows it again; matchFactory
     * stays as bind set it.
     */
    override fun onOpen(source: ContainerHost, target: ViewFactory): Boolean {
        host.viewRef = SoftReference(source)
        factory = target
        return show()
    }

    /**
     * Only a replace of the factory currently in use moves the ad; replacing any other factory
     * returns false and leaves the ad in place.
     */
    override fun onReplace(source: ContainerHost, from: ViewFactory, to: ViewFactory): Boolean =
        factory == from && onOpen(source, to)

    override fun close() = release()

    /**
     * After the task is dropped, a later LOAD_SUCCESS or onOpen finds no task and shows nothing;
     * the container is closed only if it is still reachable.
     */
    private fun release() {
        task?.stop()
        task = null
        host.viewRef?.get()?.close()
    }
}
