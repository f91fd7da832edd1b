/*
 * Builds a new weighted picker of five text labels on every call, each label produced by
 * StringDecoder.decode; TextCipher is only an alias of the same decoder.
 */
package app.rewards

import app.analytics.tracking.WeightedPicker
import app.strings.StringDecoder
import app.strings.StringDecoder as TextCipher

class TextRewardsProvider : () -> WeightedPicker<String> {
    public override fun invoke(): WeightedPicker<String> {
        // Each entry is picked with the given relative weight
        val hongbao : WeightedPicker<String> = WeightedPicker<String>().apply {
            // Weights total 130, so the last entry with 70 carries about 54 percent and each of
            // the first two about 8 percent.
            this.addItem(WeightedPicker.Item<String>(TextCipher.decode(byteArrayOf(), 17)), 10)
            this.addItem(WeightedPicker.Item<String>(StringDecoder.decode(byteArrayOf(), 174)), 10)
            this.addItem(WeightedPicker.Item<String>(TextCipher.decode(byteArrayOf(), 56)), 20)
            this.addItem(WeightedPicker.Item<String>(TextCipher.decode(byteArrayOf(), 195)), 20)
            this.addItem(WeightedPicker.Item<String>(StringDecoder.decode(byteArrayOf(), 152)), 70)
        }
        return hongbao
    }
}
