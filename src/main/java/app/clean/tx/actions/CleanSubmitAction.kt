/*
 * Starts a cleanup run from the fragment. It picks an event type string from the fragment mode and
 * dispatches a start event. It then clears the fragment's item list and refills it from the scan
 * result's groups. Mode 2 builds a WeChat cache clean scene and mode 4 a QQ one, each with one
 * task per group, registers it under scene id 100 or 101 and launches it on the fragment's
 * activity. Other modes, or a null or empty group list, only send the event and leave the items
 * cleared.
 */
package app.clean.tx.actions

import app.analytics.tracking.EventDispatcher
import app.download.model.TaskItem
import scenes.model.QQCacheCleanScenes
import scenes.model.WechatCacheCleanScenes
import app.tabs.viewmodel.CleanScanResult
import app.util.misc.MiscUtils
import app.strings.StringDecoder as StringCodec
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.strings.StringDecoder as TextCodec

/**
 * 清理提交操作
 * 处理清理操作的提交和场景启动
 **/
class CleanSubmitAction(private val fragment: TxCleanFragment) : () -> Unit {

    /**
     * 执行清理操作
     * 1. 根据清理类型设置事件类型
     * 2. 发送清理开始事件
     * 3. 根据清理类型启动相应的清理场景
     */
    override fun invoke() {
        // 根据清理模式设置事件类型
        val type = when (fragment.mode) {
            // Modes 2 and 4 each get their own type, and any other mode falls through to the
            // default branch.
            2 -> StringCodec.decode(byteArrayOf(), 194)
            4 -> TextCodec.decode(byteArrayOf(), 213)
            else -> TextCodec.decode(byteArrayOf(), 170)
        }

        // 发送清理开始事件
        val params = MiscUtils.newEventMap(byteArrayOf(), 143, type)
        // The same type value is also stored in the event map under a decoded key before dispatch.
        params.put(StringCodec.decode(byteArrayOf(), 11), type)
        MiscUtils.dispatchEvent(byteArrayOf(), 144, EventDispatcher, params)

        // 清空当前的清理项
        fragment.items.clear()

        // 获取扫描结果数据并根据模式启动相应清理场景
        (fragment.viewModel as CleanScanResult).syncState.ranges?.let { groups ->
            if (groups.isNotEmpty()) {
                when (fragment.mode) {
                    // 微信清理模式
                    2 -> {
                        val wechatTasks: MutableList<TaskItem> = mutableListOf<TaskItem>()
                        groups.forEach {
                            // Each group's items are forced non-null here, so a group whose items
                            // are null throws NullPointerException partway through filling the
                            // list.
                            fragment.items.addAll(it.items!!)
                            wechatTasks.add(TaskItem(it.name) { true })
                        }

                        // 创建微信清理场景
                        val scenes = WechatCacheCleanScenes(CleanRescanAction(fragment))
                        scenes.taskList.addAll(wechatTasks)

                        // 添加场景并启动
                        ScenesManager.getInstance().addScene(100, scenes)
                        ScenesManager.getInstance()
                            .launchScene(fragment.requireActivity(), 100)

                    }
                    4 -> {
                        val qqTasks: MutableList<TaskItem> = mutableListOf<TaskItem>()
                        groups.forEach {
                            fragment.items.addAll(it.items!!)
                            // Unlike the WeChat branch, a null group name is replaced with an
                            // empty string before building the task.
                            qqTasks.add(TaskItem(it.name ?: "") { true })
                        }

                        // 创建QQ清理场景
                        val scenes = QQCacheCleanScenes(ShowNoticeLambda(fragment))
                        scenes.tasks.addAll(qqTasks)

                        // 添加场景并启动
                        ScenesManager.getInstance().addScene(101, scenes)
                        ScenesManager.getInstance()
                            .launchScene(fragment.requireActivity(), 101)
                    }
                }
            }
        }
    }
}
