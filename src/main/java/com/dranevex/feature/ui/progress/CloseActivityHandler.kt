/*
 * A callback that ignores the integer it receives, opens a routed screen through ARouter and then
 * finishes the scan activity.
 */
package com.dranevex.feature.ui.progress

import com.alibaba.android.arouter.launcher.ARouter
import oOo00O00.oOOOo0O.o0O0O0O0
import app.photo.scan.PhotoScanActivity

public class CloseActivityHandler(val activity: PhotoScanActivity) : (Int) -> Unit
{
    override fun invoke(action: Int)
    {
        ARouter.getInstance()
            .build(o0O0O0O0.oOOoOOOO(byteArrayOf(), 128)).navigation()
        // The navigation call is made before this line, while the scan activity is still running.
        activity.finish()
    }
}
