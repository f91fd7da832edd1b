// Stand-in for the vendor SDK's log handler (core.app.setup.handler.LogHandler): the SDK is not on a
// public registry. AppInitCallback hands one to the SDK's log collector; nothing here logs through it.
package core.app.setup.handler

open class LogHandler
