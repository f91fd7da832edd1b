/*
 * Callback that, when invoked, hands the fragment's current items to the JunkClient singleton with
 * dispatch type 2.
 */
package app.clean.tx.actions

import app.junk.scan.JunkClient
import com.vellafen.module.tx.TxCleanFragment

/**
 * 清理场景结束时使用的回调
 **/
class CleanRescanAction(private val fragment: TxCleanFragment) : () -> Unit {
    /**
     * 以类型 2 把片段中的清理项交给 JunkClient 处理
     */
    override fun invoke() {
        JunkClient.getInstance().dispatchItem(2, fragment.items)
    }
}
