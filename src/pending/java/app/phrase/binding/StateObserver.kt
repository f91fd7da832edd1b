/*
 * Hides the fragment's loading indicator on every state value, then shows the ad container for
 * values 1 and 2. The two cases differ only in the second view passed to AdViewHelper.
 */
package app.phrase.binding

import androidx.lifecycle.Observer
import app.common.util.AdViewHelper
import app.phrase.databinding.PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class StateObserver<L>(val adFragment: PhraseFragment): Observer<Int?> {
    override fun onChanged(value: Int?) {
        adFragment.hideLoading()
        // Value 1 passes the fragment's loading view and value 2 passes the close image. Null or
        // any other value only hides loading.
        if (value == 1) {
            val loadingView = adFragment.loadingView()
            AdViewHelper.instance.showAdView((adFragment.binding as PhraseBinding).adContainer,
                loadingView,adFragment.adHandle?.adView?.loadingView(),5,null)
        } else if (value == 2) {
            AdViewHelper.instance.showAdView((adFragment.binding as PhraseBinding).adContainer,
                (adFragment.binding as PhraseBinding).closeImage,adFragment.adHandle?.adView?.loadingView(),5,null)
        }
    }
}
