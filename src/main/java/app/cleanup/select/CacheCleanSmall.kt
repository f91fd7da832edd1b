/*
 * Follows the same steps as CacheCleanLarge: it posts a rating whose category depends on the host
 * view model's mode, then sets numbers to 32 instead of 256.
 */
package app.cleanup.select

import network.request.ApiRequests
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder
import kotlin.jvm.internal.Lambda

class CacheCleanSmall(val `$host`: DocumentsTabsFragment) : Lambda<Unit>(0), Function0<Unit> {
   override fun invoke() {
      val tabs: Int = `$host`.viewModel.mode
      val event: String = StringDecoder.decode(byteArrayOf(), 49)
      // The reported category depends on the current tab
      val category: String
      // Only modes 2 and 4 pick their own categories, and every other mode, including unexpected
      // values, falls to the default.
      if (tabs != 2) {
         if (tabs != 4) {
            category = StringDecoder.decode(byteArrayOf(), 170)
         } else {
            category = StringDecoder.decode(byteArrayOf(), 213)
         }
      } else {
         category = ByteStringDecoder.decode(byteArrayOf(), 194)
      }
      ApiRequests.postRating(event, category)
      val cleaner = `$host`.viewModel
      cleaner.numbers.value = 32
   }
}
