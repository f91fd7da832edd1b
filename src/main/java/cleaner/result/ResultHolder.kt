package cleaner.result

/** The parameter map that is filled and handed to the event dispatcher. */
typealias ResultHolder = java.util.HashMap<String, Any?>
