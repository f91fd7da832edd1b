/*
 * Each extension hangs on the companion, so it is called like a static method with the screen
 * passed in; each only reads a field or forwards a call on that screen.
 */
package app.appmanager.installtime

import app.manager.AppManagerActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cleanup.feature.manager.vm.user.UserViewModel
import app.cleanup.manager.adapter.CleanupPagerAdapter

// The app manager screen's members in the static form its listeners call them by.

fun AppManagerActivity.Companion.getViewModel(host: AppManagerActivity): UserViewModel = host.viewModel

fun AppManagerActivity.Companion.getUninstallSizeText(host: AppManagerActivity): TextView = host.uninstallSizeText

fun AppManagerActivity.Companion.getSearchEditText(host: AppManagerActivity): EditText = host.searchEditText

/**
 * getTitleView returns the middle text layout, not a single text view.
 */
fun AppManagerActivity.Companion.getTitleView(host: AppManagerActivity): View = host.middleTextLayout

/**
 * The cancel view is the search close button, and the icon view below is the search button.
 */
fun AppManagerActivity.Companion.getSearchCancelView(host: AppManagerActivity): View = host.searchCloseButton

fun AppManagerActivity.Companion.getSearchIconView(host: AppManagerActivity): View = host.searchButton

fun AppManagerActivity.Companion.showPopupWindow(host: AppManagerActivity, name: String) = host.showPopupWindow(name)

/**
 * Forwards the tab's resource id and position unchanged.
 */
fun AppManagerActivity.Companion.updateTabItem(host: AppManagerActivity, res: Int, index: Int) = host.updateTabItem(res, index)

/** The page on screen (set by the pager), as the tab and uninstall listeners read it. */
fun CleanupPagerAdapter.getCurrentFragment(): Fragment = currentFragment
