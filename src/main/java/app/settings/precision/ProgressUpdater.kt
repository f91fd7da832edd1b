/*
 * Float callback that posts each value to the controller's progress state.
 */
package app.settings.precision

class ProgressUpdater(val controller: ProgressController) : (Float) -> Unit {
    override fun invoke(float: Float) {
        controller.getProgressState().postValue(float)
    }
}
