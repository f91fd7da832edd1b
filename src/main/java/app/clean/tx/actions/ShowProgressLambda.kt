/*
 * Switches the fragment's cleanup screen to its progress state by showing progressLayout and
 * removing resultLayout from the layout with GONE.
 */
package app.clean.tx.actions

import android.view.View
import app.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding
import com.vellafen.module.tx.TxCleanFragment

class ShowProgressLambda(
	val fragment: TxCleanFragment
) : () -> Unit {

	override fun invoke() {
		(fragment.binding as CleanupFragmentTencentCleanBinding).progressLayout.visibility = View.VISIBLE
		(fragment.binding as CleanupFragmentTencentCleanBinding).resultLayout.visibility = View.GONE
	}
}
