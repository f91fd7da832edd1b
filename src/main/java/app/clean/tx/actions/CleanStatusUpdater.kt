/*
 * Observes SyncState updates and rewrites three text views in the fragment's cleanup view binding.
 * The end value becomes the total label, prefixed with a slash. The start value fills the size
 * label. The start value also decides the action label's look: it is dimmed and unclickable when
 * start is zero, and otherwise fully opaque and clickable with the size appended before a closing
 * parenthesis.
 */
package app.clean.tx.actions

import app.ui.highlight.SizeFormatter
import app.net.models.SyncState
import app.util.misc.MiscUtils
import app.strings.StringDecoder as StringCodec
import com.vellafen.module.tx.TxCleanFragment
import androidx.lifecycle.Observer
import app.strings.StringDecoder as TextCodec

/**
 * 清理状态监听器
 * 根据状态中的两个数值更新界面文本和操作按钮
 **/
class CleanStatusUpdater(private val fragment: TxCleanFragment) : Observer<SyncState> {

    /**
     * 处理状态变化
     * @param state 新的状态
     */
    override fun onChanged(state: SyncState) {
        with(fragment.cleanupView.binding) {
            // Value and unit are formatted separately and concatenated, so an end value renders as
            // the slash followed by number then unit.
            totalSize.text = "/" + SizeFormatter.formatValue(state.end) +
                    SizeFormatter.formatUnit(state.end)

            sizeText.text = MiscUtils.newBuilderForView(byteArrayOf(), 239, sizeText)
                .append(TextCodec.decode(byteArrayOf(), 85))
                .append(SizeFormatter.formatValue(state.start))
                .append(SizeFormatter.formatUnit(state.start))
                .toString()
            // 根据 start 是否为 0 更新操作按钮状态
            if (state.start == 0L) {
                // Only an exact zero start takes this branch, which shows fixed decoded text
                // instead of a size.
                actionText.text = StringCodec.decode(byteArrayOf(), 111)
                actionText.alpha = 0.5F  // 设置半透明效果
                MiscUtils.setClickableView(byteArrayOf(), 79, actionText, false)  // 禁用按钮点击
            } else {
                actionText.text = MiscUtils.newBuilderForView(byteArrayOf(), 107, actionText)
                    .append(StringCodec.decode(byteArrayOf(), 152))
                    .append(SizeFormatter.formatValue(state.start))
                    .append(SizeFormatter.formatUnit(state.start))
                    .append(')')
                    .toString()
                actionText.alpha = 1F  // 设置不透明效果
                MiscUtils.setClickableView(byteArrayOf(), 5, actionText, true)  // 启用按钮点击
            }
        }
    }
}
