/*
 * Hosts a lock screen page and its buttons. After the activity is created it adds a child page to
 * the container and wires close and open buttons. It also shows or hides an optional view from a
 * Boolean argument. Each button logs an event through `EventDispatcher` and then finishes the host
 * activity. The open button first passes an `Intent` carrying a parsed URI to the action of the
 * app component's `ActionProvider`. Event names are rebuilt at runtime from byte arrays, with the
 * first byte XORed with a per-site key.
 */
package app.news.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.nav.screen.PageFragmentController
import app.analytics.tracking.EventDispatcher
import app.base.core.BaseApplication
import app.base.core.BaseFragment
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.lockscreen.R
import app.lockscreen.databinding.LockScreenBinding
import app.module.intercept.ActionProvider
import app.strings.StringDecoder as StringCodec

class LockScreenFragment : BaseFragment<LockScreenBinding>() {

  override fun onPrepareUi() {}

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // `createFragment` may return null, in which case no child page is added.
    PageFragmentController.getInstance().createFragment(0, StringCodec.decode(byteArrayOf(), 62))
      ?.let { fragment ->
        childFragmentManager.beginTransaction()
          .add(com.google.android.material.R.id.container, fragment, ObfuscatedStringDecoder.decode(byteArrayOf(), 203))
          .commit()
      }
    binding.closeButton.setOnClickListener {
      // each byte is chained with the previous one, the first one with the key
      val bs = byteArrayOf()
      for (i in bs.size - 1 downTo 1) {
        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
      }
      bs[0] = (122 xor bs[0].toInt()).toByte()
      EventDispatcher.logEvent(String(bs, Charsets.UTF_8))
      requireActivity().finish()
    }
    // A null arguments bundle or a missing key yields `false`, so the view is shown only for an
    // explicit `true`.
    binding.optionalView.visibility =
      if (arguments?.getBoolean(StringCodec.decode(byteArrayOf(), 128), false) == true) View.VISIBLE else View.GONE
    binding.openButton.setOnClickListener {
      // When the component is not an `ActionProvider`, the tap logs nothing and the activity stays
      // open.
      val provider = BaseApplication.baseAppComponent.component() as? ActionProvider
      provider?.let {
        val bs = byteArrayOf()
        // The loop walks downward so each byte is XORed with its predecessor before that
        // predecessor is itself rewritten.
        for (i in bs.size - 1 downTo 1) {
          bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (197 xor bs[0].toInt()).toByte()
        EventDispatcher.logEvent(String(bs, Charsets.UTF_8))
        // If `getAction()` returns null, no intent is handled, but the activity still finishes.
        it.getAction()?.onPreHandle(requireContext(), Intent().apply {
          data = Uri.parse(StringCodec.decode(byteArrayOf(), 255))
        })
        requireActivity().finish()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Logs a dismissal event only and changes no views.
   */
  override fun recordDismiss() {
    val bs = byteArrayOf()
    for (i in bs.size - 1 downTo 1) {
      bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
    }
    bs[0] = (23 xor bs[0].toInt()).toByte()
    EventDispatcher.logEvent(String(bs, Charsets.UTF_8))
  }

  override fun createDataBinding(inflater: LayoutInflater, group: ViewGroup?): LockScreenBinding {
    return LockScreenBinding.inflate(inflater, group, false)
  }

  companion object {
    @JvmField
    val decodedLabel: String

    /**
     * Runs once, when the companion object is first initialized.
     */
    init {
      val bs = byteArrayOf()
      for (i in bs.size - 1 downTo 1) {
        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
      }
      bs[0] = (153 xor bs[0].toInt()).toByte()
      decodedLabel = String(bs, Charsets.UTF_8)
      ObfuscatedStringDecoder.decode(byteArrayOf(), 199)
    }
  }
}
