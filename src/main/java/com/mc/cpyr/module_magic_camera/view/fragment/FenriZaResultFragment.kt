/*
 * Builds the effect variants from the camera config's current snapshot and shows them in a strip.
 * Picking one marks it in the list and shows its picture large; save reports back through
 * showSaveResult.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cache.loader.face.BitmapResult
import app.camera.CameraConfig
import app.fenriza.result.effects.ResultItemFactory
import app.magic.adapter.MagicResultAdapter
import com.mc.cpyr.module_magic_camera.R

/**
 * The face effect's result page (`CameraResultActivity` asks for it by a hidden route): the variants of
 * the scanned photo's effect ([ResultItemFactory], from the snapshot the scan step hands on) in a strip
 * ([MagicResultAdapter], the picked one marked), the picked one's picture large, and save ([SaveClickListener]).
 */
class FenriZaResultFragment : Fragment(R.layout.magic_fragment_result) {
    /**
     * fromMemory on each item marks the picked variant.
     */
    val items = ArrayList<BitmapResult>()
    var currentIndex = 0
    lateinit var adapter: MagicResultAdapter
    private lateinit var resultImage: ImageView
    private lateinit var tip: TextView

    /**
     * Views are looked up by id; a missing one throws through the !! checks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resultImage = view.findViewById(R.id.result_image)!!
        tip = view.findViewById(R.id.result_tip)!!
        // Takes the snapshot as it is now; later changes to the config are not picked up.
        items.addAll(ResultItemFactory.buildResultItems(CameraConfig.listeners.value?.value))
        adapter = MagicResultAdapter(items)
        adapter.setOnItemClickListener { _, _, position -> select(position) }
        view.findViewById<RecyclerView>(R.id.result_list)!!.adapter = adapter
        view.findViewById<View>(R.id.btn_save)!!.setOnClickListener(SaveClickListener(this))
        // Starts on the first variant already marked, or on 0 when none is; with no items, select
        // returns at once.
        select(items.indexOfFirst { it.fromMemory }.coerceAtLeast(0))
    }

    /** Marks the variant at [index] as picked and shows its picture. */
    fun select(index: Int) {
        // An index past the end is ignored.
        if (index >= items.size) return
        currentIndex = index
        // Exactly one item ends up marked, so the strip shows one pick.
        items.forEachIndexed { i, item -> item.fromMemory = i == index }
        adapter.notifyDataSetChanged()
        // A variant with no result clears the picture.
        resultImage.setImageBitmap(items[index].result?.bitmap)
    }

    /** Shows whether the picked picture went into the gallery. */
    fun showSaveResult(text: String, success: Boolean) {
        tip.text = text
        // Selected state marks success; any selected-state styling is up to the view.
        tip.isSelected = success
        tip.visibility = View.VISIBLE
    }
}
