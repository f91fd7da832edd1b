package app.feature.open.ui.welcome

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The welcome dialog's texts: the signature line and the content. The content's agreement links
 * would mark link words that are hidden strings here, so the content is shown as it is.
 */
class SpanFormatter : ViewModel() {
    val sign = MutableLiveData<CharSequence>()
    val content = MutableLiveData<CharSequence>()

    fun formatLinks(text: CharSequence): SpannableStringBuilder = SpannableStringBuilder(text)
}
