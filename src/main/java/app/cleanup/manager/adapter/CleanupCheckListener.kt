package app.cleanup.manager.adapter

import android.widget.CompoundButton

class CleanupCheckListener(private val adapter: AppManagerAdapter, private val position: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Remember the checked state of this entry, then refresh the selection summary
        adapter.dataModel.flagsByName.put(adapter.apps.elementAt(position).openId, isChecked)
        adapter.updateSelectedSize()
    }
}
