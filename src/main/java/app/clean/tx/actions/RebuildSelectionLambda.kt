/*
 * Resets the sync state so that every token in the given list is selected, then posts it to
 * observers.
 */
package app.clean.tx.actions

import app.net.models.TokenInfo
import app.tabs.viewmodel.CleanScanResult

class RebuildSelectionLambda(
	val source: CleanListBinder
) : (ArrayList<TokenInfo>) -> Unit {

	override fun invoke(
		list: ArrayList<TokenInfo>
	) {
		(source.fragment.viewModel as CleanScanResult).also { vm ->
			vm.syncState.ranges = ArrayList()
			vm.syncState.end = 0
			vm.syncState.start = 0
			// Both totals sum the list's sizes, so sizes 10 and 20 give end = start = 30.
			list.forEach {
				vm.syncState.end += it.size
				vm.syncState.start += it.size
			}
			vm.syncState.ranges?.clear()
			vm.syncState.ranges?.addAll(list)
		}.states.postValue(
			(source.fragment.viewModel as CleanScanResult).syncState
		)
	}
}
