package app.phrase.state

data class PhraseState(val header: BaseCleanupView, val content: CameraAdStyleBinding)
