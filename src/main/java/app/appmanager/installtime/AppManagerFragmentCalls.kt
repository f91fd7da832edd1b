/*
 * These wrap the fragment's static helpers so Kotlin callers can use instance syntax; each passes
 * this as the first argument.
 */
package app.appmanager.installtime

import app.cleanup.feature.manager.model.WxUserInfo
import app.cleanup.feature.manager.vm.user.UserViewModel

// The size page's members in the instance form its search observer (SearchFilterCallback) calls them by.

internal val AppManagerFragment.viewModel: UserViewModel get() = AppManagerFragment.getViewModel(this)

internal fun AppManagerFragment.submitApps(apps: MutableSet<WxUserInfo>) = AppManagerFragment.submitApps(this, apps)

/**
 * The bin text goes through unchanged as the last argument.
 */
internal fun AppManagerFragment.sortSelectedApps(apps: MutableSet<WxUserInfo>, bin: String) =
    AppManagerFragment.sortSelectedApps(this, apps, bin)
