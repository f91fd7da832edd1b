/*
 * When invoked, passes the fragment's items to dispatchItem on the shared JunkClient instance,
 * with code 4.
 */
package app.clean.tx.actions

import app.junk.scan.JunkClient
import com.vellafen.module.tx.TxCleanFragment

class ShowNoticeLambda(
	val fragment: TxCleanFragment
) : () -> Unit {

	override fun invoke() {
		JunkClient.instance.dispatchItem(4, fragment.items)
	}
}
