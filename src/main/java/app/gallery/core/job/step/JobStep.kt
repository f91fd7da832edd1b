package app.gallery.core.job.step

/** A task's input, as [app.gallery.removal.RemoveQueue] imports it. */
typealias JobStep = app.gallery.job.Task.Holder
