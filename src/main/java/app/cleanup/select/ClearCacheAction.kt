/*
 * A no-argument callback that posts a rating event, labelled by the outer fragment's view-model
 * mode, and then sets the view model's numbers value to 16.
 */
package app.cleanup.select

import network.request.ApiRequests
import app.strings.StringDecoder
import kotlin.jvm.internal.Lambda

class ClearCacheAction(@JvmField val outerFragment: DocumentsTabsFragment) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val filterFlags = outerFragment.viewModel.mode
    val event = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 49)
    // Mode 2, mode 4 and any other mode each select a different label.
    val label = if (filterFlags != 2) {
      if (filterFlags != 4) oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
      else oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
    } else {
      StringDecoder.decode(byteArrayOf(), 194)
    }
    ApiRequests.postRating(event, label)
    outerFragment.viewModel.numbers.value = 16
  }
}
