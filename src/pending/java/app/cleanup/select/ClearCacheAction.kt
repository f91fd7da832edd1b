package app.cleanup.select

import app.cleaner.media.stat.EventReporter
import app.strings.StringDecoder
import kotlin.jvm.internal.Lambda

class ClearCacheAction(@JvmField val outerFragment: DocumentsTabsFragment) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val filterFlags = DocumentsTabsFragment.viewModelOf(outerFragment).filterFlags
    val event = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 49)
    val label = if (filterFlags != 2) {
      if (filterFlags != 4) oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 170)
      else oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 213)
    } else {
      StringDecoder.decode(byteArrayOf(), 194)
    }
    EventReporter.reportClick(event, label)
    DocumentsTabsFragment.viewModelOf(outerFragment).actionEvent.post(16)
  }
}
