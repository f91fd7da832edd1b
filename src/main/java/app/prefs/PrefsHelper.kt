/*
 * Opens the app's private SharedPreferences file and writes editor changes to it. getPrefs decodes
 * the file name on each call. EditorCompat looks up a no-argument Editor method once, when the
 * object is first initialised, and persist calls it on each editor it is given.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.strings.StringDecoder as StringCodec
import app.strings.StringDecoder as TextDecoder
import java.lang.reflect.Method

/**
 * App 配置（SharedPreferences）统一入口
 */
object PrefsHelper {
    
    /**
     * 获取私有模式的配置文件
     */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(TextDecoder.decode(byteArrayOf(), 58), Context.MODE_PRIVATE)
    }
    
    /**
     * EditorCompat 兼容类：通过反射调用 Editor 的无参方法提交修改
     */
    object EditorCompat {
        
        /**
         * Null when Editor has no public method with the decoded name, which makes every persist
         * call use commit().
         */
        @JvmField
        val reflectedMethod: Method? = try {
            SharedPreferences.Editor::class.java.getMethod(StringCodec.decode(byteArrayOf(), 133))
        } catch (e: NoSuchMethodException) {
            null
        }
        
        /**
         * 反射方法可用时调用它，方法不存在或调用失败则回退到 editor.commit()
         */
        @JvmStatic
        fun persist(editor: SharedPreferences.Editor) {
            try {
                val method = reflectedMethod
                if (method != null) {
                    method.invoke(editor)
                    // Returning here skips commit(), so a successful reflective call writes the
                    // changes only once.
                    return
                }
            } catch (ignored: Exception) {
            }
            editor.commit()
        }
    }
}
