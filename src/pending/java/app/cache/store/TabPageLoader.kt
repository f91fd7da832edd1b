/*
 * Rebuilds a feed fragment's tabs from a list of StatusRecord pages. Records that fail
 * isSuccessful are dropped. Each remaining record gets a tab whose custom view is a scaled text
 * view showing its name. The filtered list is then stored on the fragment, a TabSetupTask is
 * launched in the fragment's scope, and loading is switched off.
 */
package app.cache.store

import androidx.core.content.ContextCompat
import app.keepalive.core.LogChannels
import app.cache.store.databinding.FeedTabBinding
import app.util.CoroutineUtils
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabPageLoader<T>(@JvmField val fragment: NewsFeedTabFragment) : Consumer<Any> {
   override fun accept(t: Any) {
      val pages = t as List<StatusRecord>
      val logger = LogChannels.newSecondaryLogger()
      // undo the chained XOR on the embedded bytes
      val bs = byteArrayOf()
      var i1 = 19
      while (i1 >= 1) {
         val b = bs[i1]
         val i = i1 - 1
         bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
         i1 = i
      }
      bs[0] = (18 xor bs[0].toInt()).toByte()
      // The count logged is taken before filtering, so it can exceed the number of tabs shown.
      logger.info(String(bs, Charsets.UTF_8) + ' ' + pages.size)
      val tabLayout = (fragment.getBinding() as FeedTabBinding).tabLayout
      tabLayout.removeAllTabs()

      val validPages = ArrayList<StatusRecord>()
      for (item in pages) {
         if (item.isSuccessful()) {
            validPages.add(item)
         }
      }

      for (page in validPages) {
         val newTab = tabLayout.newTab()
         val title = page.getName()
         val ctx = fragment.requireContext()
         val tv = TextScaleTextView(ctx)
         val scaler = tv.scaler
         scaler.baseTextSize = 18.0F
         scaler.textSizeUnit = 1
         // unit 1 is dip
         scaler.textView.setTextSize(1, scaler.scale * 18.0F)
         tv.setText(title)
         tv.setTextColor(ContextCompat.getColorStateList(ctx, R.color.lsc__news_title_color))
         newTab.setCustomView(tv)
         // The second argument is true only while the layout is empty, so three pages give true,
         // false, false and select the first tab.
         tabLayout.addTab(newTab, tabLayout.getTabCount() == 0)
      }

      fragment.tabs = validPages
      // The same filtered list goes into both tabs and pendingTabs.
      fragment.pendingTabs.getAndSet(validPages)

      val task = TabSetupTask(fragment)
      CoroutineUtils.scopeOf(fragment).launchTask(task)
      fragment.setLoading(false, null)
   }
}
