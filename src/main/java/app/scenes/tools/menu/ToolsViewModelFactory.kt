/*
 * Creates a ToolsViewModel backed by a new ToolListProvider, and rejects any requested class it
 * cannot satisfy.
 */
package app.scenes.tools.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tools.items.ToolListProvider
import app.strings.StringDecoder as ByteStringDecoder

/**
 * Factory for [ToolsViewModel].
 */
class ToolsViewModelFactory : ViewModelProvider.Factory {

    /**
     * Создание ViewModel с провайдером списка инструментов.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes only when modelClass is ToolsViewModel or one of its supertypes, which is
        // what makes the later cast valid.
        if (!modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 114))
        }

        // Each call builds a fresh provider, so separate view models never share one.
        @Suppress("UNCHECKED_CAST")
        return ToolsViewModel(
            repository = ToolListProvider()
        ) as T
    }
}
