/*
 * Shows a scene in which a fixed set of envelope cards is built, opened through
 * EnvelopeTestViewModel while a loading icon spins, and tracked by a percentage until it reaches
 * 100. The fragment uses two view models: an activity-scoped one from createViewModel, cast to
 * NewsViewModel for scene state, scene and title, and envelopeViewModel for the card list,
 * progress, connection flag, start time and open count. observeFrame attaches the spin animation
 * and forwards its start and end to envelopeViewModel. observeComplete fills cardList and calls
 * randomValue for each card; the cardList observer binds the list, and the progress observer ends
 * the spin at 100. Tapping a card's status view on a card with negative rank reopens only that
 * card, and only while connected.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.text.SpannableString
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.utils.common.text.span.SpanUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.baselib.ui.mvvm.BaseViewModel
import com.vellafen.corelib.callback.Collector
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import scenes.model.EnvelopeTestLanding
import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.network.data.NetworkData
import app.download.model.QueueItem
import com.vellafen.sceneslib.ui.LottieFragment
import app.junk.detail.ui.SceneAdapter
import app.ad.callback.NewsViewModel
import com.vellafen.sceneslib.ui.scenes.ScenesViewModelFactory
import com.vellafen.sceneslib.util.Logger
import com.stat.sdk.core.EventReporter

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ScenesFragmentEnvelopeTestBinding, BaseViewModel>() {

    @JvmField
    var callback: app.model3.ResultCallback<Boolean>? = null

    /**
     * Scoped to this fragment, so it is a different instance from the activity-scoped
     * NewsViewModel that createViewModel returns.
     */
    internal val envelopeViewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    companion object {
        private val TAG = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 147)
    }

    /**
     * Stays null until adapter is first read, which creates and assigns it.
     */
    private var sceneAdapter: SceneAdapter? = null
    private var pendingCollector: Collector<Boolean>? = null

    /**
     * Built on first access: creates the SceneAdapter, wires itemClickListener, and registers it
     * for QueueItem so every card row is bound by it. itemClickListener is declared further down,
     * but it is already initialized by the time this block first runs from the cardList observer.
     */
    private val adapter by lazy {
        sceneAdapter = SceneAdapter()
        sceneAdapter?.itemClickListener = itemClickListener
        val multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(QueueItem::class, sceneAdapter!!)
        multiTypeAdapter
    }

    override fun getLayoutResId() = R.layout.scenes_fragment_envelope_test

    /**
     * Reports true at once through complete, without waiting for the animation; the listener only
     * passes start and end on to envelopeViewModel.
     */
    override fun observeFrame(complete: Collector<Boolean>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                envelopeViewModel.onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animation) {
                envelopeViewModel.onAnimationStart()
            }
        })
        with(binding) {
            ivLoading.animation = rotateAnimation
        }
        complete.accept(true)
    }

    override fun initData() {
        with(binding) {

            layoutHeader.tvTitle.apply {
                // Color.parseColor throws IllegalArgumentException if the string is not a valid
                // color.
                setTextColor(Color.parseColor(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 116)))
            }
            layoutHeader.tvSubtitle.apply {
                val color = Color.parseColor(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 234))
                setTextColor(color)
            }

            val data: SpannableString =
                SpanUtils.highlightKeywords(
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 21),
                    arrayOf<String>(),
                    Color.parseColor(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 227))
                )
            layoutHeader.tvTitle.text = data

            (getViewModel() as NewsViewModel).sceneState.observe(
                this@EnvelopeTestFragment,
                EnvelopeStateObserver(this@EnvelopeTestFragment)
            )
            recyclerView.apply {
                layoutManager = LinearLayoutManager(recyclerView.context)
            }

            // The toolbar is made transparent and loses its navigation icon, so no back arrow is
            // shown; its title comes from NewsViewModel's scene info.
            layoutToolbar.toolbarBackground.setBackgroundResource(android.R.color.transparent)
            layoutToolbar.toolbar.apply {
                title = (getViewModel() as NewsViewModel).getSceneInfo().title
                navigationIcon = null
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null ConnectInfo counts as disconnected, as does NOT_CONNECTED; the tap handler reads
        // this flag before reopening a card.
        NetworkData.getInstance().connectInfo.observe(viewLifecycleOwner, Observer<ConnectInfo?> {
            Logger.logDebug(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 149),
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 0) + it
            )
            envelopeViewModel.isConnected = it != null && it.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
        })
        // Each new list is first copied into the scene when it is an EnvelopeTestLanding, so the
        // scene keeps the latest cards; then the adapter is set if needed and the whole list is
        // redrawn.
        envelopeViewModel.cardList.observe(viewLifecycleOwner, Observer {
            val landing = (getViewModel() as NewsViewModel).scene
            if (landing is EnvelopeTestLanding) {
                landing.cards = it
            }
            with(binding) {
                // 列表还没有适配器时设置一次
                if (o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.oO00OOOo(byteArrayOf(), 144, recyclerView) == null) {
                    recyclerView.adapter = adapter
                }

            }
            // Reading adapter here creates it if the check above did not, so items always go to
            // the same MultiTypeAdapter.
            adapter.items = it
            adapter.notifyDataSetChanged()
        })

        // Progress is a percentage, shown for example as "42%". Every value of 100 or more calls
        // onOpenEnd, so a repeated 100 ends the run again; lower values reset the hint text.
        envelopeViewModel.progress.observe(viewLifecycleOwner, Observer {
            with(binding) {
                tvProgress.text = "$it%"
                if (it >= 100) {
                    onOpenEnd()

                } else {
                    tvHint.text = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 12)
                }
            }
        })
    }

    /**
     * Builds five QueueItems, each with an icon, two strings, -1 and state 1, and publishes them
     * before any opening starts so the cardList observer binds the rows first. startTime and
     * openCount (5 here) are set before the randomValue calls, one per index from 0 to 4 in list
     * order.
     */
    override fun observeComplete(complete: Collector<Boolean>) {
        val pendingItems = ArrayList<QueueItem>()
        val wxItem = QueueItem(
            R.drawable.scenes_ic_envelope_wx,
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 129),
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 231),
            -1
        )
        wxItem.state = 1
        val zfbItem = QueueItem(
            R.drawable.scenes_ic_envelope_zfb,
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 230),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 26),
            -1
        )
        zfbItem.state = 1
        val qqItem = QueueItem(
            R.drawable.scenes_ic_envelope_qq,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 86),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 230),
            -1
        )
        qqItem.state = 1
        val dyItem = QueueItem(
            R.drawable.scenes_ic_envelope_dy,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 158),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 107),
            -1
        )
        dyItem.state = 1
        val ksItem = QueueItem(
            R.drawable.scenes_ic_envelope_ks,
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 21),
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 37),
            -1
        )
        ksItem.state = 1
        pendingItems.add(wxItem)
        pendingItems.add(zfbItem)
        pendingItems.add(qqItem)
        pendingItems.add(dyItem)
        pendingItems.add(ksItem)
        envelopeViewModel.cardList.value = pendingItems
        envelopeViewModel.startTime = System.currentTimeMillis()
        envelopeViewModel.openCount = pendingItems.size
        // 依次开启全部卡片
        pendingItems.mapIndexed { index, _ ->
            envelopeViewModel.randomValue(pendingItems, index)
        }
    }

    /**
     * Only taps on R.id.tv_status for a card with negative rank do anything. Without a connection
     * a toast is shown and nothing else happens. Otherwise a new spin animation with
     * EnvelopeAnimationListener replaces the old one, openCount is set to 1 because only the
     * tapped card is reopened, and randomValue gets a copy of the current list with the tapped
     * position.
     */
    private val itemClickListener =
        BaseRecyclerAdapter.OnItemClickListener<QueueItem> { view, position, data ->
            when (view.id) {
                R.id.tv_status -> {
                    if (data.rank < 0) {
                        if (!envelopeViewModel.isConnected) {
                            Toast.makeText(
                                requireContext(),
                                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 36),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@OnItemClickListener
                        }
                        val cards = envelopeViewModel.cardList.value

                        if (cards != null) {
                            // toMutableList makes a new list, so the view model works on a
                            // separate list rather than on the LiveData's current value.
                            val queue = cards.toMutableList()
                            val rotateAnimation = createRotateAnimation()
                            rotateAnimation.setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                            with(binding) {
                                ivLoading.animation = rotateAnimation
                            }

                            envelopeViewModel.openCount = 1
                            envelopeViewModel.startTime = System.currentTimeMillis()
                            envelopeViewModel.randomValue(queue, position)
                        }
                    }
                }
            }
        }

    /**
     * Reports an event, stops the spin on ivLoading, then completes pendingCollector when one is
     * set.
     */
    private fun onOpenEnd() {
        EventReporter.report(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 186))
        with(binding) {
            ivLoading.animation.cancel()
        }
        pendingCollector?.accept(true)
    }

    /**
     * One full turn about the view's center every 2000 ms. A repeatCount of -1 repeats it without
     * end, so it stops only when cancelled, as onOpenEnd does; fillAfter keeps the last frame.
     */
    private fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation =
            RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = -1
        rotateAnimation.fillAfter = true
        rotateAnimation.startOffset = 0
        return rotateAnimation
    }

    override fun observeLoop(break1: Collector<Boolean>) {
    }

    override fun onCleanup() {
    }

    override fun setPaused(paused: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scoped to the activity through ScenesViewModelFactory, so any fragment of the same activity
     * that asks for NewsViewModel gets this same instance; the NewsViewModel casts in this class
     * depend on it.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(NewsViewModel::class.java)
}
