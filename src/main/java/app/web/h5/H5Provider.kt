/*
 * Registers under the /h5/play route an H5Play implementation whose play call starts
 * H5PlayActivity and returns whether the launch succeeded. Its init does nothing.
 */
package app.web.h5

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import web.h5.activity.H5PlayActivity

@Route(path = "/h5/play")
class H5Provider : H5Play {

    /**
     * 初始提供商
     *
     * @param context 上下文
     */
    override fun init(context: Context?) {

    }

    /**
     * 玩
     *
     * @param context 上下文
     */
    override fun play(context: Context): Boolean {
        val intent = Intent(context, H5PlayActivity::class.java)
        // A context that is not an Activity has no task for the new activity to join, so the
        // launch adds FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
