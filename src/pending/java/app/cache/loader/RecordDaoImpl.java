/*
 * Reads cache-loader records and string lists from a RoomDatabase, with every method following one
 * pattern: get SQL text from a decoder, acquire a SqlQuery with a fixed argument count, bind
 * arguments by 1-based position, call __db.oooOO00(), run DbUtil.query, then map the cursor. The
 * single-record methods map the first row's seven columns into a LoadRecord and return null when
 * no row comes back. The list methods collect column 0 of every row into a new list. Every method
 * closes its cursor and releases its statement in a finally block, and the only shared state is
 * the database handle, so calls need no particular order.
 */
package app.cache.loader;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import support.sql.SqlQuery;
import support.sql.util.DbUtil;
import app.strings.TextDecoder;

import common.data.db.cursor.Collector;

import app.strings.ByteStringDecoder;

import app.cache.loader.record.LoadRecord;

/**
 * Implements PageLoader; each interface method is one query, so a new lookup means another method
 * built on the same acquire, bind, query and close steps.
 */
public final class RecordDaoImpl implements PageLoader {
  /**
   * The one database handle every query runs against; it is assigned once in the constructor and
   * never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Stores the handle without a null check, so a null database only fails on the first query call.
   */
  public RecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Looks up one record by cache directory and uid, returning the first matching row as a
   * LoadRecord or null when nothing matches; any rows after the first are ignored.
   */
  @Override
  public LoadRecord openPage(String cacheDir, String uid) {
    TextDecoder.decode(new byte[]{}, 90);
    // The SQL text is produced at call time by the decoder; the argument count of 2 given to
    // acquire matches the two bindString calls below.
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 186);
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    // Binding positions are 1-based, so cacheDir must stay at position 1 and uid at position 2;
    // swapping them would silently match different rows.
    int _argIndex = 1;
    _statement.bindString(_argIndex, cacheDir);
    _argIndex = 2;
    _statement.bindString(_argIndex, uid);
    __db.oooOO00();
    // The cursor is opened before the try block, so the finally below only covers failures that
    // happen after the cursor exists.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read, so the row reads below
      // use plain integer indices.
      final int _cursorIndexOfId = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 232));
      final int _cursorIndexOfUid = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 104));
      final int _cursorIndexOfLanguage = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 68));
      final int _cursorIndexOfCacheDir = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 91));
      final int _cursorIndexOfThumbsDir = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 175));
      final int _cursorIndexOfIndexPath = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 82));
      final int _cursorIndexOfIntroPath = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 70));
      final LoadRecord _result;
      // moveToFirst returns false for an empty result, which is the only path that yields null;
      // otherwise exactly one row is mapped.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // The id is read as a primitive long with no isNull check, unlike the six text columns
        // that follow.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUid;
        // Each text column is tested with isNull first, so an SQL NULL reaches LoadRecord as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpCacheDir;
        if (_cursor.isNull(_cursorIndexOfCacheDir)) {
          _tmpCacheDir = null;
        } else {
          _tmpCacheDir = _cursor.getString(_cursorIndexOfCacheDir);
        }
        final String _tmpThumbsDir;
        if (_cursor.isNull(_cursorIndexOfThumbsDir)) {
          _tmpThumbsDir = null;
        } else {
          _tmpThumbsDir = _cursor.getString(_cursorIndexOfThumbsDir);
        }
        final String _tmpIndexPath;
        if (_cursor.isNull(_cursorIndexOfIndexPath)) {
          _tmpIndexPath = null;
        } else {
          _tmpIndexPath = _cursor.getString(_cursorIndexOfIndexPath);
        }
        final String _tmpIntroPath;
        if (_cursor.isNull(_cursorIndexOfIntroPath)) {
          _tmpIntroPath = null;
        } else {
          _tmpIntroPath = _cursor.getString(_cursorIndexOfIntroPath);
        }
        // The argument order (id, uid, language, cache dir, thumbs dir, index path, intro path)
        // must match LoadRecord's constructor; any of the six strings may be null.
        _result = new LoadRecord(_tmpId,_tmpUid,_tmpLanguage,_tmpCacheDir,_tmpThumbsDir,_tmpIndexPath,_tmpIntroPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run whether the mapping
      // returns normally or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes no arguments and returns the first row of its query as a LoadRecord, or null when the
   * query returns no rows.
   */
  @Override
  public LoadRecord current() {
    TextDecoder.decode(new byte[]{}, 249);
    final String _sql = TextDecoder.decode(new byte[]{}, 162);
    // An argument count of 0 means nothing is bound before the query runs.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
    __db.oooOO00();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 68));
      final int _cursorIndexOfUid = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 67));
      final int _cursorIndexOfLanguage = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 74));
      final int _cursorIndexOfCacheDir = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 24));
      final int _cursorIndexOfThumbsDir = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 47));
      final int _cursorIndexOfIndexPath = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 87));
      final int _cursorIndexOfIntroPath = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 197));
      final LoadRecord _result;
      // Only the first row is mapped; an empty cursor gives null instead of an exception.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // As in the other record lookups, the id has no null check while each text column below
        // does.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpCacheDir;
        if (_cursor.isNull(_cursorIndexOfCacheDir)) {
          _tmpCacheDir = null;
        } else {
          _tmpCacheDir = _cursor.getString(_cursorIndexOfCacheDir);
        }
        final String _tmpThumbsDir;
        if (_cursor.isNull(_cursorIndexOfThumbsDir)) {
          _tmpThumbsDir = null;
        } else {
          _tmpThumbsDir = _cursor.getString(_cursorIndexOfThumbsDir);
        }
        final String _tmpIndexPath;
        if (_cursor.isNull(_cursorIndexOfIndexPath)) {
          _tmpIndexPath = null;
        } else {
          _tmpIndexPath = _cursor.getString(_cursorIndexOfIndexPath);
        }
        final String _tmpIntroPath;
        if (_cursor.isNull(_cursorIndexOfIntroPath)) {
          _tmpIntroPath = null;
        } else {
          _tmpIntroPath = _cursor.getString(_cursorIndexOfIntroPath);
        }
        // Same seven-field mapping as openPage, so a change to LoadRecord's constructor has to be
        // made in all five record methods.
        _result = new LoadRecord(_tmpId,_tmpUid,_tmpLanguage,_tmpCacheDir,_tmpThumbsDir,_tmpIndexPath,_tmpIntroPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the same two arguments in the same order as openPage and maps a row the same way; the
   * two differ only in the SQL text the decoder returns.
   */
  @Override
  public LoadRecord findRecord(String cacheDir, String uid) {
    ByteStringDecoder.decode(new byte[]{}, 55);
    final String _sql = TextDecoder.decode(new byte[]{}, 159);
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cacheDir);
    _argIndex = 2;
    // uid goes to position 2, after cacheDir at position 1, matching the count of 2 passed to
    // acquire.
    _statement.bindString(_argIndex, uid);
    __db.oooOO00();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 37));
      final int _cursorIndexOfUid = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 220));
      final int _cursorIndexOfLanguage = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 5));
      final int _cursorIndexOfCacheDir = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 2));
      final int _cursorIndexOfThumbsDir = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 215));
      final int _cursorIndexOfIndexPath = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 98));
      final int _cursorIndexOfIntroPath = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 147));
      final LoadRecord _result;
      // A missing row gives null, so callers must handle a null return as well as null fields
      // inside a returned record.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpCacheDir;
        if (_cursor.isNull(_cursorIndexOfCacheDir)) {
          _tmpCacheDir = null;
        } else {
          _tmpCacheDir = _cursor.getString(_cursorIndexOfCacheDir);
        }
        final String _tmpThumbsDir;
        if (_cursor.isNull(_cursorIndexOfThumbsDir)) {
          _tmpThumbsDir = null;
        } else {
          _tmpThumbsDir = _cursor.getString(_cursorIndexOfThumbsDir);
        }
        final String _tmpIndexPath;
        if (_cursor.isNull(_cursorIndexOfIndexPath)) {
          _tmpIndexPath = null;
        } else {
          _tmpIndexPath = _cursor.getString(_cursorIndexOfIndexPath);
        }
        final String _tmpIntroPath;
        if (_cursor.isNull(_cursorIndexOfIntroPath)) {
          _tmpIntroPath = null;
        } else {
          _tmpIntroPath = _cursor.getString(_cursorIndexOfIntroPath);
        }
        _result = new LoadRecord(_tmpId,_tmpUid,_tmpLanguage,_tmpCacheDir,_tmpThumbsDir,_tmpIndexPath,_tmpIntroPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releasing the statement after closing the cursor follows the same order used in every
      // method here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns column 0 of every row for the given cache directory, with the row count capped by the
   * bound limit; an empty result gives an empty list, never null.
   */
  @Override
  public List<String> listPages(String cacheDir, int limit) {
    ByteStringDecoder.decode(new byte[]{}, 102);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 28);
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cacheDir);
    _argIndex = 2;
    // The int limit is widened to long for bindLong, so any int value, including negative ones, is
    // passed through unchanged.
    _statement.bindLong(_argIndex, limit);
    __db.oooOO00();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from getCount, so its capacity matches the number of rows the loop
      // will add.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited exactly once and no
      // separate moveToFirst call is needed.
      while(_cursor.moveToNext()) {
        final String _item;
        // NULL values are kept as null entries instead of being skipped; for rows "a", NULL, "b"
        // the result is ["a", null, "b"], with size 3.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as listPages but keyed by uid instead of cacheDir; uid binds at position 1 and
   * limit at position 2.
   */
  @Override
  public List<String> listImages(String uid, int limit) {
    TextDecoder.decode(new byte[]{}, 138);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 166);
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.oooOO00();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Capacity comes from the cursor's row count, so an empty result allocates an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only column 0 is read, so extra columns in the result would be ignored and null values
        // become null entries.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed even if the loop throws partway, in which case the partly built
      // list is discarded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds cacheDir and uid, runs the query through DbUtil.query and maps the first returned row
   * into a LoadRecord, returning null when the query yields no row.
   */
  @Override
  public LoadRecord createRecord(String cacheDir, String uid) {
    ByteStringDecoder.decode(new byte[]{}, 251);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 120);
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cacheDir);
    _argIndex = 2;
    // Positions 1 and 2 follow the same cacheDir-then-uid order as the other record methods.
    _statement.bindString(_argIndex, uid);
    __db.oooOO00();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 165));
      final int _cursorIndexOfUid = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 126));
      final int _cursorIndexOfLanguage = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 173));
      final int _cursorIndexOfCacheDir = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 81));
      final int _cursorIndexOfThumbsDir = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 118));
      final int _cursorIndexOfIndexPath = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 123));
      final int _cursorIndexOfIntroPath = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 117));
      final LoadRecord _result;
      // Only the first row is mapped; if several rows come back, the others are dropped.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpCacheDir;
        if (_cursor.isNull(_cursorIndexOfCacheDir)) {
          _tmpCacheDir = null;
        } else {
          _tmpCacheDir = _cursor.getString(_cursorIndexOfCacheDir);
        }
        final String _tmpThumbsDir;
        if (_cursor.isNull(_cursorIndexOfThumbsDir)) {
          _tmpThumbsDir = null;
        } else {
          _tmpThumbsDir = _cursor.getString(_cursorIndexOfThumbsDir);
        }
        final String _tmpIndexPath;
        if (_cursor.isNull(_cursorIndexOfIndexPath)) {
          _tmpIndexPath = null;
        } else {
          _tmpIndexPath = _cursor.getString(_cursorIndexOfIndexPath);
        }
        final String _tmpIntroPath;
        if (_cursor.isNull(_cursorIndexOfIntroPath)) {
          _tmpIntroPath = null;
        } else {
          _tmpIntroPath = _cursor.getString(_cursorIndexOfIntroPath);
        }
        // Builds the record from the seven values read above; the id is a primitive long, while
        // each text field may be null.
        _result = new LoadRecord(_tmpId,_tmpUid,_tmpLanguage,_tmpCacheDir,_tmpThumbsDir,_tmpIndexPath,_tmpIntroPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit values from column 0 for the given uid; the result may contain null
   * entries and is empty rather than null when no rows match.
   */
  @Override
  public List<String> listThumbs(String uid, int limit) {
    TextDecoder.decode(new byte[]{}, 241);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 123);
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    // limit binds at position 2, after uid, matching the argument count of 2 given to acquire.
    _statement.bindLong(_argIndex, limit);
    __db.oooOO00();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Rows are appended in cursor order, so the list keeps whatever order the query returns.
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same pattern as listThumbs and listImages, a uid and a row limit in and a list of column-0
   * strings out, with only the SQL text coming from a different decoder call.
   */
  @Override
  public List<String> listFaces(String uid, int limit) {
    ByteStringDecoder.decode(new byte[]{}, 216);
    final String _sql = TextDecoder.decode(new byte[]{}, 154);
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.oooOO00();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // For a cursor with zero rows this creates an empty list with capacity 0, and the loop below
      // adds nothing.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL value in column 0 is added as null, so the list size always equals the number of
        // rows read.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one record by cacheDir and uid, returning the first row as a LoadRecord or null when
   * no row matches.
   */
  @Override
  public LoadRecord fetchRecord(String cacheDir, String uid) {
    ByteStringDecoder.decode(new byte[]{}, 64);
    final String _sql = TextDecoder.decode(new byte[]{}, 223);
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cacheDir);
    _argIndex = 2;
    // The bound values are read at call time, so later changes to the caller's strings cannot
    // affect this query.
    _statement.bindString(_argIndex, uid);
    __db.oooOO00();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 206));
      final int _cursorIndexOfUid = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 13));
      final int _cursorIndexOfLanguage = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 188));
      final int _cursorIndexOfCacheDir = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 101));
      final int _cursorIndexOfThumbsDir = Collector.columnIndex(_cursor, TextDecoder.decode(new byte[]{}, 160));
      final int _cursorIndexOfIndexPath = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 90));
      final int _cursorIndexOfIntroPath = Collector.columnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 184));
      final LoadRecord _result;
      // An empty cursor skips the mapping entirely and leads to the null return below.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpCacheDir;
        if (_cursor.isNull(_cursorIndexOfCacheDir)) {
          _tmpCacheDir = null;
        } else {
          _tmpCacheDir = _cursor.getString(_cursorIndexOfCacheDir);
        }
        final String _tmpThumbsDir;
        if (_cursor.isNull(_cursorIndexOfThumbsDir)) {
          _tmpThumbsDir = null;
        } else {
          _tmpThumbsDir = _cursor.getString(_cursorIndexOfThumbsDir);
        }
        final String _tmpIndexPath;
        if (_cursor.isNull(_cursorIndexOfIndexPath)) {
          _tmpIndexPath = null;
        } else {
          _tmpIndexPath = _cursor.getString(_cursorIndexOfIndexPath);
        }
        final String _tmpIntroPath;
        if (_cursor.isNull(_cursorIndexOfIntroPath)) {
          _tmpIntroPath = null;
        } else {
          _tmpIntroPath = _cursor.getString(_cursorIndexOfIntroPath);
        }
        // The seven-field constructor call is the same in all five record methods, so they all
        // depend on one LoadRecord field order.
        _result = new LoadRecord(_tmpId,_tmpUid,_tmpLanguage,_tmpCacheDir,_tmpThumbsDir,_tmpIndexPath,_tmpIntroPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing here also runs when LoadRecord construction throws, so neither the cursor nor the
      // statement is left open after the cursor exists.
      _cursor.close();
      _statement.release();
    }
  }
}
