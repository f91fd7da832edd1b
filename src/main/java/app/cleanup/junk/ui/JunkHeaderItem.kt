/*
 * Drives the header of a junk-clean screen. createView inflates the layout and stores its binding,
 * and bind, showTotalSize and onSizeResolved all write into that binding, so createView must run
 * first. bind switches on the Throttle's limit code to do one of three things: show a looping scan
 * animation, hand a scan update to a launched coroutine, or show the result of a clean. lastType
 * and lastSize remember the previous bind, so the next call can skip restarting the animation and
 * can work out how much the size dropped. showTotalSize picks one of three summary texts at random
 * from a Snapshot.
 */
package app.cleanup.junk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible

import app.cleanup.module.R
import app.cleanup.module.databinding.CleanupTencentCleanHeaderBinding
import app.strings.StringDecoder
import app.model3.Snapshot
import app.model3.Throttle
import app.net.models.ClientProfile
import app.storage.ScopeLauncher
import app.ui.highlight.BackgroundResolver
import app.ui.highlight.SizeFormatter
import app.util2.StorageUtils

import com.vellafen.module.tx.TxUiHelper

import app.strings.StringDecoder as TextDecoder

/**
 * finishMode picks the toolbar title in bind, and only 2 and 4 set one. callback is run by
 * onSizeResolved when the resolved size falls under its threshold.
 */
class JunkHeaderItem(context: Context, val finishMode: Int, val callback: () -> Unit): ContentView<Throttle>(context) {



    lateinit var headerBinding: CleanupTencentCleanHeaderBinding

    /**
     * Supplies the image folder (host) and the animation source (user) for the scan animation;
     * while it is null, both are passed as null.
     */
    var assetConfig: ClientProfile? = null

    /**
     * Policy timestamp and limit from the previous bind. They let a 105 result subtract the new
     * size from the old one, and they stop repeated 101 binds from restarting the animation.
     */
    var lastSize = 0L
    var lastType = 0

    /**
     * The threshold is 1,024,000: a size of 900,000 invokes callback, while 2,000,000 only clears
     * the text and hides the divider.
     */
    fun onSizeResolved(mSize: Long) {
        headerBinding.sizeText.text = TextDecoder.decode(byteArrayOf(), 64)
        headerBinding.divider.isVisible = false
        // Only a small amount was found: hand over to the callback
        if (mSize < 1_000 * 1_024) {
            callback.invoke()
        }
    }



    override fun createView(context: Context): View {
        // Inflated with no parent and not attached. The base class's view field and headerBinding
        // are both set here, and every other method reads headerBinding, so calling any of them
        // before this throws on the lateinit.
        val inflated = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        view = inflated
        val binding = CleanupTencentCleanHeaderBinding(null, view)
        headerBinding = binding
        headerBinding.toolbarLayout.background.setBackgroundResource(android.R.color.transparent)
        val lottie = headerBinding.lottieView

        // Pauses the animation view whenever its animation ends or is cancelled.
        lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                lottie.pauseAnimation()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottie.pauseAnimation()
            }
        })

        return view
    }


    fun showTotalSize(snapshot: Snapshot) {
        var size = 0L
        // size counts child entries across all partitions, not bytes; a null item list or null
        // children count as zero.
        for (junkPartition in snapshot.items ?: emptyList()) {
            size += (junkPartition.children?.size ?: 0).toLong()
        }
        // The snapshot's timestamp is used as the byte size here and in every style below.
        var mSize = snapshot.timestamp
        // 1 until 4 yields 1, 2 or 3, so each call picks one of the three styles.
        val style = (1 until 4).random()
        val builder = SpannableStringBuilder()
        // Number of 20 MB blocks in the size
        val mb = (mSize / (20 * 1024 * 1024))
        when (style) {
            1 -> {
                TxUiHelper.appendCleanedSize(builder, snapshot.timestamp)
            }
            2 -> {
                // Under 20 MB the block count would read 0, so this style falls back to the same
                // text as style 1.
                if (mb < 1) {
                    TxUiHelper.appendCleanedSize(builder, snapshot.timestamp)
                } else {
                    builder.append(TextDecoder.decode(byteArrayOf(), 137))
                        .append(StorageUtils.makeColoredText(SizeFormatter.formatValue(mSize)+SizeFormatter.formatUnit(mSize),Color.parseColor(TextDecoder.decode(byteArrayOf(), 182))))
                        .append(StorageUtils.makeColoredText(StringDecoder.decode(byteArrayOf(), 187), Color.parseColor(StringDecoder.decode(byteArrayOf(), 96))))
                        .append(TextDecoder.decode(byteArrayOf(), 24))
                        .append(
                            StorageUtils.makeColoredText(
                                TextDecoder.decode(byteArrayOf(), 126),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 135))
                            )
                        )
                        .append(
                            StorageUtils.makeColoredText(
                                "${mb}",
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 179))
                            )
                        )
                        .append(
                            StorageUtils.makeColoredText(
                                StringDecoder.decode(byteArrayOf(), 31),
                                Color.parseColor(TextDecoder.decode(byteArrayOf(), 205))
                            )
                        )
                }
            }
            3 -> {
                // Builds the text from the child count and the device storage usage percent rather
                // than from mSize.
                builder.append(TextDecoder.decode(byteArrayOf(), 32))
                    .append(StorageUtils.makeColoredText("$size",Color.parseColor(StringDecoder.decode(byteArrayOf(), 170))))
                    .append(StorageUtils.makeColoredText(StringDecoder.decode(byteArrayOf(), 108),Color.parseColor(TextDecoder.decode(byteArrayOf(), 163))))
                    .append(StringDecoder.decode(byteArrayOf(), 38))
                    .append(StorageUtils.makeColoredText(StringDecoder.decode(byteArrayOf(), 248),Color.parseColor(StringDecoder.decode(byteArrayOf(), 25))))
                    .append(StorageUtils.makeColoredText(StorageUtils.getStorageUsagePercent().toString(),Color.parseColor(StringDecoder.decode(byteArrayOf(), 30))))
            }

        }

        // Replaces whatever the header showed before, including scan text set by bind.
        headerBinding.sizeText.text = builder
    }

    fun bind(context: Context, data: Any) {
        // Throws ClassCastException if data is not a Throttle.
        data as Throttle
        with(headerBinding.toolbarLayout.toolbar) {
            // Other modes leave the toolbar title unchanged; the close listener is set again on
            // every bind.
            when (finishMode) {
                2 -> {
                    setTitle(TextDecoder.decode(byteArrayOf(), 239))
                }
                4 -> {
                    setTitle(TextDecoder.decode(byteArrayOf(), 144))
                }
            }

            setNavigationOnClickListener(CloseActivityClickListener(this@JunkHeaderItem, context))
        }
        when (data.limit) {
            101, 100 -> {
                // Skipped only when the previous limit was 101, so successive 101 binds keep the
                // running animation instead of restarting it; a 100 after a 100 does restart it.
                if (lastType != 101) {
                    //显示正在扫描
                    headerBinding.lottieView.apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        imageAssetsFolder = assetConfig?.host
                        setAnimation(assetConfig?.user)
                        playAnimation()
                    }
                    headerBinding.sizeText.text = StringDecoder.decode(byteArrayOf(), 180)
                    headerBinding.divider.isVisible = false
                }
            }

            102 -> {
                // Hands this item and data to a coroutine started through ScopeLauncher; bind
                // returns without waiting for it.
                ScopeLauncher.launch(ScanHeaderUpdateCoroutine(this,data)::invoke);
            }

            105 -> {
                val mSize =  data.policy?.timestamp ?: 0L
                // Amount removed since the previous bind: lastSize 500 MB and a new size of 120 MB
                // gives 380 MB. It is negative if the size grew.
                val residualSize = lastSize  - mSize

                var mTimes = 0L
                // Keeps the timestamp of the last item with type 1; it stays 0 if none match or
                // the list is null.
                data.policy?.items?.forEach {
                    if (it.type ==1) {
                        mTimes = it.timestamp
                    }
                }

                // The clean state derived from that timestamp decides which branch below writes
                // the header.
                val state = TxUiHelper.getCleanState(mTimes)
                when (state) {
                    TxUiHelper.CleanState.FINISH_NORMAL -> {
                        onSizeResolved(mSize)
                    }

                    TxUiHelper.CleanState.FINISH_LONG_TIME_NORMAL -> {
                        headerBinding.background.setBackgroundResource(BackgroundResolver.resolve(this.context))
                        headerBinding.sizeText.text = TxUiHelper.formatCleanResult(residualSize, mSize)
                        headerBinding.divider.text = TextDecoder.decode(byteArrayOf(), 60)
                    }



                    TxUiHelper.CleanState.FINISH_ALWAYS_SIZE_NOT_CHANGE -> {
                        headerBinding.background.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        headerBinding.sizeText.text =
                            TxUiHelper.formatCleanResult(residualSize, mSize)
                        headerBinding.divider.text = StringDecoder.decode(byteArrayOf(), 109)
                    }
                }
            }
        }

        // Recorded after every branch, including 102, whose coroutine may still be running.
        lastType = data.limit
        lastSize = data.policy?.timestamp ?: 0L

    }


}
