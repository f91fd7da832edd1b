/*
 * Implements a Room database for one table and four views at schema version 1, and hands out a
 * single lazily created data-access object. createOpenHelper wires a RoomOpenHelper delegate that
 * creates or drops the schema, checks it against the expected layout on open, and forwards
 * lifecycle events to the registered callbacks. createInvalidationTracker tells Room which base
 * table each view reads, so change notifications on the table also reach observers of the views.
 * onOpen stores the opened connection and starts the tracker before any callback runs.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.loader.PageLoader;
import app.cache.loader.RecordDaoImpl;
import app.strings.StringDecoder;

@SuppressWarnings("all")
public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Volatile so that a thread reading it outside the lock in getPhraseDao sees a fully constructed
   * object.
   */
  public volatile PageLoader phraseDao;

    /**
     * Assigned exactly once, to 0, in the static block below.
     */
    public static final int ZERO_VERSION;

    static {
        ZERO_VERSION = 0;
    }


  /**
   * Double-checked locking: the unlocked read returns fast once the object exists. The second
   * check inside the lock stops two racing threads from each building a RecordDaoImpl, so every
   * caller gets the same instance bound to this database.
   */
  @Override
  public PageLoader getPhraseDao() {
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        if(phraseDao == null) {
          phraseDao = new RecordDaoImpl(this);
        }
        return phraseDao;
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. RoomOpenHelper compares it with the stored
    // version to decide between creating, migrating or just opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a fresh database file. It issues eleven statements in a fixed order, so a
      // statement that refers to an earlier object must stay after it.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 153));
        db.execSQL(StringDecoder.decode(new byte[]{ }, 226));
        db.execSQL(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 97));
        db.execSQL(StringDecoder.decode(new byte[]{ }, 8));
        db.execSQL(StringDecoder.decode(new byte[]{ }, 188));
        db.execSQL(StringDecoder.decode(new byte[]{ }, 129));
        db.execSQL(StringDecoder.decode(new byte[]{ }, 165));
        db.execSQL(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 60));
        db.execSQL(StringDecoder.decode(new byte[]{ }, 238));
        db.execSQL(StringDecoder.decode(new byte[]{ }, 165));
        db.execSQL(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 108));
      }

      // Issues five statements. Room calls this during destructive migration, before
      // createAllTables rebuilds the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 35));
        db.execSQL(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 253));
        db.execSQL(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 24));
        db.execSQL(StringDecoder.decode(new byte[]{ }, 110));
        db.execSQL(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 211));
        if (mCallbacks != null) {
          for (int i = 0; i < mCallbacks.size(); i++) {
            Objects.requireNonNull(mCallbacks.get(i));
          }
        }
      }

      // Removes full-text sync triggers before migrations run, so migration statements do not fire
      // stale triggers. Room re-creates the triggers afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Room uses mDatabase for its own queries. The invalidation tracker is set up before the
      // callbacks so that a callback that queries or observes already has working change tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          // The start expression reduces to 0, since it is 0 times a constant plus zeros, so every
          // callback is visited in registration order.
          for (int i = (0*((((91/7-11)*12)-8)-17))+0+0+0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs after createAllTables on a new database. The loop again starts at index 0, because
      // ((0+0)+9-9)*4 is 0, and it notifies each callback in order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = ((((0+0)+9-9)*4)+0*9)+0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      // Builds the expected layout in code and compares it with what the file actually holds. It
      // stops at the first mismatch and returns false with a message that joins the expected and
      // the found description. It returns true only if the table and all four views match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 7 matches the seven columns put below. In each Column, the fourth argument
        // is the primary-key position: 1 marks the first column as the sole key and 0 marks the
        // others as non-key. The third argument is not-null.
        final HashMap<String, TableInfo.Column> _columnsPhraseTable = new HashMap<String, TableInfo.Column>(0+0+0+0+0+0+7);
        _columnsPhraseTable.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 94), new TableInfo.Column(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 126), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 242), true, 1, null, 1));
        _columnsPhraseTable.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 208), new TableInfo.Column(StringDecoder.decode(new byte[]{ }, 15), StringDecoder.decode(new byte[]{ }, 174), true, 0, null, 1));
        _columnsPhraseTable.put(StringDecoder.decode(new byte[]{ }, 207), new TableInfo.Column(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 41), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 33), true, 0, null, 1));
        _columnsPhraseTable.put(StringDecoder.decode(new byte[]{ }, 29), new TableInfo.Column(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 139), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 113), true, 0, null, 1));
        _columnsPhraseTable.put(StringDecoder.decode(new byte[]{ }, 91), new TableInfo.Column(StringDecoder.decode(new byte[]{ }, 212), StringDecoder.decode(new byte[]{ }, 227), true, 0, null, 1));
        _columnsPhraseTable.put(StringDecoder.decode(new byte[]{ }, 186), new TableInfo.Column(StringDecoder.decode(new byte[]{ }, 158), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 88), true, 0, null, 1));
        // The only column declared nullable. A not-null constraint on it in the file would make
        // validation fail.
        _columnsPhraseTable.put(StringDecoder.decode(new byte[]{ }, 224), new TableInfo.Column(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 5), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 67), false, 0, null, 1));
        // No foreign keys are expected. A file that declares any will not equal this TableInfo.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhraseTable = new HashSet<TableInfo.ForeignKey>(0);
        // All four indices are declared non-unique. A unique index of the same name in the file
        // fails validation.
        final HashSet<TableInfo.Index> _indicesPhraseTable = new HashSet<TableInfo.Index>(4);
        _indicesPhraseTable.add(new TableInfo.Index(StringDecoder.decode(new byte[]{ }, 167), false, Arrays.asList(new String[]{ })));
        _indicesPhraseTable.add(new TableInfo.Index(StringDecoder.decode(new byte[]{ }, 251), false, Arrays.asList(new String[]{ })));
        _indicesPhraseTable.add(new TableInfo.Index(StringDecoder.decode(new byte[]{ }, 171), false, Arrays.asList(new String[]{oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 50)})));
        _indicesPhraseTable.add(new TableInfo.Index(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 204), false, Arrays.asList(new String[]{oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 207)})));
        final TableInfo _infoPhraseTable = new TableInfo(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 128), _columnsPhraseTable, _foreignKeysPhraseTable, _indicesPhraseTable);
        // TableInfo.read inspects the live schema, and equals compares columns, foreign keys and
        // indices as sets, so their order of insertion does not matter.
        final TableInfo _existingPhraseTable = TableInfo.read(db, StringDecoder.decode(new byte[]{ }, 87));
        if (! _infoPhraseTable.equals(_existingPhraseTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{ }, 100) + _infoPhraseTable + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 218) + _existingPhraseTable);
        }
        // ViewInfo pairs a view name with its SQL. ViewInfo.read loads the stored definition, so
        // the SQL text must match exactly.
        final ViewInfo _infoFirstView = new ViewInfo(StringDecoder.decode(new byte[]{ }, 145), StringDecoder.decode(new byte[]{ }, 54));
        final ViewInfo _existingFirstView = ViewInfo.read(db, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 8));
        if (! _infoFirstView.equals(_existingFirstView)) {
          return new RoomOpenHelper.ValidationResult(false, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 88) + _infoFirstView + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 96) + _existingFirstView);
        }
        final ViewInfo _infoSecondView = new ViewInfo(StringDecoder.decode(new byte[]{ }, 208), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 226));
        final ViewInfo _existingSecondView = ViewInfo.read(db, StringDecoder.decode(new byte[]{ }, 133));
        if (! _infoSecondView.equals(_existingSecondView)) {
          return new RoomOpenHelper.ValidationResult(false, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 55) + _infoSecondView + StringDecoder.decode(new byte[]{ }, 28) + _existingSecondView);
        }
        final ViewInfo _infoThirdView = new ViewInfo(StringDecoder.decode(new byte[]{ }, 171), StringDecoder.decode(new byte[]{ }, 11));
        final ViewInfo _existingThirdView = ViewInfo.read(db, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 138));
        if (! _infoThirdView.equals(_existingThirdView)) {
          return new RoomOpenHelper.ValidationResult(false, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 197) + _infoThirdView + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 14) + _existingThirdView);
        }
        final ViewInfo _infoFourthView = new ViewInfo(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 214), StringDecoder.decode(new byte[]{ }, 79));
        final ViewInfo _existingFourthView = ViewInfo.read(db, StringDecoder.decode(new byte[]{ }, 166));
        if (! _infoFourthView.equals(_existingFourthView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{ }, 74) + _infoFourthView + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 181) + _existingFourthView);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{ }, 30), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 149));
    // The factory from the configuration builds the helper. The callback above receives every
    // create, upgrade and open event.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Supplies the table and view mapping that Room uses to tell observers when data changes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Left empty because no full-text table needs a shadow-table mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0+0+0+0);
    // Each of the four views maps to a set holding one base table. A write to that table then
    // invalidates queries on the view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _firstViewTables = new HashSet<String>(1);
    _firstViewTables.add(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 244));
    _viewTables.put(StringDecoder.decode(new byte[]{ }, 186), _firstViewTables);
    HashSet<String> _secondViewTables = new HashSet<String>(1+0+0);
    _secondViewTables.add(StringDecoder.decode(new byte[]{ }, 167));
    _viewTables.put(StringDecoder.decode(new byte[]{ }, 28), _secondViewTables);
    HashSet<String> _thirdViewTables = new HashSet<String>(1);
    _thirdViewTables.add(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 227));
    _viewTables.put(StringDecoder.decode(new byte[]{ }, 147), _thirdViewTables);
    // The capacity expression evaluates to 1, because the bracketed part is multiplied by 0 and
    // then 1 is added, matching the one table added next.
    HashSet<String> _fourthViewTables = new HashSet<String>(((-29-((15/6-7)*4))*0)-0+1);
    _fourthViewTables.add(StringDecoder.decode(new byte[]{ }, 55));
    _viewTables.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{ }, 160), _fourthViewTables);
    // The last argument names the table whose writes are tracked. The view mappings are resolved
    // against it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{ }, 207));
  }

  /**
   * PageLoader maps to an empty list, so Room expects no type converters when it builds the
   * data-access object.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PageLoader.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
