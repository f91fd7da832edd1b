/*
 * Shows a tab title with an arrow and drops a TabListPopup of the tab's items below itself.
 * setupWithTabLayout sets the title and loads the items into the popup's adapter. showPopup opens
 * the popup and turns the arrow up, and the dismiss listener turns it back down.
 */
package app.cleanup.sort

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cleanup.R
import app.net.models.ResultWrapper
import app.core.common.di.component.holder.AppComponentHolder
import app.util.misc.MiscUtils

/**
 * Shows a tab's name and lists its items in a dropdown popup.
 */
class TabDropdownView(context: Context) : LinearLayout(context) {
  private val tabNameView: TextView?
  private val expandIconView: ImageView?
  private val popup: TabListPopup

  private var tab: TabData? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this)

    tabNameView = findViewById(R.id.tab_name)
    expandIconView = findViewById(R.id.expand_icon)

    popup = TabListPopup(context)
    popup.setOnDismissListener { expandIconView?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white) }
  }

  fun showPopup() {
    val displayMetrics = MiscUtils.getDisplayMetricsFor(
      byteArrayOf(), 182, AppComponentHolder.baseAppComponent.context().resources)
    // Rounds 18dp to whole pixels: at density 2.0, (0.5 + 36.0).toInt() gives 36.
    popup.showAsDropDown(
      this, 0, (0.5f + 18.0f * displayMetrics.density).toInt())
    expandIconView?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
  }

  fun setupWithTabLayout(tab: TabData?) {
    this.tab = tab

    tabNameView?.text = this.tab?.title

    // A null tab blanks the title but leaves the popup's old items in place.
    this.tab?.items?.also {
      popup.adapter.items = it
      popup.adapter.notifyDataSetChanged()
    }
  }

  data class TabData(val title: String, val items: List<ResultWrapper>)

}
