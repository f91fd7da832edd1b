/*
 * Applies one token's check-box change to the view model's sync state, adjusting the selected-size
 * total and the token list, then posts that state to observers.
 */
package app.clean.tx.actions

import app.net.models.TokenInfo
import app.tabs.viewmodel.CleanScanResult
import com.vellafen.module.tx.TxCleanFragment

class CleanItemToggleLambda(
	val fragment: TxCleanFragment
) : (Boolean, TokenInfo) -> Unit {

	override fun invoke(
		isChecked: Boolean,
		token: TokenInfo
	) {
		(fragment.viewModel as CleanScanResult).also { vm ->
			if (isChecked) {
				vm.syncState.start += token.size
				// Removing before adding keeps a re-checked token from being listed twice; when
				// ranges is null, both steps are skipped.
				if (vm.syncState.ranges?.contains(token) == true) {
					vm.syncState.ranges?.remove(token)
				}
				vm.syncState.ranges?.add(token)
			} else {
				vm.syncState.start -= token.size
				if (vm.syncState.ranges?.contains(token) == true) {
					vm.syncState.ranges?.remove(token)
				}
			}
		}.states.postValue(
			(fragment.viewModel as CleanScanResult).syncState
		)
	}
}
