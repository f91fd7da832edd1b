/*
 * Takes an image config response, publishes it to the sticker view model and adapter, then works
 * out a start and end position for each type group and stores them on the activity as tab ranges.
 */
package app.background.views

import AppServices.collections.ArrayUtils
import StringCipher.observers.Callback2
import android.util.Log
import app.network.api.ImageConfigResponse
import app.strings.StringDecoder as ByteStringDecoder
import host.screens.edit.ChangeBgActivity

class StickerGroupConsumer<T>(val activity: ChangeBgActivity) : Callback2 {
    override fun onChanged(p1: Any) {
        val stickerGroup = p1 as ImageConfigResponse
        activity.stickerViewModel().publishTypes(stickerGroup)
        // getOrNull keeps this log from throwing when imgArr is empty; an empty list also leaves
        // the range map empty.
        Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 110), ByteStringDecoder.decrypt(byteArrayOf(), 62) + stickerGroup.imgArr.getOrNull(0) + " ")
        activity.stickerAdapter.O00O0OO0(stickerGroup.imgArr)

        // start and end item positions of each sticker type, keyed by tab index
        val tabOffsets: MutableMap<Int, Array<Int>> = HashMap()
        val groupedResponses = stickerGroup.imgArr.groupBy { it.type } //Group by type
        // groupBy keeps types in order of first appearance, and each range starts where the last
        // one ended, so group sizes 3 and 5 give [0,3] and [3,8].
        for ((index, position) in groupedResponses.entries.withIndex()) {
            if (index == 0) {
                tabOffsets[index] = ArrayUtils.of(0, position.value.size)
            } else {
                tabOffsets[index] = ArrayUtils.of(
                    tabOffsets[index - 1]!![1], tabOffsets[index - 1]!![1] + position.value.size
                )
            }
        }
        activity.stickerTabRanges = tabOffsets
    }
}
