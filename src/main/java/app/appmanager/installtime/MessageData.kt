package app.appmanager.installtime

/** A message to the install-time page, told apart by its [type]. */
class MessageData(val type: String)
