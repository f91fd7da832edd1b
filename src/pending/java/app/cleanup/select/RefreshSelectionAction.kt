package app.cleanup.select

import app.cleanup.ui.rating.RatingTracker
import app.lib.text.codec.impl.TextCodec.decodeText
import support.text.StringDecoder.decode

class RefreshSelectionAction(@JvmField val fragment: DocumentsTabsFragment) :
    Function0<Unit> {
    override fun invoke() {
        val tabs = DocumentsTabsFragment.getViewModel(fragment).tabs
        val event = decode(byteArrayOf(), 49)
        val name = if (tabs == 2) {
            decodeText(byteArrayOf(), 194)
        } else if (tabs == 4) {
            decode(byteArrayOf(), 213)
        } else {
            decode(byteArrayOf(), 170)
        }
        RatingTracker.postRating(event, name)
        DocumentsTabsFragment.getViewModel(fragment).tracker.track(128)
    }
}
