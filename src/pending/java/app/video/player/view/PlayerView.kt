/*
 * Wraps a player instance and its view so that a caller can play one looping video inside a
 * FrameLayout it supplies. The constructor builds the player, binds it to the view without
 * controls, registers the state and video-size listeners, and attaches a BindLifecycleObserver to
 * the owner's lifecycle. startPlayback must run before the player reports state 3, because that
 * branch adds the view to the container that startPlayback stores. startPlayback also replaces the
 * playlist with a single media source, then starts and prepares playback. It passes the shared
 * state LiveData to the callback, and the listeners and pause post PlayStateHolder values to that
 * same LiveData.
 */
package app.video.player.view

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import app.codec.outline.text.core.TextHelpers
import app.strings.StringDecoder
import app.image.gallery.LogHelper
import app.strings.StringDecoder as TextCipher
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.mc.cpyr.module_player.BindLifecycleObserver
import com.mc.cpyr.module_player.PlayState
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.OO.oO00o0O_2
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.Oooooo0
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.o00OooO.o00o00oO_2
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.o00OooO.oO0OOO_2
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.o0OoO0oO
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.o0o00OOO.oO00o0OO
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oO00OOOo
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oO0OOoOO
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oO0o0000
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oO0oO00
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oo000o00.oo0oOOO0_2
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oo0O0oo0
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oo0o0oOO
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.ooOOoO0O.o000OOo0
import o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oooOo00.oo0ooo0o_2
import androidx.lifecycle.LifecycleOwner
import oOo00O00.o0O00o00.AnyThreadLiveData

/**
 * 播放控制器，提供播放同步视iew状态
 */
class PlayerView(val context: Context, private var lifecycleOwner: LifecycleOwner) {


    // exo player 实例化
    private lateinit var player: oO0oO00

    // 播放视图
    private lateinit var playerView: oo0ooo0o_2

    // 播放容器
    private lateinit var containerLayout: FrameLayout

    // 播放状态
    private val stateSubject = AnyThreadLiveData<PlayStateHolder>()

    /**
     * 播放状态改变监听
     */
    private val playerListener: Oooooo0.o0O0O0O0 = object : Oooooo0.o0O0O0O0 {
        // Only logs the new play-when-ready flag and does not change stateSubject, so pause and
        // resume are reported only through the explicit postValue in pause.
        override fun o0o00O0o(playWhenReady: Boolean, reason: Int) {
            Log.i(StringDecoder.decode(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 182) + playWhenReady)
        }
        override fun oo00oo00(playbackState: Int) {
            // Maps player states 2, 3, 1 and 4 onto PlayState values; any other value is only
            // logged, and nothing is posted for it.
            Log.i(StringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 200) + playbackState)
            when (playbackState) {
                2 -> { // 正在缓存
                    stateSubject.postValue(PlayStateHolder(PlayState.BUFFERING))
                }
                3 -> { // 缓存完毕，准备好播放
                    // State 3 can arrive more than once, for example after rebuffering. The flag
                    // ensures addView runs once per container, because Android rejects adding a
                    // view that already has a parent.
                    if (!viewAttached) {
                        LogHelper.getLogger().log(StringDecoder.decode(byteArrayOf(), 39))
                        containerLayout.addView(playerView)
                        viewAttached = true
                    }

                    stateSubject.postValue(PlayStateHolder(PlayState.READY))
                }
                1 -> { //播放失败
                    stateSubject.postValue(PlayStateHolder(PlayState.ERROR))
                }
                4 -> { // 播放结束
                    stateSubject.postValue(PlayStateHolder(PlayState.COMPLETE))
                }
            }
        }
    }


    /**
     * 播放视频尺寸
     */
    private val videoListener: oo0oOOO0_2 = object : oo0oOOO0_2 {
        // Everything before the width check only logs the video size and the display size, and
        // none of it affects the resize mode chosen below.
        override fun o0O0O0O0(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // This is integer division, so a 1920×1080 video logs 1 and a 720×1280 video logs 0.
            val ratio = width / height
            val tag = StringDecoder.decode(byteArrayOf(), 115)
            val builder = StringBuilder()
            TextHelpers.appendPrefixed(byteArrayOf(), 207, builder, width)
            TextHelpers.appendSeparated(byteArrayOf(), 199, builder, height)
            Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 80)).append(ratio).toString())
            val sizeTag = StringDecoder.decode(byteArrayOf(), 36)
            val sizeBuilder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 31))
                .append(TextHelpers.displayMetricsOf(byteArrayOf(), 191, context.getResources()).widthPixels)
                .append(TextCipher.decode(byteArrayOf(), 78))
            TextHelpers.finishAndLog(
                sizeBuilder,
                TextHelpers.displayMetricsOf(byteArrayOf(), 213, context.getResources()).heightPixels,
                sizeTag
            )
            // A landscape video selects resize mode 1. A portrait video and a square one, such as
            // 1080×1080, both take the else branch and get mode 2.
            if (width > height) {
                playerView.setResizeMode(1)
            } else {
                playerView.setResizeMode(2)
            }

        }
    }

    init {
        playerView = oo0ooo0o_2(context)
        // 构建播放器，构建器只能使用一次
        val builder = oO0oO00.oooOO00(context)
        // The builder's flag is passed negated to o0OoO0oO and is then set to true, so on this
        // first use the argument is true.
        o0OOo0o.oo0ooo0o.ooOo0oOO.oooOO00.OO00.oooooo0O.o00o00o0_2.o0OoO0oO(!builder.o00o00o0)
        builder.o00o00o0 = true
        player = oO0oO00(builder)
        playerView.apply {
            setUseController(false)
            setPlayer(this@PlayerView.player) // 设置播放视iew
        }
        // 设置播放监听
        player.oO00o0OO(videoListener)
        player.oO000o0o(playerListener)

        // 与宿主页面生命周期同步
        lifecycleOwner.getLifecycle().o0O0O0O0(
            BindLifecycleObserver(this)
        )
    }


    /**
     * This runs after the init block in declaration order. It stays false until the ready branch
     * adds playerView to containerLayout, and startPlayback resets it whenever the view is
     * detached.
     */
    private var viewAttached = false;

    // 暂停播放
    fun pause() {
        // startPlayback makes the same call with true. PAUSE is posted directly here because the
        // play-when-ready listener does not post any state.
        player.oO00o0O(false)
        stateSubject.postValue(PlayStateHolder(PlayState.PAUSE))
    }

    // 播放资源url
    fun startPlayback(
        ccc: FrameLayout,
        videoPath: String,
        callback: (AnyThreadLiveData<PlayStateHolder>) -> Unit
    ) {
        // This must be assigned before the player can report state 3, because that branch adds the
        // view to this container.
        containerLayout = ccc
        LogHelper.getLogger().log(TextCipher.decode(byteArrayOf(), 45))

        // 播放视图已挂在其他容器上时先移除
        if (playerView.parent != null) {
            val viewGroup = playerView.parent as ViewGroup
            val indexOf = viewGroup.indexOfChild(playerView)
            if (indexOf >= 0) {
                viewGroup.removeViewAt(indexOf)
                viewAttached = false
            }
        }
        // 设置播放视iew
        playerView.setPlayer(player)

        // 设置播放资源
        val exoPlayer = player
        // The steps from here to ooOo00 clear any existing playlist entries, add the new source as
        // a holder, and rebuild the shuffle order and timeline from the resulting list.
        val mediaSource = createMediaSource(videoPath)
        exoPlayer.oO00OOOo()
        Objects.requireNonNull(exoPlayer.oo0ooo0o)
        val playerImpl = exoPlayer.oOooo0o
        Objects.requireNonNull(playerImpl)
        val mediaSources = Collections.singletonList(mediaSource)
        playerImpl.oO00o0OO()
        playerImpl.getCurrentPosition()
        playerImpl.o0O00o00++
        if (!playerImpl.oOo00O00.isEmpty()) {
            // Removes the entries in the range 0 until size, so the new source becomes the only
            // item.
            playerImpl.ooO00oO(0, playerImpl.oOo00O00.size)
        }
        val holders = ArrayList<oo0o0oOO.OO00>()
        for (i in 0 until mediaSources.size) {
            val holder = oo0o0oOO.OO00(mediaSources[i], playerImpl.oo0ooo0o)
            holders.add(holder)
            playerImpl.oOo00O00.add(i + 0, oO00OOOo.o0O0O0O0(holder.oooOO00, holder.o0O0O0O0.oO0OOO))
        }
        val shuffleOrder = playerImpl.o0oooooO.o0OOOooO(0, holders.size)
        playerImpl.o0oooooO = shuffleOrder
        val timeline = oo0O0oo0(playerImpl.oOo00O00, shuffleOrder)
        if (!timeline.o00o00o0() && -1 >= timeline.o0OOOooO) {
            throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
        }
        // windowIndex is taken from the rebuilt timeline, and if it equals -1 the state adjustment
        // below is skipped.
        val windowIndex = timeline.o0O0O0O0(playerImpl.oO00o0O)
        val playbackInfo = playerImpl.o0o00O0o(
            playerImpl.oo0oOOO0, timeline,
            playerImpl.o0ooo0O(timeline, windowIndex, -9223372036854775807L)
        )
        var state = playbackInfo.oOooo0o
        // With one source, windowIndex 0 and a non-empty timeline, the state becomes 2, which the
        // listener reports as BUFFERING. An empty timeline, or an index at or past the count,
        // gives 4, and a current state of 1 is kept.
        if (windowIndex != -1 && state != 1) {
            if (!timeline.o00o00o0() && windowIndex < timeline.o0OOOooO) {
                state = 2
            } else {
                state = 4
            }
        }
        val newPlaybackInfo = playbackInfo.o0OOo0o(state)
        val internalPlayer = playerImpl.o0OOo0o_4
        val startPosition = oO0OOoOO.o0O0O0O0(-9223372036854775807L)
        val currentShuffleOrder = playerImpl.o0oooooO
        // Sends the holders, the shuffle order, windowIndex and the start position to the internal
        // handler as message 17 via sendToTarget.
        internalPlayer.O00O0OO0.OO00(
            17,
            oO0o0000.o0O0O0O0(holders, currentShuffleOrder, windowIndex, startPosition, null)
        ).sendToTarget()
        playerImpl.ooOo00(newPlaybackInfo, false, 4, 0, 1, false)

        // 设置默认音频属性并处理音频焦点
        val audioAttributes = o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.o0O0oO.oO0OOO_2.o0o00o
        exoPlayer.oO00OOOo()
        // Only when the current attributes differ are they stored, passed to ooOo00, and reported
        // to analytics and audio listeners as event 1016. The O00O0OO0 update and the
        // play-when-ready recomputation that follow run whenever ooO00oO is false.
        if (!exoPlayer.ooO00oO) {
            if (!oO00o0OO.o0O0O0O0(exoPlayer.o000OOo0, audioAttributes)) {
                exoPlayer.o000OOo0 = audioAttributes
                exoPlayer.ooOo00(1, 3, audioAttributes)
                exoPlayer.oO0OOO.OO00(oO00o0OO.o0O00o00(1))
                val analytics = exoPlayer.oo0ooo0o
                val eventTime = analytics.oOOoOOOO()
                val event = oO00o0O_2(eventTime, audioAttributes)
                analytics.oo0ooo0o.put(1016, eventTime)
                val listeners = analytics.oOoOO000
                listeners.oooOO00(1016, event)
                listeners.o0O0O0O0()
                for (audioListener in exoPlayer.o0OOo0o_4) {
                    audioListener.oOooo0o()
                }
            }
            exoPlayer.O00O0OO0.OO00(audioAttributes)
            val playWhenReady = exoPlayer.oOo00O00()
            val playerCommand = exoPlayer.O00O0OO0.o0OOOooO(playWhenReady, exoPlayer.getPlaybackState())
            exoPlayer.o0O00O0(playWhenReady, playerCommand, oO0oO00.oo0oooo(playWhenReady, playerCommand))
        }

        // 开始播放
        exoPlayer.oO00o0O(true)


        // 播放结束循环播放
        exoPlayer.oO00OOOo()
        // Repeat mode and play-when-ready are both set before prepare, so playback loops from the
        // first pass and starts as soon as it is ready.
        exoPlayer.oOooo0o.setRepeatMode(1)

        exoPlayer.prepare()

        // 播放状态回调
        callback(stateSubject)
    }


    /**
     * 创建 MediaSource
     */
    private fun createMediaSource(url: String): o000OOo0 {
        // Builds a media source from the URL string with default empty stream-key and subtitle
        // lists and a fixed size argument of 1048576, which is 1024 × 1024.
        val dataSourceFactory = oO0OOO_2(context)
        val extractorsFactory = o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.oOOO0OoO.o0o00o()
        val loadErrorPolicy = o00o00oO_2()
        val uri = Uri.parse(url)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val subtitles: List<Nothing> = Collections.emptyList()
        o0OOo0o.oo0ooo0o.ooOo0oOO.oooOO00.OO00.oooooo0O.o00o00o0_2.o0OoO0oO(true)
        var properties: o0OoO0oO.o0o00o? = null
        var mediaId: String? = null
        if (uri != null) {
            properties = o0OoO0oO.o0o00o(uri, null, null, null, streamKeys, null, subtitles, null, null)
            // The media id is the URI's string form, and the playback properties carry the parsed
            // URI with no MIME type or custom cache key.
            mediaId = uri.toString()
        }
        Objects.requireNonNull(mediaId)
        val playbackProperties = properties!!

        return o0OOo0o.o00o00o0.o0O0O0O0.o0O0O0O0.ooOOoO0O.o00o00oO_2(
            playbackProperties.o0O0O0O0,
            dataSourceFactory,
            extractorsFactory,
            loadErrorPolicy,
            null,
            1048576,
            playbackProperties.ooOo0oOO,
            null
        )
    }

}
