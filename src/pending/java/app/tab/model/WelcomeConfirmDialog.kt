/*
 * Shows a dialog that cannot be cancelled, sized to 80% of the screen width, with two buttons and
 * a text whose phrases become links through the activity-scoped SpanFormatter. The OK button logs
 * an event, stores and tracks the current time as the session end, notifies AgreementHandler and
 * dismisses. The mail button logs an event, sets a different feedback state and dismisses.
 */
package app.tab.model

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.analytics.tracker.EventTracker
import app.base.core.common.app.util.ScreenUtils
import ui.dialog.base.IntDialogFragment
import app.analytics.tracking.EventDispatcher
import app.service.core.startup.agreement.AgreementHandler
import app.ui.main.databinding.Welcome1ConfirmBinding
import app.settings.SettingsStore
import kotlin.math.roundToInt

class WelcomeConfirmDialog : IntDialogFragment() {
  lateinit var binding: Welcome1ConfirmBinding

  /**
   * Because it is scoped to the activity, fragments of that activity share one instance, and
   * NewInstanceFactory needs SpanFormatter's no-argument constructor.
   */
  private val viewModel by lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
      .get(SpanFormatter::class.java)
  }

  /**
   * For example, a screen 1080 pixels wide gives a width of 864.
   */
  override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()

  override fun createBinding(
    inflater: LayoutInflater,

    container: ViewGroup?
  ): ViewDataBinding {
    binding = Welcome1ConfirmBinding.inflate(inflater, container, false)
    binding.okButton.setOnClickListener {
      EventDispatcher.dispatch(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 209))
      setFeedbackState(-1)
      // The time is read once, so the stored value and the tracked value match.
      val endTimeMillis = System.currentTimeMillis()
      SettingsStore.getInstance().sessionEnd = endTimeMillis
      EventTracker.track(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 230), endTimeMillis)
      AgreementHandler.onAgreed()
      // Allowing state loss avoids an exception when the tap arrives after the activity state was
      // saved.
      dismissAllowingStateLoss()
    }
    binding.openMailButton.setOnClickListener {
      EventDispatcher.dispatch(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 182))
      setFeedbackState(-2)
      dismissAllowingStateLoss()
    }
    return binding
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // This reads binding, so createBinding must have assigned it first, or the lateinit access
    // throws.
    binding.openMailTextView.text = viewModel.formatLinks(binding.openMailTextView.text)
    // Without LinkMovementMethod, the ClickableSpans get no taps.
    binding.openMailTextView.movementMethod = LinkMovementMethod.getInstance()
    EventDispatcher.dispatch(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 51))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Back presses and outside touches no longer dismiss the dialog, so only the two buttons close
    // it.
    setCancelable(false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun initData() {}

  companion object
}
