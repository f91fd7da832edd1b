/*
 * An alias so this package can use the guide UI's GuideHelper unqualified.
 */
package app.quavilor.widget

typealias GuideHelper = app.guide.ui.GuideHelper
