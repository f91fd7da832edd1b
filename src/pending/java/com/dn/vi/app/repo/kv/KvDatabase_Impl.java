package com.dn.vi.app.repo.kv;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lib.sqlite.db.SupportSQLiteDatabase;
import lib.sqlite.db.CameraAdStyleBinding;
import lib.room.util.TableInfo;
import lib.room.util.SchemaUtils;
import lib.room.SearchKeysBinding;
import lib.room.AdTemplateMediaVBinding;
import lib.room.GamePushBinding;

import store.kv.data.local.db.dao.KvDao;
import store.kv.data.local.db.dao.KvDao_Impl;

/**
 * Database with the single table kvlite. The identity hash written to room_master_table must equal
 * the first hash passed to the callback. If the schema changes, both hashes and the validation
 * below must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KvDatabase_Impl extends KvDatabase {
  public volatile KvDao kvDao;

  @Override
  public CameraAdStyleBinding createOpenHelper(SearchKeysBinding config) {
    // 2 is the schema version. Raising it without a migration makes the open helper fall back on
    // dropAllTables or fail.
    final GamePushBinding _openCallback = new GamePushBinding(config, new GamePushBinding.Callback(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // keys is the primary key, so a second row with the same key conflicts instead of adding a
        // row. text1 may be null; the integer columns default to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT NOT NULL, `text1` TEXT DEFAULT '', `int1` INTEGER NOT NULL DEFAULT 0, `int2` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `update_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`keys`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that is checked on open to detect a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7361169793c534bb5c21a4121da2d085')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `kvlite`");
        if (ooOo0oOO_3 != null) {
          // Registered callbacks are only null-checked here.
          for (int _i = 0, _size = ooOo0oOO_3.size(); _i < _size; _i++) {
            Objects.requireNonNull(ooOo0oOO_3.get(_i));
          }
        }
      }

      @Override
      public void onPostCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database before the callbacks run, so callbacks that use the database see
        // it already set.
        KvDatabase_Impl.this.o0O0O0O0_4 = _db;
        KvDatabase_Impl.this.ooO00o0O(_db);
        if (ooOo0oOO_3 != null) {
          for (int _i = 0, _size = ooOo0oOO_3.size(); _i < _size; _i++) {
            ooOo0oOO_3.get(_i).o0O0O0O0(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        if (ooOo0oOO_3 != null) {
          // Registered callbacks are only null-checked here.
          for (int _i = 0, _size = ooOo0oOO_3.size(); _i < _size; _i++) {
            Objects.requireNonNull(ooOo0oOO_3.get(_i));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        SchemaUtils.createViews(_db);
      }

      @Override
      public GamePushBinding.cacheStore validateMigration(SupportSQLiteDatabase _db) {
        // Each entry must match the CREATE TABLE above exactly: type, not-null flag, primary key
        // position and default text such as "''". Any difference fails validation.
        final HashMap<String, TableInfo.Column> _columnsKvlite = new HashMap<String, TableInfo.Column>(6);
        _columnsKvlite.put("keys", new TableInfo.Column("keys", "TEXT", true, 1, null, 1));
        _columnsKvlite.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, "''", 1));
        _columnsKvlite.put("int1", new TableInfo.Column("int1", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("int2", new TableInfo.Column("int2", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", 1));
        _columnsKvlite.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKvlite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKvlite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKvlite = new TableInfo("kvlite", _columnsKvlite, _foreignKeysKvlite, _indicesKvlite);
        final TableInfo _existingKvlite = TableInfo.read(_db, "kvlite");
        // On mismatch the message lists the expected and found schemas, and the database is not
        // accepted.
        if (!_infoKvlite.equals(_existingKvlite)) {
          return new GamePushBinding.cacheStore(false, "kvlite(com.dn.vi.app.repo.kv.KvEntity).\n"
                  + " Expected:\n" + _infoKvlite + "\n"
                  + " Found:\n" + _existingKvlite);
        }
        return new GamePushBinding.cacheStore(true, null);
      }
    }, "7361169793c534bb5c21a4121da2d085", "a7966b594d1641e1d1f01f1df53ce477");
    final Context _context = config.context;
    final String _name = config.name;
    // Only the context is checked. A null name is passed on as is.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final CameraAdStyleBinding.Configuration _sqliteConfig = new CameraAdStyleBinding.Configuration(_context, _name, _openCallback, false);
    final CameraAdStyleBinding _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public AdTemplateMediaVBinding createInvalidationTracker() {
    // No shadow tables and no views, so invalidation tracks only kvlite.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new AdTemplateMediaVBinding(this, _shadowTablesMap, _viewTables, "kvlite");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _daoMap = new HashMap<Class<?>, List<Class<?>>>();
    // KvDao needs no type converters.
    _daoMap.put(KvDao.class, Collections.<Class<?>>emptyList());
    return _daoMap;
  }

  @Override
  public KvDao getKvDao() {
    // Double-checked lazy init. The field is volatile, so another thread never sees a partly built
    // DAO, and the lock makes sure only one instance is created.
    if (kvDao != null) {
      return kvDao;
    } else {
      synchronized(this) {
        if(kvDao == null) {
          kvDao = new KvDao_Impl(this);
        }
        return kvDao;
      }
    }
  }
}
