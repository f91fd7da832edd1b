/*
 * Handles a click by animating an integer from 333 dp down to 120 dp over 400 ms, with each step
 * fed to SearchBarWidthUpdater. When the animation ends, AnimatorEndAction runs a lambda that
 * empties and unfocuses the search field, shows the title and search icon, hides the cancel view
 * and hides the soft keyboard.
 */
package app.appmanager.installtime

import android.animation.ValueAnimator
import android.view.View
import app.manager.AppManagerActivity
import base.holder.BaseComponentHolder
import protect.reflect.ObfuscatedCalls

internal class SearchClearClickListener(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Restores the idle search bar once the shrink animation has finished
        val onAnimationEnd: () -> Unit = {
            AppManagerActivity.getSearchEditText(host).clearFocus()
            AppManagerActivity.getSearchEditText(host).setText("")
            AppManagerActivity.getTitleView(host).visibility = View.VISIBLE
            AppManagerActivity.getSearchCancelView(host).visibility = View.GONE
            AppManagerActivity.getSearchIconView(host).visibility = View.VISIBLE
            val window = host.window
            val decorView = window?.peekDecorView()
            host.hideSoftInput(decorView?.windowToken)
        }
        val widths = IntArray(2)
        val resources = BaseComponentHolder.baseAppComponent.context().resources
        // Converts dp to px with rounding: at density 3.0, 333 × 3 + 0.5 = 999.5, which truncates
        // to 999 px.
        widths[0] = (ObfuscatedCalls.displayMetrics(byteArrayOf(), 182, resources).density * 333.0f + 0.5f).toInt()
        val resources1 = BaseComponentHolder.baseAppComponent.context().resources
        // At the same density, 120 × 3 + 0.5 = 360.5 gives 360 px, the end value.
        widths[1] = (ObfuscatedCalls.displayMetrics(byteArrayOf(), 182, resources1).density * 120.0f + 0.5f).toInt()
        val animator = ValueAnimator.ofInt(*widths).setDuration(400L)
        animator.addUpdateListener(SearchBarWidthUpdater(host))
        // Both listeners are attached before start(), so the first frame and the end callback are
        // not missed.
        animator.addListener(AnimatorEndAction(onAnimationEnd))
        animator.start()
    }
}
