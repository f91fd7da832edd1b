/*
 * DataWrapper<T> is Wrapper<T> itself, with the type argument passed straight through.
 */
package app.common.core.base.arch.state.data

typealias DataWrapper<T> = app.base.lib.core.common.event.Wrapper<T>
