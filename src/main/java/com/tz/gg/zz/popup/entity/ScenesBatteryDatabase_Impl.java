/*
 * Room database implementation that hands out one shared ItemDao (a PageDaoImpl bound to this
 * database) and builds the open helper that creates, validates, migrates and opens the schema at
 * version 2. Room's own setup calls createOpenHelper and createInvalidationTracker. The delegate
 * callbacks then run when SQLite opens or upgrades the file. They share state with the base class
 * through mDatabase and mCallbacks, and onOpen must store the database and start invalidation
 * tracking before user callbacks see it.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao2.ItemDao;
import app.cache.dao2.PageDaoImpl;


public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int ZERO_VALUE;
    /**
     * Volatile so the double-checked locking in batteryDao publishes a fully constructed DAO to
     * threads that read it without taking the lock.
     */
    public volatile ItemDao batteryDaoImpl;

    static {
        ZERO_VALUE = 0;
    }

    @Override // com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
    public ItemDao batteryDao() {
        // Lock-free fast path, taken on every call once the DAO exists.
        if (this.batteryDaoImpl != null) {
            return this.batteryDaoImpl;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both pass the first check while
            // the field is still null; only the first one to lock constructs the instance.
            if (this.batteryDaoImpl == null) {
                this.batteryDaoImpl = new PageDaoImpl(this);
            }
            return this.batteryDaoImpl;
        }
    }

    // Room 2.3 asks for it; the first commit has none and its table's name is hidden
    @Override
    public void clearAllTables() {
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table is redirected to a shadow table and no view is
        // tracked; the single table name given next is what observers can watch.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 112));
    }

    // Each DAO class mapped to the type converters it requires
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room compares this map against the converters supplied to its builder; ItemDao needs
        // none, so its list is empty.
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(ItemDao.class, Collections.emptyList());
        return converters;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 2 is compared with the stored schema version to choose between create, migrate
        // and plain open; the two strings passed after the delegate are the identity hash and the
        // legacy hash.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // These three statements run in order on a fresh database, before onCreate
                // notifies callbacks.
                db.execSQL(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 191));
                db.execSQL(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 247));
                db.execSQL(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 92));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                RoomDatabase database = ScenesBatteryDatabase_Impl.this;
                int zeroValue = ScenesBatteryDatabase_Impl.ZERO_VALUE;
                // Callbacks are notified in registration order, after the tables exist; a null
                // list means none were registered.
                List<? extends RoomDatabase.Callback> callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // After the drop, each registered callback is only checked with requireNonNull,
                // which throws a NullPointerException if the list holds a null entry.
                db.execSQL(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 70));
                RoomDatabase database = ScenesBatteryDatabase_Impl.this;
                int zeroValue = ScenesBatteryDatabase_Impl.ZERO_VALUE;
                List<? extends RoomDatabase.Callback> callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                RoomDatabase database = ScenesBatteryDatabase_Impl.this;
                int zeroValue = ScenesBatteryDatabase_Impl.ZERO_VALUE;
                // mDatabase is set first so that tracker setup and any callback reaching back into
                // this database use the connection that is opening.
                ScenesBatteryDatabase_Impl.this.mDatabase = db;
                // Runs before the callbacks so their writes are already seen by invalidation
                // tracking.
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers before migrations run, so a migration can
                // alter tables without triggers firing on them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected table schema with the one found in the database
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column takes its name, type, notNull, primary-key position, default value
                // and origin. The first column has position 1, so it is the single primary key and
                // is not marked notNull. The other two have position 0, so they are outside the
                // key and required.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                columns.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 127), new TableInfo.Column(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 241), app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 26), false, 1, null, 1));
                columns.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 55), new TableInfo.Column(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 123), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 139), true, 0, null, 1));
                columns.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 118), new TableInfo.Column(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 66), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 48), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 145), columns, foreignKeys, indices);
                TableInfo existingInfo = TableInfo.read(db, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 25));
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message joins the expected and found TableInfo so the mismatch can be read from
                // the error.
                if (!tableInfo.equals(existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 164) + tableInfo + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 255) + existingInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 238), app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 24));
        Context context = configuration.context;
        String name = configuration.name;
        // The check runs before the helper is built, so a missing context fails here rather than
        // inside the factory.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name is passed through, which SupportSQLiteOpenHelper treats as an in-memory
        // database; openCallback receives the helper's create, upgrade and open events.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }
}
