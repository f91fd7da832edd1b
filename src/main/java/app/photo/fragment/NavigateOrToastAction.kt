/*
 * A single shared function that, given a flag, either opens a routed screen or shows a short
 * toast.
 */
package app.photo.fragment

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.basekit.core.arch.mvvm.app.AppComponentHolder
import app.strings.StringDecoder as StringCodec
import oOo00O00.oOOOo0O.o0O0O0O0

public object NavigateOrToastAction  : (Boolean) -> Unit {

    override fun invoke(action: Boolean)
    {
        // True navigates through ARouter to the path returned by o0O0O0O0.oOOoOOOO, and false only
        // shows a message using the context from the app component.
        if (action) {
            ARouter.getInstance()
                .build(o0O0O0O0.oOOoOOOO(byteArrayOf(), 132)).navigation()
        } else {
            var baseAppComponent = AppComponentHolder.baseAppComponent
            val toast = Toast.makeText(baseAppComponent.context(),
                StringCodec.decode(byteArrayOf(), 253), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

}
