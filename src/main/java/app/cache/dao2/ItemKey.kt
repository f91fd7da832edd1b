/*
 * Holds a row's stamp and kind. rowId stays null until something assigns it.
 */
package app.cache.dao2

/** A row of the battery database's one table (ScenesBatteryDatabase_Impl's schema): its key, time and value. Written from PageDaoImpl. */
class ItemKey(@JvmField val stamp: Long, @JvmField val kind: Int) {
    @JvmField var rowId: Int? = null
}
