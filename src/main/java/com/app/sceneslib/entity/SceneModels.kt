/*
 * Three aliases let scene files use app.download.model types under these names.
 */
package com.app.sceneslib.entity

/** The scene models under the names these scene files import. */
typealias ItemInfo = app.download.model.SceneItem
typealias TaskData = app.download.model.TaskGroup
typealias ValueRange = app.download.model.SceneRange
