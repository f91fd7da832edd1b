package app.clean.tx.actions

import android.view.View
import app.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding as ConfigManager
import com.vellafen.module.tx.TxCleanFragment

class ShowProgressLambda(
	val fragment: TxCleanFragment
) : () -> Unit {

	override fun invoke() {
		(fragment.binding as ConfigManager).progressLayout.visibility = View.VISIBLE
		(fragment.binding as ConfigManager).resultLayout.visibility = View.GONE
	}
}
