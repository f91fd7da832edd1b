/*
 * Takes the action from the tab's config and turns it into a fragment stream: createObservable
 * wraps the action in EntityParams and a Request, whose load gives a FragmentObservable keyed by
 * the action's route.
 */
package app.feature.tab.loader.source

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.feature.tab.config.model.entity.ActionEntity
import app.feature.tab.config.model.entity.EntityParams
import app.feature.tab.config.model.entity.TabEntity
import app.fragment.loader.FragmentObservable
import io.reactivex.rxjava3.core.Observable

/** Loads the page of a video tab: the action its config gives, opened by its route. */
class VideoListLoader(
    @JvmField val config: TabEntity?,
    @JvmField val host: FragmentActivity,
    @JvmField val isApi: Boolean,
    @JvmField val reuse: Boolean
) {
    /**
     * Null when there is no config or it names no action, so callers must check before calling
     * createObservable.
     */
    fun loadEntity(): ActionEntity? = config?.action

    fun createObservable(entity: ActionEntity, isApi: Boolean): Observable<Fragment> =
        Request(host, EntityParams(entity), isApi).load()

    /** One page request: the fragment registered under the action's route. */
    class Request(@JvmField val host: FragmentActivity, @JvmField val params: EntityParams, @JvmField val isApi: Boolean) {
        // A missing route is passed on as empty text.
        fun load(): Observable<Fragment> = FragmentObservable(params.entity.action ?: "")
    }
}
