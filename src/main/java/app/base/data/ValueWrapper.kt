package app.base.data

typealias ValueWrapper<T> = app.base.lib.core.common.event.Wrapper<T>
