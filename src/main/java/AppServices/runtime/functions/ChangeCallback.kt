package AppServices.runtime.functions

/** A one-argument callback (a dialog's result, a click). */
interface ChangeCallback : (Any) -> Any
