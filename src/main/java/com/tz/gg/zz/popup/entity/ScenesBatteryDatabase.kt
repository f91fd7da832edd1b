/*
 * Room database for the battery card's rows: callers reach the rows through batteryDao and may
 * keep one database in the shared instance field.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao2.ItemDao

/**
 * The battery popup card's database (its one table of ItemKey rows, version 2 as its Room implementation builds it),
 * written from its callers. Its file name is not in the first commit: it stands empty, which Room refuses.
 */
abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): ItemDao

    companion object {
        @Volatile
        var instance: ScenesBatteryDatabase? = null

        fun build(context: Context): ScenesBatteryDatabase =
            Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, "").build()
    }
}
