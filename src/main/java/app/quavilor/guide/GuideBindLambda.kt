/*
 * Same entry as GuideAttachLambda, but GuideShowAction receives this lambda, giving it the holder,
 * view and activity.
 */
package app.quavilor.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.ui.GuideHelper
import app.ui.common.layout.LayoutProvider

internal class GuideBindLambda(
    val owner: GuideHolder,
    val view: View,
    val activity: FragmentActivity
) : () -> Any {

    override fun invoke(): Any {
        GuideHelper.showGuide(
            LayoutProvider.scopeOf(owner),
            view,
            GuideShowAction(this@GuideBindLambda)
        )
        // Returns true on every call.
        return true
    }
}
