/*
 * Aliases only: each name on the left refers to one nested class of this package's R.
 */
package app.resource.ids

/** The resource holders the header views read drawables, layouts and colours from (R under other names). */
typealias BatteryChargeContainerBinding = R.drawable
typealias FileEntry = R.layout
typealias GuideFirstBinding = R.color
