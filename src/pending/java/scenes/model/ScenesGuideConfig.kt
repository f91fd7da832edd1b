package scenes.model

import android.content.Context
import app.sdk.common.helper.navigateWithString
import app.download.model.SceneItem
import app.strings.StringDecoder
import oOo00O00.oOOOo0O.o0O0O0O0

class ScenesGuideConfig : ChangeBgPartBinding1() {


    override fun getSceneConfig() : SceneItem {
        return SceneItem(scenesId = 17,
            title = StringDecoder.decode(byteArrayOf(), 47),
            desc = o0O0O0O0.oOOoOOOO(byteArrayOf(), 167),
            picRes = StringDecoder.decode(byteArrayOf(), 227),
            btnText = "", colorSize = StringDecoder.decode(byteArrayOf(), 214),
            colorPrimary = StringDecoder.decode(byteArrayOf(), 150),
            colorPrimaryDark = o0O0O0O0.oOOoOOOO(byteArrayOf(), 152),
            colorAccent = o0O0O0O0.oOOoOOOO(byteArrayOf(), 162),
            showBadge = false)
    }




    override fun onAction(context: Context): Boolean {
        navigateWithString(
            context, o0O0O0O0.oOOoOOOO(byteArrayOf(), 62), o0O0O0O0.oOOoOOOO(byteArrayOf(), 250)
        )
        onActionFinished()
        return true
    }

}
