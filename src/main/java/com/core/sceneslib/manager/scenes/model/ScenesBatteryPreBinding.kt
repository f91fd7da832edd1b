/*
 * Describes one scene for the SceneBase framework under the CLEANER category. getSceneConfig gives
 * its display and identity fields, getTaskData gives a group of three timed steps, and getPreview
 * gives a connection spec with one range. The icon and the extra ids extend what the base class
 * provides.
 */
package com.core.sceneslib.manager.scenes.model

import com.core.sceneslib.R
import com.core.sceneslib.manager.scenes.SceneBase
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.strings.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.support.async.coroutines.time.ext.delay
import strings.codec.StringStringDecoder

class ScenesBatteryPreBinding : SceneBase() {

    override fun getSceneConfig(): SceneItem {
        // Type 26 is the same number getExtraIds appends, so both places must change together.
        // Most text fields come from the two decoders; path stays empty.
        return SceneItem(
            type = 26,
            title = StringDecoder.decode(byteArrayOf(), 38),
            subtitle = StringDecoder.decode(byteArrayOf(), 6),
            key = StringDecoder.decode(byteArrayOf(), 75),
            path = "",
            source = StringStringDecoder.decode(byteArrayOf(), 18),
            label = StringStringDecoder.decode(byteArrayOf(), 139),
            description = StringStringDecoder.decode(byteArrayOf(), 87),
            tag = StringDecoder.decode(byteArrayOf(), 220),
            category = SceneCategory.CLEANER,
            hint = StringStringDecoder.decode(byteArrayOf(), 30),
            enabled = true
        )
    }

    override fun getTaskData(): TaskGroup {
        // A new list is built on every call, so callers never share task items between groups.
        val items = mutableListOf<TaskItem>()

        items.add(
            TaskItem(
                label = StringStringDecoder.decode(byteArrayOf(), 248)
            ) {
                // Each step only waits 700 ms and then reports success, so the three steps take
                // about 2.1 s and none can fail.
                delay(700)
                true
            }
        )

        items.add(
            TaskItem(
                label = StringDecoder.decode(byteArrayOf(), 146)
            ) {
                delay(700)
                true
            }
        )

        items.add(
            TaskItem(
                label = StringDecoder.decode(byteArrayOf(), 179)
            ) {
                delay(700)
                true
            }
        )

        return TaskGroup(
            title = StringDecoder.decode(byteArrayOf(), 251),
            subtitle = "",
            items = items
        )
    }

    override fun getPreview(): ConnectionSpec {
        // Only the secondary range, 0 to 35, is set. Host is empty, and primary and fallback are
        // null.
        return ConnectionSpec(
            host = "",
            path = StringDecoder.decode(byteArrayOf(), 118),
            primary = null,
            secondary = SceneRange(
                start = 0,
                end = 35
            ),
            fallback = null
        )
    }

    override fun getIconRes() = R.drawable.ic__signaloptimization_function

    // Adds to the list returned by the base class instead of a copy
    override fun getExtraIds() = super.getExtraIds().apply {
        // Appends 26 and 4 after whatever ids the base class already holds, without checking for
        // duplicates.
        addAll(arrayOf(26, 4).toList())
    }

}
