/*
 * Builds a Fragment on demand; implementations may throw RuntimeException.
 */
package app.tab.fragment

import androidx.fragment.app.Fragment

interface FragmentFactory {
    /**
     * 创建 Fragment
     */
    @Throws(RuntimeException::class)
    fun createFragment(): Fragment
}
