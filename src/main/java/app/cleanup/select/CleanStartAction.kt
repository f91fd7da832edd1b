/*
 * A no-argument callback that sends one rating request through ApiRequests, choosing its second
 * argument from the owner view model's mode, and then sets that view model's numbers to 0x40.
 */
package app.cleanup.select

import network.request.ApiRequests
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

class CleanStartAction(val owner: DocumentsTabsFragment) :
    () -> Unit {

    override fun invoke() {
        // 第二个参数按 tab 类型选取
        val tabType = owner.viewModel.mode
        // Only modes 2 and 4 get their own second argument, and every other mode falls to else;
        // the first argument is the same in all three branches.
        when (tabType) {
            2 -> {
                ApiRequests.postRating(
                    StringDecoder.decode(byteArrayOf(), 49),
                    ByteStringDecoder.decode(byteArrayOf(), 194)
                )
            }

            4 -> {
                ApiRequests.postRating(
                    StringDecoder.decode(byteArrayOf(), 49),
                    StringDecoder.decode(byteArrayOf(), 213)
                )
            }

            else -> {
                ApiRequests.postRating(
                    StringDecoder.decode(byteArrayOf(), 49),
                    StringDecoder.decode(byteArrayOf(), 170)
                )
            }
        }

        owner.viewModel.numbers.value = 0x40
    }
}
