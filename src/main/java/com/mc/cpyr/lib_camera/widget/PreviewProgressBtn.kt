/*
 * Wraps an inflated layout of a text label, a progress bar and a play image as one progress
 * button. Styled attributes set the starting label and the bar maximum. setProgress then writes
 * both the bar value and a label ending in a percent sign.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.modules.res.camera.R
import app.modules.res.camera.databinding.PreviewProgressBinding
import app.strings.StringDecoder as ByteStringDecoder

class PreviewProgressBtn(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    lateinit var binding: PreviewProgressBinding
    private var defaultContent = ""
    var progressMax = 100

    init {
        binding = PreviewProgressBinding.inflate(LayoutInflater.from(context), this, true)
        val types = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn)
        // Falls back to a decoded string when the attribute is unset.
        defaultContent = types.getString(R.styleable.PreviewProgressBtn_progress_default_content).let { s -> s ?: ByteStringDecoder.decrypt(byteArrayOf(), 116) }
        progressMax = types.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        types.recycle()
        binding.contentText.text = defaultContent
        binding.progressBar.max = progressMax
        // Primary and secondary progress both start at the maximum, so the bar shows complete
        // until setProgress runs.
        binding.progressBar.secondaryProgress = progressMax
        binding.progressBar.progress = progressMax
    }

    /**
     * Returns the label currently shown, which after setContentText or setProgress is no longer
     * the styled default.
     */
    fun getDefaultContent() = binding.contentText.text.toString()

    fun setContentText(text: String) {
        binding.contentText.text = text
    }

    fun setPlayImgVisible(visible: Boolean) {
        if (visible) {
            binding.playImg.visibility = View.VISIBLE
        } else {
            binding.playImg.visibility = View.INVISIBLE
        }
    }

    fun setProgress(progress: Int) {
        // The label shows the raw value, not scaled by progressMax.
        binding.contentText.text = ByteStringDecoder.decrypt(byteArrayOf(), 18) + progress + "%"
        binding.progressBar.progress = progress
    }

}
