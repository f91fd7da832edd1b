/*
 * Turns a tab type into a result that holds a Fragment. It looks up the tab config, picks a loader
 * path by the config's type and builds an RxJava Observable of the Fragment. Errors along the way
 * are also made into Observables. Only after that does it suspend on the first emission, mapping
 * it into a DataResult. Code 0 carries the fragment, and code 1 carries only a message.
 * StringCipher and TextCipher are two import aliases for the same StringDecoder.
 */
package app.tab.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.rx3.awaitFirstOrNull

import app.base.core.block.status.BlockStatus
import app.base.core.lib.log.util.AppLog
import app.base.core.lib.ui.application.ContainerHost
import app.base.core.lib.ui.application.baseAppComponent
import app.strings.StringDecoder as StringCipher
import app.feature.tab.config.BlockChecker
import app.feature.tab.config.model.entity.ActionEntity
import app.feature.tab.config.model.entity.EntityParams
import app.feature.tab.config.switches.TabSwitch
import app.feature.tab.loader.repository.remote.findTabConfig
import app.feature.tab.loader.source.ChannelLoader
import app.fragment.loader.FragmentExtractor
import app.feature.tab.loader.source.VideoFragmentFunction
import app.feature.tab.loader.source.VideoListLoader
import app.open.data.result.DataResult

import app.strings.StringDecoder as TextCipher
import core.viewmodel.BaseViewModel

class TabContainerViewModel : BaseViewModel() {

    // 加载数据
    suspend fun loadDataSync(activity: FragmentActivity, type: String): DataResult<Fragment> {
        // A missing config returns code 1 at once, before any loader is created or any block check
        // runs.
        val config = findTabConfig(type) ?: return DataResult(
            1,
            TextCipher.decode(byteArrayOf(), 250)
        )

        // Each branch yields an Observable rather than returning early, so every failure,
        // including an unknown type in the else branch, ends up in the shared try/catch below.
        val observable: Observable<Fragment> = when (config.type) {
            StringCipher.decode(byteArrayOf(), 208) -> run od@{
                // The switch is checked before the loader is built, so a closed tab creates no
                // VideoListLoader.
                if (TabSwitch.isClosed()) {
                    return@od Observable.error(IllegalStateException(StringCipher.decode(byteArrayOf(), 164)))
                }

                val videoList = VideoListLoader(config, activity, true, false)

                // This rejects a loaded config whose type is null or empty, logging that type
                // before failing.
                if (videoList.config != null
                    && videoList.config.type.isNullOrEmpty()
                    && videoList.config.type != StringCipher.decode(byteArrayOf(), 208)
                ) {
                    AppLog.e(TextCipher.decode(byteArrayOf(), 185) + videoList.config.type + "")
                    val bs = byteArrayOf()
                    for (i1 in 29 downTo 1) {
                        bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 54).toByte()
                    return@od Observable.error(IllegalStateException(String(bs)))
                }

                // The three block checks run in a fixed order: context, then config, then state.
                // The first match records its block with tag 13, logs that block's info and fails
                // with the shared block message, so later checks are skipped.
                if (BlockChecker.isBlockedByContext(baseAppComponent.context())) {
                    BlockChecker.recordContextBlock(13)
                    AppLog.e(StringCipher.decode(byteArrayOf(), 213) + BlockStatus.contextBlockInfo())
                    return@od Observable.error(IllegalStateException(BlockStatus.blockMessage()))
                }
                if (BlockChecker.isBlockedByConfig()) {
                    BlockChecker.recordConfigBlock(13)
                    AppLog.e(StringCipher.decode(byteArrayOf(), 108) + BlockStatus.configBlockInfo())
                    return@od Observable.error(IllegalStateException(BlockStatus.blockMessage()))
                }
                if (BlockChecker.isBlockedByState()) {
                    BlockChecker.recordStateBlock(13)
                    AppLog.e(TextCipher.decode(byteArrayOf(), 5) + BlockStatus.stateBlockInfo())
                    return@od Observable.error(IllegalStateException(BlockStatus.blockMessage()))
                }

                // An entity is used only when its action is non-empty. A null entity or a blank
                // action falls through to the fallback test below.
                val entity = videoList.loadEntity()
                if (entity != null && !entity.action.isNullOrEmpty()) {
                    // Video entities are loaded through a Request built from the loader's host and
                    // the entity's params. Gallery and all other entities go through
                    // createObservable with the same isApi flag.
                    return@od if (entity.isVideo()) {
                        VideoListLoader.Request(videoList.host, EntityParams(entity), videoList.isApi).load()
                    } else if (entity.isGallery()) {
                        videoList.createObservable(entity, videoList.isApi)
                    } else {
                        videoList.createObservable(entity, videoList.isApi)
                    }
                }

                // No usable action: fall back to a default entity when the config allows it
                if (videoList.config != null
                    && (!videoList.config.link.isNullOrEmpty()
                            || videoList.config.type == TextCipher.decode(byteArrayOf(), 245))
                ) {
                    // The fallback is taken when the config has a non-empty link or has the
                    // special type. It builds a fresh ActionEntity with a fixed action instead of
                    // the one that was loaded.
                    AppLog.d(StringCipher.decode(byteArrayOf(), 38))
                    val fallback = ActionEntity()
                    fallback.action = TextCipher.decode(byteArrayOf(), 168)
                    return@od videoList.createObservable(fallback, videoList.isApi)
                }

                // The error message ends with the entity's action, which becomes the text null
                // when no entity was loaded.
                Observable.error(
                    IllegalStateException("${StringCipher.decode(byteArrayOf(), 240)}${entity?.action}]")
                )
            }

            // The channel path needs the activity to implement ContainerHost. Any other activity
            // gets an error without a ChannelLoader being built.
            StringCipher.decode(byteArrayOf(), 154) -> if (activity is ContainerHost) {
                val loader = ChannelLoader(activity, config)
                if (loader.config == null) {
                    AppLog.e(StringCipher.decode(byteArrayOf(), 83))
                    val bs = byteArrayOf()
                    for (i1 in 29 downTo 1) {
                        bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 54).toByte()
                    Observable.error(NullPointerException(String(bs)))
                } else if (loader.config.type != StringCipher.decode(byteArrayOf(), 58)) {
                    AppLog.e(StringCipher.decode(byteArrayOf(), 104) + loader.config.type + "")
                    val bs = byteArrayOf()
                    for (i1 in 29 downTo 1) {
                        bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 54).toByte()
                    Observable.error(IllegalStateException(String(bs)))
                } else if (BlockChecker.isBlockedByContext(baseAppComponent.context())) {
                    // These block checks use the same order as the video path but record with tag
                    // 4, so the two paths can be told apart.
                    BlockChecker.recordContextBlock(4)
                    AppLog.e(TextCipher.decode(byteArrayOf(), 145) + BlockStatus.contextBlockInfo())
                    Observable.error(IllegalStateException(BlockStatus.blockMessage()))
                } else if (BlockChecker.isBlockedByConfig()) {
                    BlockChecker.recordConfigBlock(4)
                    AppLog.e(TextCipher.decode(byteArrayOf(), 33) + BlockStatus.configBlockInfo())
                    Observable.error(IllegalStateException(BlockStatus.blockMessage()))
                } else if (BlockChecker.isBlockedByState()) {
                    BlockChecker.recordStateBlock(4)
                    AppLog.e(TextCipher.decode(byteArrayOf(), 248) + BlockStatus.stateBlockInfo())
                    Observable.error(IllegalStateException(BlockStatus.blockMessage()))
                } else {
                    // The router result is cast with as?, so a missing route or a target of
                    // another type both give null and lead to the error below.
                    val video = ARouter.getInstance()
                        .build(TextCipher.decode(byteArrayOf(), 78))
                        .navigation() as? KuaiShouVideo
                    if (video == null) {
                        Observable.error(IllegalStateException(StringCipher.decode(byteArrayOf(), 79)))
                    } else {
                        // The pipeline starts from the loader's config, applies the owner's
                        // transformer, then VideoFragmentFunction with the router's video object,
                        // and finally FragmentExtractor to yield the Fragment.
                        Observable.just(loader.config)
                            .OO00(loader.owner.transformer())
                            .oOoOO000(VideoFragmentFunction(loader, video))
                            .oOoOO000(FragmentExtractor)
                    }
                }
            } else {
                Observable.error(IllegalStateException(StringCipher.decode(byteArrayOf(), 148)))
            }

            else -> Observable.error(IllegalStateException(TextCipher.decode(byteArrayOf(), 106)))
        }

        // awaitFirstOrNull suspends until the first item arrives. It returns null if the
        // Observable completes empty, and it throws any error emitted by the branches above.
        return try {
            val fragment = observable.awaitFirstOrNull()
            // A null fragment means the stream completed with no item. That is reported as code 1
            // with a distinct message, separate from the catch path.
            if (fragment != null) {
                DataResult(0, TextCipher.decode(byteArrayOf(), 36), fragment)
            } else {
                DataResult(
                    1,
                    TextCipher.decode(byteArrayOf(-28, 110, -50, 38, -101, 38, -61, 103, -42, 62, -118, 47), 1)
                )
            }
        } catch (e: Throwable) {
            // Every Throwable is caught here, including the IllegalStateException and
            // NullPointerException errors built above. Each one is printed and returned as code 1
            // with one shared message, so the specific text is lost to the caller.
            e.printStackTrace()
            DataResult(1,
                TextCipher.decode(byteArrayOf(), 229)
            )
        }
    }

    companion object {
        /**
         * This runs decode once when the class is first initialized, and the result is discarded.
         */
        init {
            TextCipher.decode(byteArrayOf(), 236)
        }
    }
}
