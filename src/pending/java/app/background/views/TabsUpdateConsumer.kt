/*
 * Receives a list of tab labels, appends one tab per label to the activity's tab layout, and then
 * attaches a TabSelectListener.
 */
package app.background.views

import androidx.lifecycle.Observer
import app.background.activity.ChangeBgActivity

class TabsUpdateConsumer(private val activity: ChangeBgActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        // An unchecked cast: a value that is not a List throws, and element types are not checked.
        val tabs = value as List<String>
        val activity = this.activity
        for (tab in tabs) {
            val tabNew = activity.viewBinding.tabs.tabLayout.newTab()
            tabNew.setText(tab)
            activity.viewBinding.tabs.tabLayout.addTab(tabNew)
        }
        activity.viewBinding.tabs.tabLayout.addOnTabSelectedListener(
            TabSelectListener(
                activity
            )
        )
    }
}
