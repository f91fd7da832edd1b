package app.cleanup.sort

import android.view.View
import app.ui.base.OnItemClickListener
import app.net.models.ResultWrapper

class PopupItemClickListener(val popup: TabListPopup) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int, model: Any) {
        val item = model as ResultWrapper

        popup.currentSortKey = item.key
        (app.cleanup.sort.OO00() as List<ResultWrapper>).forEach {
            it.active = popup.currentSortKey == it.key
        }
        item.callback.invoke()
        popup.adapter.notifyDataSetChanged()
        popup.dismiss()
    }
}
