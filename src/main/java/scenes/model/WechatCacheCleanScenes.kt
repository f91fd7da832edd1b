/*
 * Supplies a scene built from three steps, each calling delay(700) and then returning true. The
 * steps are created on the first getTaskData call and reused on later calls. runCleanScene does no
 * view work: it runs the optional finish callback and then closes the host activity.
 * getSceneConfig passes that same callback to the SceneItem as its state. getHeaderConfig supplies
 * two ranges that meet at 60.
 */
package scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.app.sceneslib.R
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.download.model.TaskItem
import com.app.sceneslib.manager.scenes.SceneBase
import com.common.coroutines.core.internal.util.delay
import com.vellafen.sceneslib.entity.ScenesLandingStyle

open class WechatCacheCleanScenes(val finishCallback: (() -> Unit)?) : SceneBase() {

    /**
     * Filled only while empty, so repeated getTaskData calls reuse the same three steps instead of
     * adding more. Visible to Java as taskItems.
     */
    @get:JvmName("taskItems") val taskList: MutableList<TaskItem> = mutableListOf()

    override fun getTaskData(): TaskGroup {
        if (taskList.isEmpty()) {
            // Each step only waits a moment and then reports success.
            taskList.add(
                TaskItem(
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 50),
                ) {
                    delay(700)
                    true
                }
            )
            taskList.add(
                TaskItem(
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 32),
                ) {
                    delay(700)
                    true
                }
            )
            taskList.add(
                TaskItem(
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 205),
                ) {
                    delay(700)
                    true
                }
            )
        }
        // The group title comes from a string decoded at runtime, and the description is empty.
        return TaskGroup(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 146),
            "", taskList
        )
    }

    override fun runCleanScene(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        // getScenesData returns this object, so this is the constructor's callback. When the
        // callback is null, the safe call skips it and the activity still finishes.
        getScenesData().finishCallback?.invoke()
        activity.finish()
    }

    /**
     * Every text field is decoded at runtime from an index. The nullable finish callback is passed
     * as state.
     */
    override fun getSceneConfig(): SceneItem {
        return SceneItem(
            100,
            title = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 174),
            subtitle = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 51),
            key = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 37),
            path = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 140),
            source = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 94),
            label = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 99),
            description = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 179),
            "",
            state = finishCallback
        )
    }

    override fun getHeaderConfig(): ConnectionSpec {
        // The first range runs from 0 to 60 and the second from 60 to 114, so they share the
        // boundary value 60.
        return ConnectionSpec(
            "",
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 99),
            null,
            SceneRange(0, 60),
            SceneRange(60, 114)
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_wechat_function
    }

    private fun getScenesData() = this

    override fun isLandingEnabled(): Boolean {
        // Returns true unconditionally.
        return true
    }
}
