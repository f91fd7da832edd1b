/*
 * Saves the view model's current tool items through its repository, and does nothing when the
 * config or its items are null.
 */
package app.scenes.tools.menu

class UpdateMenuConfigLambda(val viewModel: ToolsViewModel) {

    suspend operator fun invoke() {
        val menuConfig = viewModel.tools.value ?: return
        val items = menuConfig.items ?: return
        viewModel.repository.saveItems(items)
    }
}
