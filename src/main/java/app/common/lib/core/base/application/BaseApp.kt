/*
 * BaseApp names the same AppComponentHolder type, not a subclass of it.
 */
package app.common.lib.core.base.application

typealias BaseApp = app.base.di.AppComponentHolder
