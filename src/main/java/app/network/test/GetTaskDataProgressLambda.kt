/*
 * Loads the view model's task data, then sets progress to 30 and returns true.
 */
package app.network.test

/**
 * getTaskData 进度条 Lambda，用于异步管理。
 */
class GetTaskDataProgressLambda(
    private val viewModel: NetworkTestViewModel,
) : suspend () -> Boolean {
        override suspend fun invoke(): Boolean {
        viewModel.loadTaskData()
        
        // 进度到 30%
        viewModel.progress.update(30f)

        return true
    }
}
