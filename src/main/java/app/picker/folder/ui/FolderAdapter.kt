/*
 * Shows one row per ForecastGroup, with a thumbnail of its first item, a name line with the item
 * count, a path line and a selection mark. selectedPosition is shared between binding and the row
 * click handler. A click on a different row stores the new position and rebinds every row so that
 * only that row shows the mark. It then passes the folder to the listener given through
 * setListener. Row 0 gets a fixed path text, while every other row builds its path from its first
 * item's label.
 */
package app.picker.folder.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.picker.folder.R
import app.model.forecast.ForecastGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.strings.StringDecoder

class FolderAdapter(
    context: Context,
    folders: List<ForecastGroup>
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    private var context: Context = context
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private var folders: List<ForecastGroup> = folders
    /**
     * Starts at 0, so the first row shows the selection mark before any click.
     */
    private var selectedPosition = 0
    private var listener: OnFolderSelectListener? = null

    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbView: ImageView = itemView.findViewById(R.id.iv_image)!!
        val selectView: ImageView = itemView.findViewById(R.id.iv_select)!!
        val nameView: TextView = itemView.findViewById(R.id.tv_folder_name)!!
        val pathView: TextView = itemView.findViewById(R.id.tv_folder_path)!!
    }

    fun setListener(listener: OnFolderSelectListener) {
        this.listener = listener
    }

    interface OnFolderSelectListener {
        fun onFolderSelected(folder: ForecastGroup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        val images = folder.items

        holder.selectView.visibility = if (selectedPosition == position) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // For a group with no items, only the thumbnail is cleared, so a recycled holder keeps its
        // earlier name and path text.
        if (images.isEmpty()) {
            holder.thumbView.setImageBitmap(null)
        } else {
            holder.nameView.text =
                folder.title + StringDecoder.decode(byteArrayOf(), 249) + images.size + ")"
            val path: String = if (position == 0) {
                StringDecoder.decode(byteArrayOf(), 145)
            } else {
                // Example: with label "/sdcard/DCIM/Camera/a.jpg" and title "Camera", the text
                // before the first "Camera" is "/sdcard/DCIM/", so the path is
                // "/sdcard/DCIM/Camera". A null label yields just the title.
                val parentFolder = folder.title
                val firstImagePath = images[0]
                val curImagePath: String? = firstImagePath.label
                // part of the image path in front of the folder name, followed by the folder name
                (curImagePath?.split(parentFolder)?.get(0) ?: "") + parentFolder
            }
            holder.pathView.setText(path)
            // The first item's label is the thumbnail source, and DiskCacheStrategy.ALL keeps both
            // the source data and the decoded result on disk.
            Glide.with(context)
                .load(images[0].label)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(holder.thumbView)
        }

        holder.itemView.setOnClickListener {
            // Reads the position at click time rather than the bound one, since rows may move
            // after binding. Clicking the row that is already selected does nothing. The listener
            // gets the folder captured when the row was bound.
            val clickedPosition = holder.adapterPosition
            if (selectedPosition != clickedPosition) {
                selectedPosition = clickedPosition
                notifyDataSetChanged()
                if (listener != null) {
                    listener!!.onFolderSelected(folder)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return folders.size
    }
}
