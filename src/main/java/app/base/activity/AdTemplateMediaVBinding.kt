package app.base.activity

import androidx.fragment.app.FragmentActivity
import app.ad.api.callback.AdHostActivity

/** Base of the pop-up pages that show an ad (the ad SDK starts once one resumes); [type] is the kind of page. */
abstract class AdTemplateMediaVBinding : FragmentActivity(), AdHostActivity {
    abstract val type: Int

    /** The page's ad has closed. */
    open fun onClose() {}
}
