/*
 * Shows a list of Setting items as icon-and-text cells in a RecyclerView. onCreateViewHolder
 * inflates each row into a PhraseViewHolder. onBindViewHolder then picks one of four looks for
 * each item: a null item, an empty key, enabled, or not enabled. Binding also writes each item's
 * position into its value field, so the caller's list changes as rows are shown.
 */
package phrase.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.phrase.state.Setting
import com.mc.cpyr.module_phrase.R
import ui.widget.setIconResource

class PhraseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the caller's list reference, not a copy; null means zero rows.
     */
    var datas: MutableList<Setting>? = null

    constructor(data: MutableList<Setting>?) : super() {
        datas = data
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast only succeeds because onCreateViewHolder builds nothing but PhraseViewHolder;
        // any other holder type would throw ClassCastException.
        holder as PhraseViewHolder
        // A null datas and a null entry in the list both lead to the default branch, which shows
        // the icon and hides the text.
        val data: Setting? = datas?.get(position)
        if (null == data) { //缺省图标
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            // The value is overwritten with the row index at bind time, so the third row gets 2,
            // and only rows already bound carry it.
            data.value = position
            // isEmpty treats a null key and "" the same way: both views are hidden, leaving a
            // blank cell.
            if (TextUtils.isEmpty(data.key)) { //空的图标
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else { //真实数据

                //设置图标
                holder.icon.visibility = View.VISIBLE
                // An enabled item gets the selected icon and shows its hint, or hides the text
                // when the hint is empty; a disabled item shows its key next to the normal icon.
                if (data.enabled) {
                    holder.icon.setIconResource(R.drawable.phrase_icon_text_sel)

                    //录入答案
                    if (!TextUtils.isEmpty(data.hint)) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = data.hint
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = data.key

                    //未选中
                    holder.icon.setIconResource(R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder : RecyclerView.ViewHolder {
        val icon: AppCompatImageView
        val text: AppCompatTextView

        constructor(itemView: View) : super(itemView) {
            // The !! throws NullPointerException if the inflated layout lacks either id.
            icon = itemView.findViewById<AppCompatImageView>(R.id.item_phrase_iv)!!
            text = itemView.findViewById<AppCompatTextView>(R.id.item_phrase_tv)!!
        }
    }

}
