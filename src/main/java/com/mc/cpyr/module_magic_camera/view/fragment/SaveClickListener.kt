/*
 * Saves the currently shown result image to the gallery when the save button is tapped. It records
 * analytics events, disables the button, then takes the bitmap of fragment.items at
 * fragment.currentIndex. If there is one, a coroutine saves it and then updates that item's
 * fromDisk flag, the button text and a tip shown by the fragment.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.analytics.tracking.EventDispatcher
import app.camera.CameraConfig
import app.image.gallery.ImageSaver
import app.image.gallery.LogHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.module_magic_camera.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings.StringDecoder

class SaveClickListener(private val fragment: FenriZaResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.record(StringDecoder.decode(byteArrayOf(), 228))
        CameraConfig.instance.recordType(ObfuscatedStringDecoder.decode(byteArrayOf(), 202))
        // The cast throws if v is null or not an AppCompatButton.
        val btn = v as AppCompatButton
        // Neither branch below turns the button back on, and it also stays off when there is no
        // bitmap.
        btn.isEnabled = false
        val bitmap = fragment.items[fragment.currentIndex].result?.bitmap
        LogHelper.getLogger().log(StringDecoder.decode(byteArrayOf(), 132) + bitmap)
        // Save to gallery
        if (bitmap != null) {
            // Running on the fragment's lifecycleScope with the Main dispatcher keeps the button
            // and fragment updates below on the main thread.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val ctx = fragment.requireContext()
                val success = ImageSaver.saveToGallery(ctx, bitmap)
                LogHelper.getLogger().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 22) + success)
                if (success) {
                    // currentIndex is read again here after the save finishes.
                    fragment.items[fragment.currentIndex].fromDisk = true
                    btn.text = StringDecoder.decode(byteArrayOf(), 123)
                    fragment.showSaveResult(fragment.getString(R.string.result_save_suc_tips), true)
                } else {
                    fragment.items[fragment.currentIndex].fromDisk = false
                    btn.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 218)
                    fragment.showSaveResult(fragment.getString(R.string.result_save_fail_tips), false)
                }
            }
        }
    }
}
