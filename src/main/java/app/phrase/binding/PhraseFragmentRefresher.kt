package app.phrase.binding

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

class PhraseFragmentRefresher(val fragment: PhraseFragment) {

    // After five seconds, shows the guide popup and marks the current item as visible.
    suspend operator fun invoke() {
        delay(5000)
        fragment.dismissGuide()
        val anchor = fragment.findAnchorView() ?: return
        val window = fragment.guideHelper.value.attach(fragment.binding.container, anchor)
        fragment.guidePopup = window
        fragment.viewModel.findCurrentItem()?.let { item ->
            item.visible = true
            fragment.adapter?.notifyItemChanged(item.level)
        }
    }
}
