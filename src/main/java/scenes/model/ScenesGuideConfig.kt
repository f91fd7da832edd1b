/*
 * Supplies a fixed scene description and a tap action: getSceneConfig builds a SceneItem with
 * first argument 17 from strings decoded anew on each call, and onAction navigates to a target
 * given by two decoded strings.
 */
package scenes.model

import android.content.Context
import app.sdk.helper.navigateWithString
import app.download.model.SceneItem
import scenes.SceneBase
import app.strings.StringDecoder
import oOo00O00.oOOOo0O.o0O0O0O0

class ScenesGuideConfig : SceneBase() {


    override fun getSceneConfig() : SceneItem {
        return SceneItem(17,
            title = StringDecoder.decode(byteArrayOf(), 47),
            subtitle = o0O0O0O0.oOOoOOOO(byteArrayOf(), 167),
            key = StringDecoder.decode(byteArrayOf(), 227),
            path = "", source = StringDecoder.decode(byteArrayOf(), 214),
            label = StringDecoder.decode(byteArrayOf(), 150),
            description = o0O0O0O0.oOOoOOOO(byteArrayOf(), 152),
            tag = o0O0O0O0.oOOoOOOO(byteArrayOf(), 162),
            isNew = false)
    }




    override fun onAction(context: Context): Boolean {
        navigateWithString(
            context, o0O0O0O0.oOOoOOOO(byteArrayOf(), 62), o0O0O0O0.oOOoOOOO(byteArrayOf(), 250)
        )
        // onActionFinished runs only after navigateWithString returns; returning true reports the
        // action as handled.
        onActionFinished()
        return true
    }

}
