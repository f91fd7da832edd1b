/*
 * Builds a scene whose task group runs three steps, each pausing 700 ms and then reporting
 * success. The task list is created on the first getTaskData call and reused after that.
 * Confirming the scene runs the optional finish callback and then closes the host activity. The
 * same callback is also handed to the scene config as its state, and the icon, layout spec and
 * dismissibility are fixed values returned to SceneBase.
 */
package scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder as StringCipher
import app.feature.scenes.CoolingResources
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.feature.scenes.manager.scene.SceneBase
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import app.strings.StringDecoder

class QQCacheCleanScenes(val finishCallback: (() -> Unit)? = null) : SceneBase() {
    /**
     * Public and mutable, so any items already in the list stop the three default steps from being
     * added.
     */
    val tasks = mutableListOf<TaskItem>()
    override fun getTaskData(): TaskGroup {
        // This guard stops repeated calls from appending the steps again, so a second call still
        // returns three items, not six.
        if (tasks.isEmpty()) {
            // Each step only waits briefly and then reports success.
            tasks.add(TaskItem(StringDecoder.decode(byteArrayOf(), 212), { delay(700); true }))
            tasks.add(TaskItem(StringCipher.decode(byteArrayOf(), 172), { delay(700); true }))
            tasks.add(TaskItem(StringCipher.decode(byteArrayOf(), 46), { delay(700); true }))
        }
        return TaskGroup(
            StringCipher.decode(byteArrayOf(), 0), "", tasks
        )
    }

    override fun onConfirmClicked(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // A null callback is skipped, and a non-null one runs before finish, while the activity is
        // still alive.
        finishCallback?.invoke()
        activity.finish()
    }

    override fun getSceneConfig(): SceneItem {
        // The state argument carries the same finishCallback that onConfirmClicked invokes.
        return SceneItem(
            101,
            StringDecoder.decode(byteArrayOf(), 220),
            StringCipher.decode(byteArrayOf(), 28),
            StringCipher.decode(byteArrayOf(), 255),
            "",
            StringCipher.decode(byteArrayOf(), 146),
            StringDecoder.decode(byteArrayOf(), 249),
            StringCipher.decode(byteArrayOf(), 2),
            "",
            state = finishCallback
        )
    }

    override fun getLayoutConfig(): ConnectionSpec {
        // The fallback range starts at 108, exactly where the secondary range ends, so the two
        // ranges are adjacent.
        return ConnectionSpec(
            host = "",
            path = StringCipher.decode(byteArrayOf(), 159),
            primary = null,
            secondary = SceneRange(0, 108),
            fallback = SceneRange(108, 168),
        )
    }

    override fun getIconRes(): Int {
        return CoolingResources.ic_qq_function
    }

    override fun isDismissible(): Boolean {
        return true
    }
}
