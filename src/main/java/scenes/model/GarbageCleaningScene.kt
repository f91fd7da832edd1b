/*
 * A scene based on SceneBase whose landing view, function page and function ids change with the
 * one-key mode flag from ScenesManager; outside that mode each of these defers to the base class.
 * The flag is read again on every call, so a mode change applies the next time any of these
 * methods runs. The class also supplies a fixed scene descriptor, icon, layout spec and
 * permission-guide fragment, adds extra supported types and declares itself not skippable.
 */
package scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder as StringCipher
import app.model3.ResultCallback
import app.crash.handler.FragmentNavigator
import app.scenes.lib.CoolingResources
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.common.scenes.type.base.SceneBase
import app.scenes.landing.header.LandingHeaderOneKeyFragment
import app.clean.landing.OneKeyCleanFragment
import app.scenes.task.ui.junk.TaskFragment
import app.util.ext.data.list.ids.functionIdsOf
import app.strings.StringDecoder as ByteStringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 垃圾清理
 */
class GarbageCleaningScene : SceneBase() {
    /**
     * In one-key mode the ids are derived from getSceneItems through functionIdsOf instead of the
     * base result; take(1) returns an empty list when there are no ids.
     */
    override fun getFunctionIds(): List<Int> {
        if (ScenesManager.getInstance().isOneKeyMode()) {
            // one-key mode keeps only the first function id
            return functionIdsOf(getSceneItems()).take(1)
        }
        return super.getFunctionIds()
    }

    override fun showLanding(activity: FragmentActivity, parent: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isOneKeyMode()) {
            // The parent view's id is used as the container id, so the parent needs a view id; the
            // style argument is ignored on this branch.
            FragmentNavigator.showFragment(
                activity.supportFragmentManager,
                OneKeyCleanFragment(),
                parent.id,
                ""
            )
        } else {
            super.showLanding(activity, parent, style)
        }
    }

    override fun showFunctionPage(activity: FragmentActivity, parent: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isOneKeyMode()) {
            // Mirrors showLanding, but the one-key branch shows LandingHeaderOneKeyFragment
            // instead.
            FragmentNavigator.showFragment(
                activity.supportFragmentManager,
                LandingHeaderOneKeyFragment(),
                parent.id,
                ""
            )
        } else {
            super.showFunctionPage(activity, parent, style)
        }
    }

    override fun getSceneInfo(): SceneItem {
        // A new SceneItem is built on every call; its leading 10 is also the first value that
        // getSupportedTypes appends.
        return SceneItem(
            10,
            StringCipher.decode(byteArrayOf(), 37),
            StringCipher.decode(byteArrayOf(), 131),
            ByteStringDecoder.decode(byteArrayOf(), 132),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 156),
            ByteStringDecoder.decode(byteArrayOf(), 160),
            "",
            tag = ByteStringDecoder.decode(byteArrayOf(), 81),
            enabled = true
        )
    }

    override fun getIconResId(): Int {
        return CoolingResources.ic_garbagecleaning_function
    }

    override fun getLayoutConfig(): ConnectionSpec {
        // The secondary range covers 0 to 65 and the fallback range covers 65 to 92, so they meet
        // at 65; primary is left null.
        return ConnectionSpec(
            host = "",
            path = ByteStringDecoder.decode(byteArrayOf(), 144),
            primary = null,
            secondary = SceneRange(
                start = 0,
                end = 65
            ), fallback = SceneRange(
                start = 65,
                end = 92
            )
        )
    }

    override fun showPermissionGuide(
        hostActivity: FragmentActivity,
        container: ViewGroup,
        resultCallback: ResultCallback<Boolean>
    ) {
        // The result callback goes to the fragment, which reports the outcome; unlike the landing
        // methods, this path never checks one-key mode.
        val fragment = TaskFragment.newInstance(resultCallback)
        FragmentNavigator.showFragment(
            hostActivity.supportFragmentManager,
            fragment,
            container.id,
            ""
        )
    }

    override fun getSupportedTypes(): MutableList<Int> {
        // The list returned by the base is changed in place and returned; addAll keeps duplicates,
        // so a type the base already lists appears twice.
        return super.getSupportedTypes().apply {
            addAll(
                listOf(
                    10,
                    1,
                    8,
                    16
                )
            )
        }
    }

    /**
     * Always false, whatever the mode.
     */
    override fun isSkippable(): Boolean {
        return false
    }
}
