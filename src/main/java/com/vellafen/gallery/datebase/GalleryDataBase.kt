/*
 * Room database with a single Item table that hands out an ItemDao. The companion keeps one lazily
 * built instance, and getInstance() and database both return that same object. DatabaseProvider
 * builds it from the application context, allows queries on the main thread, and rebuilds tables
 * when the schema version differs.
 */
package com.vellafen.gallery.datebase

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.framework.core.android.common.DialogBuilder.AppComponentHolder
import app.gallery.data.model.Item
import app.gallery.album.dao.ItemDao
import app.strings.StringDecoder as StringCipher

/**
 * Because destructive migration is enabled, changing this version wipes the stored items instead
 * of migrating them.
 */
@Database(entities = [Item::class], version = 2, exportSchema = false)
abstract class GalleryDataBase : RoomDatabase() {
    abstract fun galleryDao(): ItemDao

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first caller on any thread builds the
         * database and every later call reuses it.
         */
        private val lazyDatabase: GalleryDataBase by lazy(DatabaseProvider)

        /** The one database, as its callers reach it. */
        @JvmStatic fun getInstance(): GalleryDataBase = lazyDatabase
        val database: GalleryDataBase get() = lazyDatabase

        init {
            // decoded once when the class is loaded, the result is not used
            StringCipher.decrypt(byteArrayOf(), 214)
        }
    }

    /**
     * It implements Function0 so it can be handed straight to lazy as the initializer.
     */
    object DatabaseProvider : Function0<GalleryDataBase> {
        override fun invoke(): GalleryDataBase {
            return Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.application().applicationContext,
                GalleryDataBase::class.java, StringCipher.decrypt(byteArrayOf(), 234)
            )
                .allowMainThreadQueries() //主线程操作数据库
                .fallbackToDestructiveMigration() //版本不一致时创建表
                .build()
        }
    }
}
