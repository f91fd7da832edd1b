package app.cleanup.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cleanup.R
import app.context2.AppContext
import app.model3.Snapshot
import app.playback.PlaybackController
import app.scan.ui.clean.ScanCardView
import app.strings.StringDecoder
import app.ui.highlight.SizeFormatter
import kotlin.properties.Delegates
import app.strings.StringDecoder as TextDecoder

abstract class DownloadItemView<T : ViewDataBinding>(
  context: Context,
  playback: PlaybackController,
) : ScanCardView(context) {
  lateinit var binding: T
  var snapshot: Snapshot? = null

  // -1 until the first state is set, so the first update always rebinds
  private var state by Delegates.observable(-1) { _, _, newState ->
    sizeText?.text = SizeFormatter.format(snapshot?.timestamp ?: 0L)
    countText?.text = SizeFormatter.formatCompact(snapshot?.timestamp ?: 0L)
    when (newState) {
      STATE_IDLE -> bindIdle(false)
      STATE_IDLE_FOCUS -> bindIdle(true)
      STATE_SIZED -> bindSized(false, snapshot?.timestamp ?: 0L)
      STATE_SIZED_FOCUS, STATE_SIZED_FOCUS_1 -> bindSized(true, snapshot?.timestamp ?: 0L)
      STATE_PLAYING -> bindPlaying(snapshot?.timestamp ?: 0L)
    }
  }

  override fun getRootView(): View {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes(), null, false)
    val view = binding.root
    setView(view)
    defaultBackgroundRes()?.let { setViewBackground(it) }
    itemView.layoutParams =
      ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      )
    return itemView
  }

  private val toggleListener = View.OnClickListener {
    if (state == STATE_PLAYING) {
      playback.stop()
    } else {
      playback.release()
    }
  }

  private val startListener = View.OnClickListener {
    if (state != STATE_PLAYING) {
      playback.start()
    }
  }

  private val pauseListener = View.OnClickListener {
    if (state != STATE_PLAYING) {
      playback.pause()
    }
  }

  abstract fun layoutRes(): Int

  override fun onSelect(s: Snapshot?) {
    snapshot = s
    val size = snapshot?.timestamp ?: 0L
    // size bands: up to 20 MiB, up to 100 MiB, above
    updateState(
      when {
        size <= 0 -> STATE_IDLE
        size in 1L..20_971_520L -> STATE_SIZED
        size in 20_971_521L..<104_857_600L -> STATE_SIZED_FOCUS
        else -> STATE_SIZED_FOCUS_1
      }
    )
  }

  override fun onClear() {
    snapshot = null
    updateState(STATE_IDLE_FOCUS)
  }

  open fun bindIdle(focus: Boolean) {
    sizeText?.text = ""
    countText?.text = ""
    detailText?.text = ""
    contentView?.let {
      if (!focus) {
        it.visibility = View.VISIBLE
      }
    }
    idleIconRes()?.let { setIconBackground(it) }
    defaultBackgroundRes()?.let { setViewBackground(it) }
    subtitleText?.let {
      it.text =
        if (focus) {
          StringDecoder.decode(byteArrayOf(), 213)
        } else {
          StringDecoder.decode(byteArrayOf(), 122)
        }
      idleActionBgRes()?.let { id ->
        it.setBackgroundResource(id)
      }
      it.setOnClickListener(toggleListener)
    }
    titleText?.text = ""
  }

  open fun bindSized(focus: Boolean, size: Long) {
    sizeText?.let {
      it.text = SizeFormatter.format(size)
      it.setTextColor(ResourcesCompat.getColor(AppContext.resources(), colorRes(), null))
    }
    countText?.text = SizeFormatter.formatCompact(size)
    detailText?.text = defaultText()
    iconRes()?.let { setIconBackground(it) }
    sizedBackgroundRes()?.let { setViewBackground(it) }
    titleText?.let {
      it.text = StringDecoder.decode(byteArrayOf(), 16)
      it.setOnClickListener(pauseListener)
    }
    subtitleText?.let {
      it.text = StringDecoder.decode(byteArrayOf(), 5)
      subtitleBackgroundRes()?.let { id ->
        it.setBackgroundResource(id)
      }
      it.setOnClickListener(startListener)
    }
  }

  open fun defaultText(): String = StringDecoder.decode(byteArrayOf(), 253)

  open fun bindPlaying(size: Long) {
    sizeText?.let {
      it.text = SizeFormatter.format(snapshot?.timestamp ?: 0L)
      it.setTextColor(ResourcesCompat.getColor(AppContext.resources(), colorRes(), null))
    }
    countText?.text = SizeFormatter.formatCompact(snapshot?.timestamp ?: 0L)
    detailText?.text = defaultText()
    contentView?.let {
      if (it.visibility == View.VISIBLE) {
        it.visibility = View.GONE
      }
    }
    playingBackgroundRes()?.let { setViewBackground(it) }
    titleText?.let {
      it.text = StringDecoder.decode(byteArrayOf(), 113)
      it.setOnClickListener(null)
    }
    subtitleText?.let {
      it.text = TextDecoder.decode(byteArrayOf(), 87)
      playingActionBgRes()?.let { id ->
        it.setBackgroundResource(id)
      }
      it.setOnClickListener(toggleListener)
    }
  }

  @ColorRes
  open fun colorRes(): Int = R.color.color_FE523E

  private fun updateState(newState: Int) {
    state = newState
  }

  fun setViewBackground(at: Int) {
    backgroundTarget()?.setBackgroundResource(at)
  }

  fun setIconBackground(at: Int) {
    progressView?.let {
      if (it is ImageView) {
        it.setBackgroundResource(at)
      }
    }
  }

  open fun backgroundTarget(): View? = null
  open fun defaultBackgroundRes(): Int? = null
  open fun idleIconRes(): Int? = null
  open fun sizedBackgroundRes(): Int? = null
  open fun playingBackgroundRes(): Int? = null

  open fun subtitleBackgroundRes(): Int? = null

  open fun idleActionBgRes(): Int? = null


  open fun iconRes(): Int? = null
  open fun playingActionBgRes(): Int? = null

  override fun onSelectChanged(s: Snapshot?, b: Boolean) {
    snapshot = s
    updateState(STATE_PLAYING)
  }

  override fun onDismiss() {

  }


  companion object {
    private const val STATE_IDLE_FOCUS = 0x01
    private const val STATE_PLAYING = 0x02
    private const val STATE_IDLE = 0x03
    private const val STATE_SIZED = 0x04
    private const val STATE_SIZED_FOCUS = 0x05
    private const val STATE_SIZED_FOCUS_1 = 0x06
  }
}
