/*
 * Supplies a cleaner scene: a card that is built once and cached, a group of timed tasks, a level
 * config, and the list of type codes it handles. getTaskData reuses the cached card from
 * getSceneItem and replaces its description, so anyone holding the card sees the new text. Outside
 * QG mode, descriptions come from buildDescription with a random size and count. Each task
 * suspends 700 ms and then reports true.
 */
package scenes.model

import app.cleaner.sceneslib.R
import app.cleaner.sceneslib.manager.scenes.SceneBase
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.strings.StringDecoder as StringCipher
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.strings.StringDecoder
import kotlinx.coroutines.delay

// 短视频清理场景
class ShortVideoCleanScenes : SceneBase() {

    override fun getIconRes(): Int = R.drawable.ic_hortvideo_function
    // the card, built once: the task data sets its line of found junk on it
    private var sceneItem: SceneItem? = null
    /**
     * Returns the cached card when there is one; otherwise builds it and stores it through also,
     * so every later call returns that same object.
     */
    override fun getSceneItem(): SceneItem {
        sceneItem?.let { return it }
        val title = StringCipher.decode(byteArrayOf(), 131)
        val flowTip = StringDecoder.decode(byteArrayOf(), 82)
        val flowTime = StringDecoder.decode(byteArrayOf(), 94)
        val tip = StringDecoder.decode(byteArrayOf(), 16)
        val typeName = StringDecoder.decode(byteArrayOf(), 170)
        // size in bytes first, then count
        val description = if (ScenesManager.getInstances().isQGMode()) StringDecoder.decode(byteArrayOf(), 23) else buildDescription(
            (400L * 1024L..700L * 1024L).random(),
            (400L..700L).random()
        )
        val buttonText = StringCipher.decode(byteArrayOf(), 17)
        val scenesType = SceneCategory.CLEANER
        val resultTitle = StringCipher.decode(byteArrayOf(), 233)
        // Type 24 is also the first code that getSupportedTypes adds.
        return SceneItem(
            type = 24,
            title = title,
            subtitle = flowTip,
            key = flowTime,
            path = "",
            source = tip,
            label = typeName,
            description = description,
            tag = buttonText,
            category = scenesType,
            hint = resultTitle
        ).also { sceneItem = it }
    }

    /**
     * A new task list is built on each call. The three tasks run about 2.1 seconds in total if run
     * in sequence.
     */
    override fun getTaskData(): TaskGroup {
        val sampleTasks = arrayListOf(
            TaskItem(StringDecoder.decode(byteArrayOf(), 220), { delay(700);true }),
            TaskItem(StringDecoder.decode(byteArrayOf(), 144), { delay(700);true }),
            TaskItem(StringCipher.decode(byteArrayOf(), 187), { delay(700);true }),
        )
        // This also builds the card if it doesn't exist yet. In normal mode the size drops to 0
        // while a new random count is drawn, for example buildDescription(0L, 512L).
        getSceneItem().description = if (ScenesManager.getInstances().isQGMode()) StringDecoder.decode(byteArrayOf(), 95) else buildDescription(
            0L,
            (400L..700L).random()
        )
        return TaskGroup(
            title = StringCipher.decode(byteArrayOf(), 226),
            subtitle = "",
            items = sampleTasks
        )
    }

    /**
     * Primary is null, and the secondary and fallback ranges meet at 100.
     */
    override fun getLevelConfig(): ConnectionSpec = ConnectionSpec(
        host = "",
        path = StringCipher.decode(byteArrayOf(), 231),
        primary = null,
        secondary = SceneRange(0, 100),
        fallback = SceneRange(100, 151)
    )

    override fun isEnabledByDefault(): Boolean = true

    /**
     * Appends five codes to the list from super and returns that same list. Duplicates are not
     * filtered, so each call adds the codes again.
     */
    override fun getSupportedTypes(): MutableList<Int> {
        return super.getSupportedTypes().also { list ->
            (list as MutableList<Int>).addAll(
                listOf(
                    24,
                    1,
                    10,
                    8,
                    16,
                )
            )
        }
    }
}
