/*
 * Room database implementation backed by one table. createOpenHelper wraps a delegate that
 * creates, validates and drops that table and passes lifecycle events to registered callbacks,
 * then asks the configured factory for the real SQLite helper. clearAllTables empties the table
 * inside a transaction, createInvalidationTracker watches it, and galleryDao lazily builds one DAO
 * per database. The delegate's onOpen must set mDatabase and the invalidation tracker before any
 * DAO query runs.
 */
package com.vellafen.gallery.datebase;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import app.strings.StringDecoder;
import app.gallery.album.dao.AlbumDaoImpl;
import app.gallery.album.dao.ItemDao;

public final class GalleryDataBase_Impl extends GalleryDataBase {
    public static final int VERSION = 0;
    /**
     * Volatile so the unlocked first read in galleryDao sees a fully built DAO.
     */
    public volatile ItemDao daoInstance;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The argument 1 is the schema version Room compares with the stored one to decide whether
        // to create, migrate or just open.
        RoomOpenHelper recoup = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase codegen_file) {
                // mCallbacks is null when none were registered; size is read once before the loop.
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int size = GalleryDataBase_Impl.this.mCallbacks.size();
                    int i = 0;
                    while (i < size) {
                        GalleryDataBase_Impl.this.mCallbacks.get(i).onCreate(codegen_file);
                        i++;
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase codegen_file) {
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase codegen_file) {
                // Run once when the database file is first created, in this order.
                codegen_file.execSQL(StringDecoder.decode(new byte[]{}, 175));
                codegen_file.execSQL(StringDecoder.decode(new byte[]{}, 50));
                codegen_file.execSQL(StringDecoder.decode(new byte[]{}, 237));
            }

            @Override
            public void onOpen(SupportSQLiteDatabase codegen_file) {
                // Stores the open connection and sets up change tracking before user onOpen
                // callbacks run, so they can already query.
                GalleryDataBase_Impl.this.mDatabase = codegen_file;
                GalleryDataBase_Impl.this.internalInitInvalidationTracker(codegen_file);
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int size = GalleryDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        GalleryDataBase_Impl.this.mCallbacks.get(i).onOpen(codegen_file);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase codegen_file) {
                // Expected columns: the first is NOT NULL and primary key position 1; the other
                // four are nullable and not in the key.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                columns.put(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 162), new TableInfo.Column(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 128), StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 83), true, 1, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 207), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 114), false, 0, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 78), new TableInfo.Column(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 2), StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 191), false, 0, null, 1));
                columns.put(StringDecoder.decode(new byte[]{}, 100), new TableInfo.Column(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 112), false, 0, null, 1));
                columns.put(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 230), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 43), StringDecoder.decode(new byte[]{}, 58), false, 0, null, 1));
                // No foreign keys or indices are expected, so any on disk make the comparison
                // fail.
                HashSet hashSet = new HashSet(0);
                TableInfo com_vellafen_gallery_datebase_item = new TableInfo(StringDecoder.decode(new byte[]{}, 254), columns, hashSet,
                        new HashSet(0));
                // TableInfo.read loads the real schema, and equals compares name, columns, foreign
                // keys and indices.
                TableInfo existing = TableInfo.read(codegen_file, StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 199));
                if (com_vellafen_gallery_datebase_item.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A false result, with expected and found schemas in the message, makes Room fail
                // the open instead of using a mismatched table.
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 207) + com_vellafen_gallery_datebase_item
                        + StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 202) + existing);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase codegen_file) {
                // Removes Room's FTS sync triggers before migrations so they cannot block table
                // changes.
                DBUtil.dropFtsSyncTriggers(codegen_file);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase codegen_file) {
                // Drops the table; callbacks are then only checked, not called.
                codegen_file.execSQL(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 182));
                if (GalleryDataBase_Impl.this.mCallbacks != null) {
                    int size = GalleryDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Registered callbacks are only checked for null here
                        Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(i));
                    }
                }
            }
        }, StringDecoder.decode(new byte[]{}, 73), StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 38));
        // A null context is rejected before the helper configuration is built.
        Context context = configuration.context;
        String str = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The database name comes from the configuration; a null name gives an in-memory database.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(recoup).build());
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in finally always closes the transaction; if the DELETE throws,
            // setTransactionSuccessful is skipped and the change rolls back.
            super.beginTransaction();
            // Uses the same decoded table name as the expected TableInfo in onValidateSchema.
            db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 254) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, and one observed table name.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringDecoder.decode(new byte[]{}, 251));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap();
        // ItemDao needs no type converters, so its list is empty.
        hashMap.put(ItemDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public ItemDao galleryDao() {
        // Fast path without the lock once the DAO exists.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            // Checked again under the lock so two threads racing past the first check still create
            // only one AlbumDaoImpl.
            if (this.daoInstance == null) {
                this.daoInstance = new AlbumDaoImpl(this);
            }
        }
        return this.daoInstance;
    }
}
