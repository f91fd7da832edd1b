/*
 * Suspending calls that read all ItemKey rows, read rows selected by a value, insert them, delete
 * them, or clear them.
 */
package app.cache.dao2

/** The battery database's DAO, as PageDaoImpl implements it. */
interface ItemDao {
    suspend fun getAll(): List<ItemKey>

    suspend fun delete(items: Array<ItemKey>)

    suspend fun clear()

    suspend fun loadSince(value: Long): List<ItemKey>

    suspend fun insert(items: Array<ItemKey>)
}
