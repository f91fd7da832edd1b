/*
 * Turns a text sequence into a SpannableStringBuilder where two fixed phrases become underlined,
 * tappable links. formatLinks copies the input and passes each phrase to addLinkSpan, which wraps
 * a shared ClickAction in a LinkSpan. On tap, LinkSpan clears the TextView highlight and runs the
 * action, which dispatches an event and calls a FeedbackSender method.
 */
package app.tab.model

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.base.di.AppComponentHolder
import app.base.core.common.ui.color.HighlightHelper
import app.analytics.tracking.EventDispatcher
import app.crash.handler.FeedbackSender

class SpanFormatter : BaseViewModel() {
  val primaryText: MutableLiveData<CharSequence> = MutableLiveData()
  val secondaryText: MutableLiveData<CharSequence> = MutableLiveData()

  // Makes the first occurrence of [text] in [builder] clickable.
  fun addLinkSpan(builder: SpannableStringBuilder, text: String, action: () -> Unit) {
    val start = builder.indexOf(text)
    if (start == -1) {
      return
    }
    // The span end is exclusive, so a 4-character phrase found at index 10 covers characters 10 to
    // 13 with an end of 14.
    builder.setSpan(LinkSpan(action), start, text.length + start, 33)
  }

  fun formatLinks(sequence: CharSequence): SpannableStringBuilder {
    val builder = SpannableStringBuilder(sequence)
    // A phrase missing from the sequence is skipped without error, so the result may hold two, one
    // or no links.
    addLinkSpan(builder, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 207), ClickAction.primaryAction)
    addLinkSpan(builder, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 142), ClickAction.secondaryAction)
    return builder
  }

  /**
   * Only i values 0 and 1 map to an action, and the two companion instances cover both.
   */
  class ClickAction(val i: Int) : () -> Unit {
    override fun invoke() {
      if (i == 0) {

        EventDispatcher.dispatch(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 69))
        FeedbackSender.sendErrorReport()
      } else if (i == 1) {

        EventDispatcher.dispatch(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 7))
        FeedbackSender.sendFeedbackEmail()
      } else {
        throw NullPointerException()
      }
    }

    companion object {
      val primaryAction: ClickAction = ClickAction(0)

      val secondaryAction: ClickAction = ClickAction(1)
    }
  }

  class LinkSpan(val action: () -> Unit) : ClickableSpan() {
    override fun onClick(view: View) {
      if (view is TextView) {

        // A transparent highlight keeps the tapped link from staying visibly selected after the
        // click.
        view.highlightColor = Color.TRANSPARENT
      }

      action.invoke()
    }

    override fun updateDrawState(textPaint: TextPaint) {
      super.updateDrawState(textPaint)

      val component = AppComponentHolder.baseAppComponent

      // This runs after super, so the colour from the app context replaces the link colour the
      // base span set.
      textPaint.color = HighlightHelper.colorOf(component.context())

      textPaint.isUnderlineText = true
    }
  }
}
