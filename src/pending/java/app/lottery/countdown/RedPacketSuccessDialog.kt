package app.lottery.countdown

import androidx.databinding.DataBindingUtil
import app.feature.common.lib.R
import app.settings.store.CacheManager
import app.feature.common.lib.databinding.RedPacketSuccessBinding

class RedPacketSuccessDialog : BaseBindingDialogFragment<RedPacketSuccessBinding>() {

    companion object Factory {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 109)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 224)
        }

        fun newInstance(reward: Float): RedPacketSuccessDialog {
            val bundle = android.os.Bundle()
            bundle.putFloat(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 106), reward)
            val dialog = RedPacketSuccessDialog()
            dialog.setArguments(bundle)
            return dialog
        }
    }

    var goldNum: Float = 0f
    var countdownDisposable: oO000o0o.o0O0O0O0.o0O0O0O0.OO00.o0O0O0O0? = null

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        CacheManager.clearTemp()
        val args = getArguments()
        goldNum = args?.getFloat(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 120), 0.0f) ?: 0f
        val text = StringBuilder().append('+').append(goldNum).append('\u5143').toString()
        val spanString = android.text.SpannableString(text)
        val secondStart = spanString.indexOf(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 11))
        spanString.setSpan(android.text.style.AbsoluteSizeSpan(20, true), secondStart, spanString.length, 33)
        binding.messageText.setText(spanString)
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.closeImage.setOnClickListener(CloseButtonListener(this))
        binding.goldView.setGoldNum(goldNum)
        if (countdownDisposable == null) {
            countdownDisposable = oO000o0o.o0O0O0O0.o0O0O0O0.OO00.o0O0O0O0()
        }
        val disposable = countdownDisposable
        if (disposable != null) {
            // one-second countdown, released again in onDestroyView
            val newCountdown = oO000o0o.o0O0O0O0.o0O0O0O0.oooOO00.oOoOO000_2.ooO00o0O(0L, 1L, java.util.concurrent.TimeUnit.SECONDS)
                .o00o00o0(4L)
                .o00o00oO(oO000o0o.o0O0O0O0.o0O0O0O0.ooOo0oOO.o0O0O0O0.OO00_3)
                .O00O0OO0(oO000o0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.OO00.oooOO00.o0O0O0O0())
            disposable.oooOO00(oO000o0o.o0O0O0O0.o0O0O0O0.o0o00o.o0O0O0O0.o0o00o(newCountdown, null, null, CountdownTickLambda(this, 4L), 3))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.OO00()
        countdownDisposable = null
    }

    override fun createBinding3(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): RedPacketSuccessBinding {
        val binding = DataBindingUtil.inflate<RedPacketSuccessBinding>(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, container, false, null)
        return binding
    }

    override fun onCleanup() {
    }
}
