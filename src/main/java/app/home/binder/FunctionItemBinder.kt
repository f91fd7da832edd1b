/*
 * MultiType binder that shows each FunctionItem as a plain TextView created from the activity. The
 * row is labelled with the ScenesManager name of the item's scene, and a tap passes the item to
 * onClick.
 */
package app.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.entity.FunctionItem
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** A function tile's row: the name of its scene; a tap hands the tile to [onClick]. */
class FunctionItemBinder(private val activity: FragmentActivity, private val onClick: (FunctionItem) -> Unit) :
    ItemViewBinder<FunctionItem, FunctionItemBinder.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = Holder(TextView(activity))

    override fun onBindViewHolder(holder: Holder, item: FunctionItem) {
        holder.text.text = ScenesManager.getInstance().getSceneName(item.sceneId)
        /**
         * The listener is replaced on every bind, so a recycled row always reports the item it
         * currently shows.
         */
        holder.text.setOnClickListener { onClick(item) }
    }
}
