/*
 * Room database reached as one instance for the whole process: getInstance returns a database that
 * is built on the first call from AppComponentHolder's app context and shared by every later call.
 */
package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.di.AppComponentHolder
import app.cache.dao.ResultMatcher

/**
 * The junk-rule database, written from its caller (NameNormalizer): the rules DAO. The first commit has
 * neither this class, its Room implementation nor its file name; the name stands empty, which Room refuses.
 */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun resultMatcherDao(): ResultMatcher

    companion object {
        /**
         * Kotlin's by lazy is synchronized by default, so concurrent first calls still build only
         * one database.
         */
        private val database: JunkDatabase by lazy {
            Room.databaseBuilder(AppComponentHolder.baseAppComponent.appContext(), JunkDatabase::class.java, "").build()
        }

        @JvmStatic fun getInstance(): JunkDatabase = database
    }
}
