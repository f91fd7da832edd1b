/*
 * Makes the event Wrapper type available here under the name Resource.
 */
package app.common.util.android.kit.data

typealias Resource<T> = app.base.lib.core.common.event.Wrapper<T>
