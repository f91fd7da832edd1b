/*
 * Callback that receives an award value, index and GameAwardType.
 */
package award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardListener {
    fun onAward(value: Float, index: Int, type: GameAwardType)
}
