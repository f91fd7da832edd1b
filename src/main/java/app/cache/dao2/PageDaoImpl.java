/*
 * Room data access for ItemKey rows; each public method wraps its work in a Callable, hands it to
 * CoroutinesRoom.execute and delivers the result through the given Continuation. The reads, getAll
 * and loadSince, acquire a pooled query, map each cursor row to an ItemKey and release the query.
 * The writes, insert, delete and clear, run inside an explicit database transaction and use the
 * adapters and shared statement built once in the constructor. All methods share the single
 * RoomDatabase passed in.
 */
package app.cache.dao2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.strings.StringCipher;

/**
 * Implements ItemDao against one RoomDatabase; every field is final and set in the constructor, so
 * one instance serves all calls.
 */
public final class PageDaoImpl implements ItemDao {
    public final RoomDatabase db;
    /**
     * Binds ItemKey fields by position and executes the insert statement once per entity; shared
     * by every insert call.
     */
    public final EntityInsertionAdapter<ItemKey> insertAdapter;
    /**
     * Binds only the row id, so the statement it runs selects rows by that key alone.
     */
    public final EntityDeletionOrUpdateAdapter<ItemKey> deleteAdapter;
    /**
     * Parameterless statement reused by clear; Room hands out the same compiled statement whenever
     * it is free.
     */
    public final SharedSQLiteStatement clearStatement;

    public PageDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<ItemKey>(db) {
            @Override
            public String createQuery() {
                return StringCipher.decode(new byte[]{}, 32);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final ItemKey entity) {
                // rowId is a nullable Integer, so a missing id is bound as SQL NULL at position 1
                // instead of being unboxed, which would throw NullPointerException.
                if (entity.rowId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.rowId);
                }
                // Positions 2 and 3 carry stamp and kind; their order must match the placeholders
                // of the query returned by createQuery.
                statement.bindLong(2, entity.stamp);
                statement.bindLong(3, entity.kind);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ItemKey>(db) {
            @Override
            public String createQuery() {
                return StringCipher.decode(new byte[]{}, 207);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final ItemKey entity) {
                // Same null handling as the insert binding: an entity without a row id binds NULL
                // at position 1.
                if (entity.rowId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.rowId);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = StringDecoder.decode(new byte[]{}, 184);
                return StringDecoder.decode(new byte[]{}, 234);
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<ItemKey>> $completion) {
        final String _sql = StringDecoder.decode(new byte[]{}, 90);
        final String _sql2 = StringCipher.decode(new byte[]{}, 80);
        // Zero bind arguments are declared; the query comes from Room's shared pool and must be
        // released exactly once, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql2, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means no transaction is opened for this read; the CancellationSignal lets Room
        // abort the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(db, false, _cancellationSignal
                , new Callable<List<ItemKey>>() {
                    @Override
                    public List<ItemKey> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                        try {
                            // Column indexes are looked up once per query, and a missing column
                            // throws IllegalArgumentException before any row is read.
                            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 245));
                            final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 168));
                            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 6));
                            // Presized to the row count; a query with no rows yields an empty
                            // list, never null.
                            final List<ItemKey> _result = new ArrayList<ItemKey>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ItemKey _item;
                                final long _tmpStamp;
                                _tmpStamp = _cursor.getLong(_cursorIndexOfStamp);
                                final int _tmpKind;
                                _tmpKind = _cursor.getInt(_cursorIndexOfKind);
                                // The constructor takes only stamp and kind, so rowId is assigned
                                // separately after the null check.
                                _item = new ItemKey(_tmpStamp, _tmpKind);
                                final Integer _tmpRowId;
                                // isNull is checked first because getInt cannot represent a
                                // missing value; a NULL row id stays null on the item.
                                if (_cursor.isNull(_cursorIndexOfRowId)) {
                                    _tmpRowId = null;
                                } else {
                                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                                }
                                _item.rowId = _tmpRowId;
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Runs even if mapping throws, so the cursor is closed and the pooled
                            // query returned on every path.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object delete(final ItemKey[] items, Continuation<? super Unit> $completion) {
        // true routes the work through Room's transaction handling; the explicit begin and end
        // below make the whole batch one transaction.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Runs the bound delete once per element; if any throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every
                    // deletion in the batch.
                    deleteAdapter.handleMultiple(items);
                    db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin no-value result returned through the
                    // continuation.
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clear(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released in finally after it ends, so
                // the shared statement goes back to clearStatement even on failure.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                db.beginTransaction();
                try {
                    // The affected-row count is discarded; callers get no indication of how many
                    // rows were removed.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    clearStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object loadSince(final long value, Continuation<? super List<ItemKey>> $completion) {
        final String _sql = StringCipher.decode(new byte[]{}, 178);
        final String _sql2 = StringDecoder.decode(new byte[]{}, 130);
        // One argument slot is declared, matching the single bindLong below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql2, 1);
        int _argIndex = 1;
        // Bind indexes start at 1; value is bound as a 64-bit integer, so loadSince(42) binds 42
        // at position 1.
        _statement.bindLong(_argIndex, value);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal
                , new Callable<List<ItemKey>>() {
                    @Override
                    public List<ItemKey> call() throws Exception {
                        // The row mapping below mirrors getAll; only the query and its bound
                        // argument differ.
                        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                        try {
                            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 12));
                            final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 166));
                            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decode(new byte[]{}, 149));
                            final List<ItemKey> _result = new ArrayList<ItemKey>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ItemKey _item;
                                final long _tmpStamp;
                                _tmpStamp = _cursor.getLong(_cursorIndexOfStamp);
                                final int _tmpKind;
                                _tmpKind = _cursor.getInt(_cursorIndexOfKind);
                                _item = new ItemKey(_tmpStamp, _tmpKind);
                                final Integer _tmpRowId;
                                if (_cursor.isNull(_cursorIndexOfRowId)) {
                                    _tmpRowId = null;
                                } else {
                                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                                }
                                _item.rowId = _tmpRowId;
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object insert(final ItemKey[] items, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Inserts the elements in array order within the transaction; a failure part
                    // way rolls back the earlier inserts as well, and an empty array commits
                    // without writing anything.
                    insertAdapter.insert(items);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }
}
