/*
 * Aliases only: each name refers to the listener or consumer type on its right, and both names can
 * be used interchangeably.
 */
package app.quavilor.guide

/** The guide steps' tap listeners under the names they are built with. */
typealias GuideFallbackAction = GuideClickListener
internal typealias GuideFirstBinding = QuavilorClickListener
internal typealias SearchKeysBinding = GuideLaunchConsumer
internal typealias FileEntry = GuideCancelConsumer
