/*
 * Declares the operations for storing, deleting, listing and searching Item records, some observed
 * through LiveData.
 */
package app.gallery.album.dao

import androidx.lifecycle.LiveData
import app.gallery.data.model.Item

interface ItemDao {
    fun insert(item: Item): Long

    fun deleteById(id: Long)

    fun getAll(): LiveData<List<Item>>

    /**
     * Returns the list directly instead of through LiveData.
     */
    fun getAllNow(): List<Item>

    fun search(query: String): LiveData<List<Item>>
}
