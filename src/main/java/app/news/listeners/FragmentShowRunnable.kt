/*
 * Swaps the activity's content for a new EmptyScreenFragment in one animated transaction tagged
 * with a decoded string; each run replaces whatever fragments occupy android.R.id.content.
 */
package app.news.listeners

import app.news.ui.dialog.EmptyScreenFragment
import app.newsmodule.R
import lock.news.ui.NewsHostActivity
import app.strings.StringDecoder

class FragmentShowRunnable(val activity: NewsHostActivity) : Runnable {
    override fun run() {
        activity.supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.fragment_replace_in_anim,
                R.anim.fragment_replace_out_anim
            ) // 设置动画
            replace(android.R.id.content, EmptyScreenFragment(), StringDecoder.decode(byteArrayOf(), 3)) // 替换为空白Fragment
            commit()
        }
    }
}
