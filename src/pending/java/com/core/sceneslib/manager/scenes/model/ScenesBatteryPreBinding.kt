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
        return SceneItem(
            id = 26,
            localImage = StringDecoder.decode(byteArrayOf(), 38),
            nameTemplate = StringDecoder.decode(byteArrayOf(), 6),
            name = StringDecoder.decode(byteArrayOf(), 75),
            descTemplate = "",
            briefTemplate = StringStringDecoder.decode(byteArrayOf(), 18),
            defaultValue = StringStringDecoder.decode(byteArrayOf(), 139),
            settingsBrief = StringStringDecoder.decode(byteArrayOf(), 87),
            failedBrief = StringDecoder.decode(byteArrayOf(), 220),
            sceneType = SceneCategory.CLEANER,
            preferredDialog = StringStringDecoder.decode(byteArrayOf(), 30),
            cleanEnable = true
        )
    }

    override fun getTaskData(): TaskGroup {
        val items = mutableListOf<TaskItem>()

        items.add(
            TaskItem(
                item = StringStringDecoder.decode(byteArrayOf(), 248)
            ) {
                delay(700)
                true
            }
        )

        items.add(
            TaskItem(
                item = StringDecoder.decode(byteArrayOf(), 146)
            ) {
                delay(700)
                true
            }
        )

        items.add(
            TaskItem(
                item = StringDecoder.decode(byteArrayOf(), 179)
            ) {
                delay(700)
                true
            }
        )

        return TaskGroup(
            title = StringDecoder.decode(byteArrayOf(), 251),
            icon = "",
            items = items
        )
    }

    override fun getPreview(): ConnectionSpec {
        return ConnectionSpec(
            title = "",
            themeImage = StringDecoder.decode(byteArrayOf(), 118),
            icon = null,
            scenes = SceneRange(
                begin = 0,
                end = 35
            ),
            themeUrl = null
        )
    }

    override fun getIconRes() = R.drawable.ic__signaloptimization_function

    // Adds to the list returned by the base class instead of a copy
    override fun getExtraIds() = super.getExtraIds().apply {
        addAll(arrayOf(26, 4).toList())
    }

}
