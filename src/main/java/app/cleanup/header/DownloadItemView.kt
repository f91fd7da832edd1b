/*
 * Drives a data-bound card that shows a snapshot's size and wires playback buttons, as an abstract
 * base whose subclasses supply the layout, the concrete views and optional resource ids. Callers
 * report events through onSelect, onClear, showScanning, showNoPermission and onSelectChanged, and
 * each of these stores or clears snapshot before setting a state code. Assigning the state runs an
 * observer that refreshes the size texts and then calls setExpanded, onEnterAnimation or
 * onAnimationStart, which rewrite texts, backgrounds and click listeners. The click listeners read
 * the current state to choose which PlaybackController call to make.
 */
package app.cleanup.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
  /**
   * Assigned on each onCreateView call, so reading it before rootView or onCreateView has run
   * throws UninitializedPropertyAccessException.
   */
  lateinit var binding: T
  var snapshot: Snapshot? = null

  // -1 until the first state is set, so the first update always rebinds
  private var state by Delegates.observable(-1) { _, _, newState ->
    sizeText?.text = SizeFormatter.format(snapshot?.timestamp ?: 0L)
    countText?.text = SizeFormatter.formatCompact(snapshot?.timestamp ?: 0L)
    // Delegates.observable runs this after every assignment, even of an unchanged value, so each
    // updateState call rebinds the views; STATE_SIZED_FOCUS and STATE_SIZED_FOCUS_1 render
    // identically.
    when (newState) {
      STATE_IDLE -> setExpanded(false)
      STATE_IDLE_FOCUS -> setExpanded(true)
      STATE_SIZED -> onEnterAnimation(false, snapshot?.timestamp ?: 0L)
      STATE_SIZED_FOCUS, STATE_SIZED_FOCUS_1 -> onEnterAnimation(true, snapshot?.timestamp ?: 0L)
      STATE_PLAYING -> onAnimationStart(snapshot?.timestamp ?: 0L)
    }
  }

  /**
   * Because this is a getter, every read inflates a new layout and replaces both binding and view.
   */
  override val rootView: View get() = onCreateView()

  open fun onCreateView(): View {
    // The layout is inflated without a parent, so the layout params are set by hand below: full
    // width, with height wrapping its content.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), styleRes, null, false)
    view = binding.root
    emptyBackgroundRes?.let { setViewBackground(it) }
    view.layoutParams =
      ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      )
    return view
  }

  // the card's views under the names its subclasses give them
  abstract val messageView: TextView
  abstract val iconView: View
  abstract val imageView: View
  abstract val textView: TextView
  abstract val actionView: TextView
  abstract val subtitleView: TextView
  abstract val descriptionView: TextView
  /**
   * Maps the subclass views onto the base card's roles; contentView and progressView are the ones
   * hidden or given icon backgrounds below.
   */
  override val contentView: View get() = imageView
  override val progressView: View get() = iconView
  override val titleText: TextView get() = textView
  override val subtitleText: TextView get() = actionView
  override val sizeText: TextView? get() = subtitleView
  override val countText: TextView? get() = messageView
  override val detailText: TextView get() = descriptionView

  /**
   * While playing, a tap stops playback; in every other state it toggles. The idle and playing
   * layouts bind this to the subtitle.
   */
  private val toggleListener = View.OnClickListener {
    if (state == STATE_PLAYING) {
      playback.stop()
    } else {
      playback.toggle()
    }
  }

  /**
   * Does nothing while playing; the sized layouts bind it to the subtitle.
   */
  private val startListener = View.OnClickListener {
    if (state != STATE_PLAYING) {
      playback.start()
    }
  }

  /**
   * Does nothing while playing; the sized layouts bind it to the title, and the playing layout
   * removes the title listener.
   */
  private val pauseListener = View.OnClickListener {
    if (state != STATE_PLAYING) {
      playback.pause()
    }
  }

  abstract val styleRes: Int

  override fun onSelect(s: Snapshot) {
    snapshot = s
    val size = snapshot?.timestamp ?: 0L
    // size bands: up to 20 MiB, up to 100 MiB, above
    updateState(
      when {
        size <= 0 -> STATE_IDLE
        // For example, 20,971,520 lands in STATE_SIZED and one more in STATE_SIZED_FOCUS, while
        // exactly 104,857,600 gives STATE_SIZED_FOCUS_1 because ..< excludes its end.
        size in 1L..20_971_520L -> STATE_SIZED
        size in 20_971_521L..<104_857_600L -> STATE_SIZED_FOCUS
        else -> STATE_SIZED_FOCUS_1
      }
    )
  }

  override fun onClear() {
    snapshot = null
    // With snapshot null, the observer formats the sizes as 0 before setExpanded blanks them.
    updateState(STATE_IDLE_FOCUS)
  }

  override fun showScanning() {
    snapshot = null
    // Clearing snapshot first makes the playing layout show sizes for 0.
    updateState(STATE_PLAYING)
  }

  override fun showNoPermission() = onClear()

  open fun setExpanded(focus: Boolean) {
    sizeText?.text = ""
    countText?.text = ""
    detailText?.text = ""
    // Only the unfocused case makes the content visible; the focused case keeps its current
    // visibility, such as GONE left by the playing layout.
    contentView?.let {
      if (!focus) {
        it.visibility = View.VISIBLE
      }
    }
    overlayIcon?.let { setIconBackground(it) }
    emptyBackgroundRes?.let { setViewBackground(it) }
    subtitleText?.let {
      it.text =
        if (focus) {
          StringDecoder.decode(byteArrayOf(), 213)
        } else {
          StringDecoder.decode(byteArrayOf(), 122)
        }
      scanningButton?.let { id ->
        it.setBackgroundResource(id)
      }
      it.setOnClickListener(toggleListener)
    }
    titleText?.text = ""
  }

  open fun onEnterAnimation(focus: Boolean, size: Long) {
    sizeText?.let {
      it.text = SizeFormatter.format(size)
      // The colour comes from backgroundColor, which subclasses may override.
      it.setTextColor(ResourcesCompat.getColor(AppContext.resources(), backgroundColor, null))
    }
    countText?.text = SizeFormatter.formatCompact(size)
    detailText?.text = emptyText
    badgeIcon?.let { setIconBackground(it) }
    headerBackground?.let { setViewBackground(it) }
    titleText?.let {
      it.text = StringDecoder.decode(byteArrayOf(), 16)
      it.setOnClickListener(pauseListener)
    }
    subtitleText?.let {
      it.text = StringDecoder.decode(byteArrayOf(), 5)
      scanWarnIcon?.let { id ->
        it.setBackgroundResource(id)
      }
      it.setOnClickListener(startListener)
    }
  }

  open val emptyText: String get() = StringDecoder.decode(byteArrayOf(), 253)

  /**
   * The size argument is not read; the texts come from snapshot instead.
   */
  open fun onAnimationStart(size: Long) {
    sizeText?.let {
      it.text = SizeFormatter.format(snapshot?.timestamp ?: 0L)
      it.setTextColor(ResourcesCompat.getColor(AppContext.resources(), backgroundColor, null))
    }
    countText?.text = SizeFormatter.formatCompact(snapshot?.timestamp ?: 0L)
    detailText?.text = emptyText
    contentView?.let {
      if (it.visibility == View.VISIBLE) {
        it.visibility = View.GONE
      }
    }
    headerBackgroundRes?.let { setViewBackground(it) }
    titleText?.let {
      it.text = StringDecoder.decode(byteArrayOf(), 113)
      it.setOnClickListener(null)
    }
    subtitleText?.let {
      it.text = TextDecoder.decode(byteArrayOf(), 87)
      scanningIcon?.let { id ->
        it.setBackgroundResource(id)
      }
      it.setOnClickListener(toggleListener)
    }
  }

  @get:ColorRes
  open val backgroundColor: Int get() = R.color.color_FE523E

  /**
   * Every state change goes through here, which triggers the observer above.
   */
  private fun updateState(newState: Int) {
    state = newState
  }

  fun setViewBackground(at: Int) {
    footerView?.setBackgroundResource(at)
  }

  fun setIconBackground(at: Int) {
    // Applied only when the progress view is an ImageView; other view types stay unchanged.
    progressView?.let {
      if (it is ImageView) {
        it.setBackgroundResource(at)
      }
    }
  }

  /**
   * These hooks default to null, and each use above skips its change on null, so a subclass
   * overrides only the ones its layout needs.
   */
  open val footerView: View? get() = null
  open val emptyBackgroundRes: Int? get() = null
  open val overlayIcon: Int? get() = null
  open val headerBackground: Int? get() = null
  open val headerBackgroundRes: Int? get() = null

  open val scanWarnIcon: Int? get() = null

  open val scanningButton: Int? get() = null


  open val badgeIcon: Int? get() = null
  open val scanningIcon: Int? get() = null

  /**
   * The flag b is not read; any selection change stores the snapshot and switches to the playing
   * layout.
   */
  override fun onSelectChanged(s: Snapshot, b: Boolean) {
    snapshot = s
    updateState(STATE_PLAYING)
  }

  override fun onDismiss() {

  }


  /**
   * The when in the observer has no branch for the initial -1, so nothing renders until the first
   * update.
   */
  companion object {
    private const val STATE_IDLE_FOCUS = 0x01
    private const val STATE_PLAYING = 0x02
    private const val STATE_IDLE = 0x03
    private const val STATE_SIZED = 0x04
    private const val STATE_SIZED_FOCUS = 0x05
    private const val STATE_SIZED_FOCUS_1 = 0x06
  }
}
