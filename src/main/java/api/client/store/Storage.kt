package api.client.store

import app.menu.model.Batch

interface Storage {

    /**
     * Saves the given batch to the storage.
     *
     * @param batch The batch of items to be saved.
     * @return `true` if the batch was successfully saved, `false` otherwise.
     */
    fun save(batch: Batch): Boolean

    /**
     * Loads the batch from the storage.
     *
     * @return The loaded batch, or `null` if the batch could not be loaded.
     */
    fun load(): Batch?
}
