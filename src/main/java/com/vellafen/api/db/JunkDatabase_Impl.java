/*
 * Builds the open helper Room uses. It is a RoomOpenHelper at schema version 1, created by the
 * configured SQLite helper factory under the configured name. On open, its delegate binds the
 * database and starts invalidation tracking. The DAO is made lazily, once for each database
 * object, and the same object is handed to every later caller.
 */
package com.vellafen.api.db;

import java.util.HashMap;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cache.dao.PageDaoImpl;
import app.cache.dao.ResultMatcher;

/** JunkDatabase's Room implementation in the generated shape; the rule table's schema is not in the first commit, so it creates none. */
public final class JunkDatabase_Impl extends JunkDatabase {
    /**
     * volatile, together with the lock in resultMatcherDao, makes a DAO created on one thread
     * visible to readers on other threads.
     */
    public volatile ResultMatcher daoInstance;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored on the RoomDatabase base before the invalidation
                // tracker is initialised against it.
                JunkDatabase_Impl.this.mDatabase = db;
                JunkDatabase_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "", "");
        // The RoomOpenHelper is the callback of the built helper, so opening and validating the
        // file go through the delegate above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(helper).build());
    }

    @Override
    public void clearAllTables() {
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0));
    }

    @Override
    public ResultMatcher resultMatcherDao() {
        // The null check sits inside the lock, so two threads that ask at once both get the same
        // PageDaoImpl.
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new PageDaoImpl(this);
            }
        }
        return this.daoInstance;
    }
}
