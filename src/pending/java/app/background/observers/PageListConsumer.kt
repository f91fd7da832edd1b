/*
 * Rebuilds the fragment's pager pages from an observed list of titles. Both the title and fragment
 * lists are cleared first. Each string then adds one title and one CameraAdStyleBinding instance,
 * and the pager's adapter, if set, is told that the whole data set changed.
 */
package app.background.observers

import androidx.lifecycle.Observer
import app.main.feature.changebg.databinding.AdCardsBinding
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class PageListConsumer<T>(
    val fragment: BgMainFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // This cast is non-null, so a null value throws here.
        val list = t as List<String>
        fragment.fragmentList.clear()
        fragment.titleList.clear()
        for (str in list) {
            fragment.titleList.add(str)
            fragment.fragmentList.add(CameraAdStyleBinding.newInstance(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 152), str))
        }
        val viewPager2 = (fragment.getBinding() as AdCardsBinding).viewPager
        val adapter = viewPager2.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }
}
