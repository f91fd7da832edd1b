/*
 * Lists Tag items as answer rows, each with the tag's name and an icon that shows whether visible
 * is true. Row clicks go to an optional ItemClickListener. Each AnswerViewHolder registers itself
 * as the debounced click listener of its row. Its onClick reads the outer adapter's listener and
 * datas, so it must be an inner class. Binding also writes each row's position into the tag's
 * level field.
 */
package phrase.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.phrase.state.Tag
import app.sdk.helper.ClickDebouncer
import com.mc.cpyr.module_phrase.R
import ui.widget.setIconResource

class PhraseAnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    var datas: MutableList<Tag>? = null
    /**
     * Clicks made while this is null are dropped.
     */
    var listener: ItemClickListener? = null

    constructor(data: MutableList<Tag>?) : super() {
        datas = data
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AnswerViewHolder
        val data: Tag? = datas?.get(position)
        // For a null entry the level write is skipped, the text becomes null and the normal icon
        // is shown.
        data?.level = position
        holder.text.text = data?.name

        //图标
        if (data?.visible == true) {
            holder.icon.setIconResource(R.drawable.phrase_icon_answer_sel)
        } else {
            holder.icon.setIconResource(R.drawable.phrase_icon_answer_nor)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    inner class AnswerViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
        val icon: AppCompatImageView
        val text: AppCompatTextView

        constructor(itemView: View) : super(itemView) {
            icon = itemView.findViewById<AppCompatImageView>(R.id.item_phrase_answer_iv)!!
            text = itemView.findViewById<AppCompatTextView>(R.id.item_phrase_answer_tv)!!
            ClickDebouncer.setDebouncedClickListener(itemView, this)
        }

        override fun onClick(view: View?) {
            if (null != listener) {
                // layoutPosition is read at click time. The item passed is null when datas is
                // null, and the view is asserted non-null.
                listener!!.onItemClick(view!!, layoutPosition, datas?.get(layoutPosition))
            }
        }

    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, item: Tag?)
    }
}
