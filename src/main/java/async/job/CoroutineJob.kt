package async.job

typealias CoroutineJob = kotlinx.coroutines.Job
