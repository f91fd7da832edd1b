/*
 * Keeps the ids in input order and keeps duplicates; an id with no registered scene, or with a
 * disabled scene, is dropped.
 */
package app.lib.task.pool.support.util

import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** Picks, from a pool of scene ids, those whose scene is registered and enabled (the landing's next scenes). */
object TaskIdUtil {
    fun filterTaskIds(ids: List<Int>): List<Int> = ids.filter { ScenesManager.getInstance().getScene(it)?.isEnabled() == true }
}
