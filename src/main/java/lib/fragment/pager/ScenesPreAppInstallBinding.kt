package lib.fragment.pager

/** androidx FragmentPagerAdapter under the name its caller imports. */
typealias ScenesPreAppInstallBinding = androidx.fragment.app.FragmentPagerAdapter
