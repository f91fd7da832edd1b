/*
 * Fills a landing header with a storage report built from the size held by the activity-scoped
 * NewsViewModel. initViews copies that size into a fragment-scoped TimeSpanFormatter, keeps the
 * largest size seen so far in ConfigStore and renders it through an observer. initData then reads
 * the same size to fill in the app name, total and estimated sizes, three formatted limits and a
 * piecewise pressure score. In universal mode it also shows the first unlocked scene with a click
 * listener and a guide animation. The view returned by that animation is kept in animatedView so
 * it can be removed on the next layout pass and when the view is destroyed.
 */
package app.scenes.landing.header

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.lib.core.base.application.BaseApp
import app.common.lib.core.storage.kv.ConfigStore
import app.ui.highlight.SizeFormatter
import app.scenes.base.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.scenes.core.R
import app.scenes.core.databinding.LandingHeaderReportBinding
import app.ad.callback.NewsViewModel
import app.scenes.core.ui.landing.NewsViewModelFactory
import app.guide.ui.GuideAnimation
import app.track.lib.core.ObserverRegistry
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class LandingHeaderReportFragment :
    BindingFragment<LandingHeaderReportBinding, NewsViewModel>() {

    override fun getLayoutResId(): Int = R.layout.scenes_fragment_landing_header_report
    private val animationLazy = lazy { GuideAnimation() }

    /**
     * Scoped to this fragment, unlike the NewsViewModel from createViewModel, which is shared
     * through the activity.
     */
    val reportViewModel: TimeSpanFormatter by lazy {
        ViewModelProvider(this).get(TimeSpanFormatter::class.java)
    }
    /**
     * Holds the last view returned by showAnimation so later layouts and onDestroyView can detach
     * it.
     */
    private var animatedView: View? = null

    override fun initViews() {
        // Goes through the string form, so totalSize must print as a plain integer, or toLong
        // throws NumberFormatException.
        reportViewModel.unitMillis = viewModel.newsBean().totalSize.toString().toLong()

        // Keep the largest size seen so far
        var history = ConfigStore.get(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 167), 0L)
        // Using <= means an equal size also rewrites the stored value. A smaller current size
        // leaves the stored maximum in place.
        if (history <= reportViewModel.unitMillis) {
            history = reportViewModel.unitMillis
            ConfigStore.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 165), history)
        }
        reportViewModel.history.value = history

        // The observer is attached after the value is set, so the first value it renders is the
        // stored maximum, not necessarily the current size.
        reportViewModel.history.observe(this, Observer {
            val formattedSize: String = SizeFormatter.formatSize(it)
            val formattedUnit: String = SizeFormatter.formatUnit(it)
            val sizeText = binding.sizeText
            sizeText.text = o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0000OO0(byteArrayOf(), 27, sizeText)
                .append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 238))
                .append(formattedSize).append(formattedUnit)
                .append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 17))
                .toString()
        })
    }

    /**
     * Reads reportViewModel.unitMillis, so it depends on initViews having run first.
     */
    override fun initData() {
        ObserverRegistry.dispatch(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 197))
        val adLoadInfo = viewModel.newsBean().adLoadInfo
        var appName = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 228)
        // When adLoadInfo matches the fixed string, the default name from the line above stays.
        // Any other value is turned into the displayed name.
        if (o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 121) != adLoadInfo) {
            appName = o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0Oo0oo0(
                byteArrayOf(), 14, StringBuilder().append(adLoadInfo.toString())
            )
        }
        binding.appNameText.text = appName

        val duration = reportViewModel.unitMillis
        val durationFormatted = SizeFormatter.formatSize(duration)
        val durationUnit = SizeFormatter.formatUnit(duration)

        binding.totalSizeText.text = "$durationFormatted$durationUnit${
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 112)
        }"

        // Math.random() is in [0,1), so the divisor lies in [4,5) and the estimate falls between
        // one fifth and one quarter of the size. For example, 100 MB divided by 4.5 gives about
        // 22.2 MB, and it changes on every call.
        val history = reportViewModel.unitMillis / (4 + Math.random())
        val historyRounded = history.roundToLong()
        val historyFormatted = SizeFormatter.formatSize(historyRounded)
        val historyUnit = SizeFormatter.formatUnit(historyRounded)

        binding.estimateSizeText.text = "${historyFormatted}${historyUnit}${
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 9)
        }"

        val blockSizeDesc = reportViewModel.formatDuration(reportViewModel.blockSize)
        val maxDesc = reportViewModel.formatDuration(reportViewModel.maxSize)
        val warnDesc = reportViewModel.formatDuration(reportViewModel.warnSize)

        val blockSizeText = binding.blockSizeText
        blockSizeText.text = o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o00OO0o0(byteArrayOf(), 138, blockSizeText)
            .append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 89))
            .append(blockSizeDesc).toString()
        val maxSizeText = binding.maxSizeText
        maxSizeText.text = o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o00OO0o0(byteArrayOf(), 65, maxSizeText)
            .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 231))
            .append(maxDesc).toString()
        val warnSizeText = binding.warnSizeText
        warnSizeText.text = o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0000OO0(byteArrayOf(), 155, warnSizeText)
            .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 106))
            .append(warnDesc).toString()

        val pressureTextSize = reportViewModel.unitMillis
        // In 8 MB steps, the thresholds sit at 1, 4, 10, 20, 50, 100, 200 and 500 steps. The score
        // bands joined at them run continuously from 0 up to 98.
        val prea = 8388608L
        val preb = 33554432L
        val prec = 83886080L
        val pred = 167772160L
        val pree = 419430400L
        val pref = 838860800L
        val preg = 1677721600L
        val preh = 4194304000L
        // Piecewise mapping of the size onto a score, measured in 8 MB steps
        val popTips = when (pressureTextSize) {
            in 0L..prea -> {
                (pressureTextSize.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            }
            in (prea + 1)..preb -> {
                ((pressureTextSize - prea).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            }
            in 1L..prec -> {
                ((pressureTextSize - preb).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            }
            in (prec + 1)..pred -> {
                ((pressureTextSize - prec).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            }
            in (pred + 1)..pree -> {
                ((pressureTextSize - pred).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            }
            in (pree + 1)..pref -> {
                ((pressureTextSize - pree).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            }
            in (pref + 1)..preg -> {
                ((pressureTextSize - pref).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            }
            in (preg + 1)..preh -> {
                ((pressureTextSize - preg).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            }
            else -> {
                // Negative sizes and anything above preh reach this branch and show a fixed string
                // instead of a number.
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 144)
            }
        }

        val pressureView = binding.pressureText
        // The builder starts from the view's existing text, popTips is inserted by the helper, and
        // the suffix is appended before the result is set.
        val builder = o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0000OO0(byteArrayOf(), 20, pressureView)
        o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.ooooOOO(byteArrayOf(), 34, builder, popTips)
        pressureView.text = builder.append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 72)).toString()

        if (ScenesManager.getInstance().isUniversalMode()) {
            binding.sceneLayout.visibility = View.VISIBLE
            val nextInt = viewModel.scenesManager().getUnLockedScenes()
            // A null list leaves sceneType null, and then the label text is null too.
            val sceneType = nextInt?.get(0)
            val data =
                sceneType?.let { viewModel.scenesManager().getSceneName(it) }

            binding.sceneNameText.text = data
            binding.sceneNameText.setOnClickListener(SceneClickListener(this, sceneType))

            // Runs after the label is measured, so the animation can be placed against real
            // bounds. The previous animated view is removed first so that repeated layouts don't
            // stack copies.
            binding.sceneNameText.doOnLayout {
                animationLazy.value.removeFromParent(animatedView)
                animatedView = animationLazy.value.showAnimation(
                    binding.sceneLayout,
                    binding.rootLayout,
                    20,
                    (o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.OO00(
                        byteArrayOf(), 182, BaseApp.baseAppComponent.context().resources
                    ).density * -30.0f + 0.5f).toInt(),
                    100f
                )
            }
        }
    }

    override fun createViewModel(): NewsViewModel {
        return ViewModelProvider(requireActivity(), NewsViewModelFactory()).get(NewsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Evaluating animationLazy.value here creates a GuideAnimation even if none was shown,
        // just to remove a possibly null view.
        animationLazy.value.removeFromParent(animatedView)
    }

    fun initObserver() {}
}
