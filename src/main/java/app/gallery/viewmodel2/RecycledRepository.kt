package app.gallery.viewmodel2

import app.gallery.album.dao.ItemDao
import app.gallery.data.model.Item

class RecycledRepository(val dao: ItemDao) {
    val allItems = dao.getAll()
    val recentItems = dao.search(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 234))
    val largeItems = dao.search(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 248))

    /**
     * Inserts an [Item] in database via [ItemDao].
     *
     * @return true if the dao reported a positive row id
     */
    fun insert(item: Item): Boolean {
        return dao.insert(item) > 0
    }

    /**
     * Deletes an [Item] in database by its id
     *
     * @param item The item to be deleted
     */
    fun delete(item: Item) {
        dao.deleteById(item.id)
    }
}
