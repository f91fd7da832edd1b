/*
 * Runs the landing page's network-check header, which shows an underlined link and a Wi-Fi device
 * count. Tapping the link navigates with two decoded strings and a callback, and a callback index
 * of 1 starts a new Wi-Fi scan. The view model is taken at activity scope, and the scan gets that
 * same NetworkCheckViewModel whose wifiDevices LiveData the fragment observes to rebuild the count
 * text.
 */
package app.landing.netcheck

import android.graphics.Paint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.sdk.helper.navigateWithStringAndCallback
import app.sdk.helper.setDebouncedClickAction
import app.ui.LayoutIds
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.ui.binding2.NetworkCheckBinding
import app.strings.StringDecoder
import app.util.misc.MiscUtils

/**
 * landing 页网络检测头部
 */
class NetworkCheckFragment : BindingFragment<NetworkCheckBinding, BaseViewModel>() {

    companion object {
        /**
         * Shown as the device count when the observed list is null, so a null list reads as 0.
         */
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutResId(): Int = LayoutIds.scenes_fragment_landing_header_network_check


    override fun initViews() {
        (binding as NetworkCheckBinding).linkText.apply {
            text = StringDecoder.decode(byteArrayOf(), 96)
            // 添加下划线样式
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // Debounced so rapid taps start one navigation rather than several.
            setDebouncedClickAction {
                requireContext().navigateWithStringAndCallback(
                    StringDecoder.decode(byteArrayOf(), 161),
                    StringDecoder.decode(byteArrayOf(), 18)
                ) { index, _ ->
                    if (index == 1) {
                        refreshData()
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        (viewModel as NetworkCheckViewModel).let { viewModel ->
            // 观察Wi-Fi设备列表
            viewModel.wifiDevices.observe(viewLifecycleOwner, Observer { devices ->
                val wifiCountText = (binding as NetworkCheckBinding).wifiCountText
                // The text is a decoded prefix, a decoded separator, the device count and a
                // decoded suffix; for example, three devices put "3" between the separator and the
                // suffix.
                wifiCountText.text = MiscUtils.decodedStringBuilder(byteArrayOf(), 109, wifiCountText)
                    .append(StringDecoder.decode(byteArrayOf(), 253)).append(devices?.size ?: INITIAL_INDEX)
                    .append(StringDecoder.decode(byteArrayOf(), 11)).toString()
            })
        }
    }

    override fun createViewModel(): BaseViewModel {
        // 创建ViewModel
        return ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initListeners() {}

    // Scans the connected Wi-Fi's network for devices again.
    private fun refreshData() {
        // Launched in the fragment's lifecycleScope, so the scan is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { WifiScanCoroutine(viewModel as NetworkCheckViewModel) {}.scan() }
    }
}
