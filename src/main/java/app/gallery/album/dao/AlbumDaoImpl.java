/*
 * Maps Item objects to and from database rows through Room's runtime classes. Writes go through
 * two statements built once in the constructor: an insertion adapter that binds an Item's five
 * fields, and a shared delete statement reused across calls. Both writes run inside a transaction
 * after asserting they are off the main thread. Reads run SQL and look up column names produced by
 * Decode.decode, turning each cursor row into a new Item with the same null handling in every
 * reader. getAll and search return LiveData that re-runs the query when a watched table changes,
 * while getAllNow queries once on the calling thread.
 */
package app.gallery.album.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.util.text.codec.Decode;
import app.gallery.data.model.Item;

import androidx.room.util.CursorUtil;

public final class AlbumDaoImpl implements ItemDao {
  public final RoomDatabase database;

  /**
   * Built once so each insert reuses the same statement; its placeholder positions 1 to 5 must
   * match the column order of the SQL returned by createQuery.
   */
  public final EntityInsertionAdapter<Item> insertionAdapter;

  /**
   * Room hands back the cached statement when it is free and a new one otherwise, so acquire and
   * release must bracket each use.
   */
  public final SharedSQLiteStatement deleteStatement;

  public AlbumDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Item>(database) {
      @Override
      public String createQuery() {
        return Decode.decode(new byte[] {}, 7);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.size == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.size);
        }
        if (value.path == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.path);
        }
        if (value.timestamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.timestamp);
        }
      }
    };
    new AtomicBoolean(false);
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        Decode.decode(new byte[] {}, 20);
        return Decode.decode(new byte[] {}, 203);
      }
    };
  }

  @Override
  public long insert(final Item item) {
    // The asserts run before the transaction opens, so a call on the main thread or inside a
    // suspending transaction fails without touching the database.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    long _result;
    try {
      // Returns the new row id from the adapter; if it throws, setTransactionSuccessful is skipped
      // and endTransaction in the finally block rolls the insert back.
      _result = insertionAdapter.insertAndReturnId(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return _result;
  }

  @Override
  public void deleteById(final long itemId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // The id fills the single placeholder at position 1; an id that matches no row deletes nothing
    // and raises no error.
    _stmt.bindLong(1, itemId);
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after the transaction ends, whether or not the delete threw, so the shared
      // statement is free for the next call.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Item>> getAll() {
    Decode.decode(new byte[] {}, 206);
    final String _sql = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 21);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the tables the tracker watches; any write to them reruns call and
    // posts the new list. false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{Decode.decode(new byte[] {}, 251)}, false, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        // Each run opens a fresh cursor on the same acquired statement and closes it in finally,
        // so repeated refreshes do not leak cursors.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by column name once per run; a missing column throws
          // IllegalArgumentException rather than reading a wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 4));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 150));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 27));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 122));
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 233));
          // Sized from the row count; an empty result gives an empty list, never null.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Item _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // isNull is checked first so a NULL column becomes a null field instead of whatever
            // getString or getLong returns for it.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item = new Item(_tmpId, _tmpTitle, _tmpSize, _tmpPath, _tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Item>> search(final String keyword) {
    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 152);
    final String _sql = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 10);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The keyword is bound as a value at position 1, so its text is never spliced into the SQL;
    // this single binding serves every refresh.
    _statement.bindString(1, keyword);
    // Same refresh and row mapping as getAll, with its own statement and column names.
    return database.getInvalidationTracker().createLiveData(new String[]{Decode.decode(new byte[] {}, 122)}, false, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 62));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 129));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 187));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 144));
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 124));
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Item _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item = new Item(_tmpId, _tmpTitle, _tmpSize, _tmpPath, _tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Item> getAllNow() {
    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 51);
    final String _sql = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 30);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread with no main-thread assertion, unlike the write methods; the list
    // is a one-time snapshot that does not follow later changes.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[] {}, 114));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 249));
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 0));
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 85));
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, Decode.decode(new byte[] {}, 107));
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Item _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item = new Item(_tmpId, _tmpTitle, _tmpSize, _tmpPath, _tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData readers, the statement is released right after the single query, since
      // nothing reuses it.
      _statement.release();
    }
  }
}
