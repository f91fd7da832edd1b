/*
 * Handles a click on the phrase screen. It records an item-click event, then either navigates
 * through ARouter and finishes the host activity, or hands off to ModelSwitcher when the fragment
 * sits in another activity.
 */
package app.phrase.binding

import android.view.View
import app.lottery.goldfly.ModelSwitcher
import app.phrase.PhraseMainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.analytics.tracking.EventDispatcher

class BackClickListener(val wallpaperFragment: PhraseFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        EventDispatcher.itemClickStart(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 22))
        // The activity is finished right after navigating only when the host is
        // PhraseMainActivity. Any other host stays open.
        if (wallpaperFragment.requireActivity() is PhraseMainActivity) {
            ARouter.getInstance()
                .build(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 211)).navigation()
            wallpaperFragment.requireActivity().finish()
        } else {
            ModelSwitcher.applyModelSource()
        }
    }
}
