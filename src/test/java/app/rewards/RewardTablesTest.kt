/*
 * Samples the RewardTables award-type picker 10,000 times and checks each type's count. Each count
 * must fall within 300 of its weight share: red packets 2,000, gift bags and gold 4,000 each. With
 * binomial standard deviations of about 40 and 49, the bands are six or more deviations wide. A
 * type that never appears fails on its null count.
 */
package app.rewards

import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertTrue
import org.junit.Test

class RewardTablesTest {
    @Test
    fun awardTypesComeAsOftenAsTheirWeights() {
        val picker = RewardTables().awardTypes.value
        val counts = HashMap<GameAwardType, Int>()
        repeat(10000) {
            val type = picker.pickItem().value
            counts[type] = (counts[type] ?: 0) + 1
        }
        // red packets 20, gift bags 40, gold 40
        assertTrue(counts[GameAwardType.REDPACKET]!! in 1700..2300)
        assertTrue(counts[GameAwardType.GIFTBAG]!! in 3600..4400)
        assertTrue(counts[GameAwardType.GOLD]!! in 3600..4400)
    }
}
