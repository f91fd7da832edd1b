/*
 * Picks the look of each feed ad. createRandomBinder builds a fresh holder from one of three
 * templates chosen at random on every call, and createItemDecoration builds a new default ad
 * frame.
 */
package com.newsapp.apiimpl.news.ad

import ad.template.ImageTextAdHolder
import ad.template.MediaSimpleAdHolder
import ad.template.VideoAdHolder
import app.ui.view.ViewFactory
import shared.ui.factory.DefaultAdOptions

/** The templates of the ads put between news rows: one of the news ad layouts, drawn in the default ad frame. */
object FeedAdHelper {
    private val templates: List<() -> ViewFactory> = listOf(::ImageTextAdHolder, ::MediaSimpleAdHolder, ::VideoAdHolder)

    @JvmStatic
    fun createRandomBinder(): ViewFactory = templates.random()()

    @JvmStatic
    fun createItemDecoration(): ViewFactory = DefaultAdOptions()
}
