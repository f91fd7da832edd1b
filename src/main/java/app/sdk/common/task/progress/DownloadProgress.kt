package app.sdk.common.task.progress

/** A download's progress in percent (written from ProgressObserver). */
class DownloadProgress(val percent: Int)
