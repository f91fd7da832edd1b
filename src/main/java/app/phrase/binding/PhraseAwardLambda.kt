/*
 * Checks a chosen entry against a phrase through the service. On success it updates the counters
 * in the current result state, syncs cacheStore, republishes the state, then sets up and shows an
 * award dialog. On failure it shows a toast instead. Either way it leaves the view model disabled.
 */
package app.phrase.binding

import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.EventDispatcher
import app.phrase.data.AwardDialogController
import app.phrase.state.Setting
import app.phrase.state.Tag
import app.settings.precision.Precision
import com.mc.cpyr.lib_common.dialog.GameAwardType
import oOo00O00.oOOOo0O.o0O0O0O0 as StringDecoder

suspend fun PhraseAwardLambda(
    viewModel: PhraseViewModel,
    phrase: Setting,
    entry: Tag,
    activity: FragmentActivity,
) {
    val service: PhraseService = viewModel.repository.service
    val success = service.checkAnswer(phrase.key, entry.name)
    var awardBonus = 0f

    if (success) {
        // An accepted answer need not be exact: only an exact key/name match adds the extra
        // counters and earns GOLD; other accepted answers get GIFTBAG.
        val isMatch = (phrase.key == entry.name)
        val currentState = viewModel.resultData.value
        if (currentState != null) {
            currentState.header.used += 1
            if (isMatch) {
                currentState.header.reserved += 1
                currentState.header.remaining += 1
            }
            currentState.content.row += 1
            if (isMatch) {
                currentState.content.column += 1
            }
            // The same mutated object is republished, after its header leaves cacheStore and its
            // content is re-put.
            viewModel.repository.cacheStore.remove(currentState.header)
            viewModel.repository.cacheStore.put(currentState.content)
            viewModel.resultData.setValue(currentState)
        }
        if (!isMatch) {
            EventDispatcher.track(StringDecoder.oOOoOOOO(byteArrayOf(), 92))
        }
        (viewModel.renderLazy.value as AwardDialogController).let { award ->
            val st = viewModel.resultData.value
            // Remaining after this answer's increment, e.g. limit 5, used now 3 gives 2; with no
            // state it is 0, so there is no bonus.
            val rem = if (st != null) (st.header.limit - st.header.used) else 0
            award.createAwardPool()
            awardBonus = 0f
            if (isMatch && rem > 0) {
                awardBonus = Precision.round(Precision.Mode.get(), isPremium = false, decimal = 1)
            }
            if (isMatch) {
                award.awardType = GameAwardType.GOLD
            } else {
                award.awardType = GameAwardType.GIFTBAG
            }
            // The listener gets the same bonus, count and type that the dialog shows.
            award.listener?.onAwardReceived(awardBonus, rem, award.awardType)
            award.showAward(awardBonus, activity)
        }
    } else {
        viewModel.showToast(StringDecoder.oOOoOOOO(byteArrayOf(), 182))
    }

    // This runs after both branches.
    viewModel.enabled = false
}
