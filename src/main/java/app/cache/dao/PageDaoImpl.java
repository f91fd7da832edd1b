/*
 * Reads CatalogEntry rows from a Room database through three queries: two take a list of strings
 * that are bound as query arguments, and one takes no arguments. Each method follows the same
 * path. It builds the SQL text and acquires a pooled RoomSQLiteQuery, then binds any arguments. It
 * checks the calling thread is not inside a suspending transaction and runs the query on the
 * shared database. Finally it finds ten columns by name and turns each cursor row into one
 * CatalogEntry. A finally block closes the cursor and releases the query even when a column lookup
 * or a row read throws.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.core.query.codec.DecodedAppender;
import app.strings.ObfuscatedStringDecoder;
import app.catalog.model.CatalogEntry;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import app.strings.StringDecoder;
import androidx.room.util.CursorUtil;

/**
 * All state lives in the one database field, and every method opens and disposes of its own cursor
 * and query, so calls do not depend on one another's order.
 */
public final class PageDaoImpl implements ResultMatcher {

	/**
	 * Supplied once by the constructor and used by every query method; the methods never replace
	 * it.
	 */
	public final RoomDatabase database;

	public PageDaoImpl(RoomDatabase mDatabase) {
		this.database = mDatabase;
	}

	/**
	 * Returns one CatalogEntry per result row, in cursor order; an empty result gives an empty
	 * list, never null.
	 */
	@Override
	public List<CatalogEntry> resolveNames(List<String> stubs) {
		// The builder collects the SQL text; the placeholder run is appended after the leading
		// text so the argument slots line up with the list.
		StringBuilder builder = new StringBuilder();
		builder.append(ObfuscatedStringDecoder.decode(new byte[]{}, 191));
		int count = stubs.size();
		// one bind placeholder per argument
		StringUtil.appendPlaceholders(builder, count);
		// The declared argument count equals the list size, matching the placeholders just
		// appended; the SQL string is whatever DecodedAppender.appendDecodedReturn returns for the
		// builder.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(DecodedAppender.appendDecodedReturn(new byte[]{-47, -15}, 248, builder), count + 0);
		// SQLite bind positions start at 1, not 0, so the counter begins at 1 and advances once
		// per element.
		int index = 1;
		for (String name : stubs) {
			// A null element is bound as SQL NULL rather than passed to bindString; for a list of
			// three where the second is null, the calls are bindString(1), bindNull(2),
			// bindString(3).
			if (name == null) {
				query.bindNull(index);
			} else {
				query.bindString(index, name);
			}
			index++;
		}
		// Room throws here if the call is made from inside a suspending transaction, before any
		// query work starts.
		this.database.assertNotSuspendingTransaction();
		// The query runs without copying the cursor and without a cancellation signal, so the
		// cursor stays tied to the database until closed below.
		Cursor cur = DBUtil.query(this.database, query, false, null);
		try {
			// Each column is found by name, and getColumnIndexOrThrow throws if the result lacks
			// it; the finally block still closes the cursor in that case.
			int longIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 89));
			int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 146));
			int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 0));
			int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 129));
			int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 189));
			int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 139));
			int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 127));
			int fifthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 201));
			int thirdIntIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 228));
			int sixthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 64));
			// The list is sized to the row count up front, so it does not have to grow while rows
			// are added.
			List<CatalogEntry> result = new ArrayList<CatalogEntry>(cur.getCount());
			while (cur.moveToNext()) {
				final Long longValue;
				// Checking isNull first keeps a SQL NULL as a null Long instead of letting getLong
				// read it as a number; every later column uses the same guard.
				if (cur.isNull(longIndex)) { longValue = null;
				} else { longValue = cur.getLong(longIndex); }
				final String firstText;
				if (cur.isNull(firstTextIndex)) { firstText = null;
				} else { firstText = cur.getString(firstTextIndex); }
				final String secondText;
				if (cur.isNull(secondTextIndex)) { secondText = null;
				} else { secondText = cur.getString(secondTextIndex); }
				final Integer firstInt;
				if (cur.isNull(firstIntIndex)) { firstInt = null;
				} else { firstInt = cur.getInt(firstIntIndex); }
				final Integer secondInt;
				if (cur.isNull(secondIntIndex)) { secondInt = null;
				} else { secondInt = cur.getInt(secondIntIndex); }
				final String thirdText;
				if (cur.isNull(thirdTextIndex)) { thirdText = null;
				} else { thirdText = cur.getString(thirdTextIndex); }
				final String fourthText;
				if (cur.isNull(fourthTextIndex)) { fourthText = null;
				} else { fourthText = cur.getString(fourthTextIndex); }
				final String fifthText;
				if (cur.isNull(fifthTextIndex)) { fifthText = null;
				} else { fifthText = cur.getString(fifthTextIndex); }
				final Integer thirdInt;
				if (cur.isNull(thirdIntIndex)) { thirdInt = null;
				} else { thirdInt = cur.getInt(thirdIntIndex); }
				final String sixthText;
				if (cur.isNull(sixthTextIndex)) { sixthText = null;
				} else { sixthText = cur.getString(sixthTextIndex); }
				// The ten values go to the constructor in this fixed order: one Long, then strings
				// and Integers interleaved. Reordering either the lookups or these arguments would
				// put values in the wrong fields.
				final CatalogEntry model =
						new CatalogEntry(longValue, firstText, secondText, firstInt, secondInt, thirdText, fourthText, fifthText, thirdInt, sixthText);
				result.add(model);
			}
			return result;
		}
		finally {
			// The cursor is closed before the query is released, and both run whether the method
			// returns normally or throws.
			cur.close();
			query.release();
		}
	}

	/**
	 * Follows the same steps as resolveNames with its own SQL text and column names; the ids are
	 * bound in list order starting at position 1.
	 */
	@Override
	public List<CatalogEntry> resolveIds(List<String> ids) {
		StringBuilder builder = new StringBuilder();
		builder.append(StringDecoder.decode(new byte[]{}, 95));
		int count = ids.size();
		// one bind placeholder per argument
		StringUtil.appendPlaceholders(builder, count);
		// The argument count again equals the list size, so an empty list gives a query with no
		// bound arguments.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(DecodedAppender.appendDecodedReturn(new byte[]{97}, 72, builder), count + 0);
		int index = 1;
		for (String id : ids) {
			if (id == null) {
				query.bindNull(index);
			} else {
				query.bindString(index, id);
			}
			index++;
		}
		// Same transaction check as in resolveNames, done after binding and before running the
		// query.
		this.database.assertNotSuspendingTransaction();
		Cursor cur = DBUtil.query(this.database, query, false, null);
		try {
			int longIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 118));
			int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 129));
			int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 125));
			int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 116));
			int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 237));
			int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 118));
			int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 219));
			int fifthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 15));
			int thirdIntIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 147));
			int sixthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 56));
			// Result rows are collected in cursor order, one CatalogEntry per row.
			List<CatalogEntry> result = new ArrayList<CatalogEntry>(cur.getCount());
			while (cur.moveToNext()) {
				final Long longValue;
				if (cur.isNull(longIndex)) { longValue = null;
				} else { longValue = cur.getLong(longIndex); }
				final String firstText;
				if (cur.isNull(firstTextIndex)) { firstText = null;
				} else { firstText = cur.getString(firstTextIndex); }
				final String secondText;
				if (cur.isNull(secondTextIndex)) { secondText = null;
				} else { secondText = cur.getString(secondTextIndex); }
				final Integer firstInt;
				if (cur.isNull(firstIntIndex)) { firstInt = null;
				} else { firstInt = cur.getInt(firstIntIndex); }
				final Integer secondInt;
				if (cur.isNull(secondIntIndex)) { secondInt = null;
				} else { secondInt = cur.getInt(secondIntIndex); }
				final String thirdText;
				if (cur.isNull(thirdTextIndex)) { thirdText = null;
				} else { thirdText = cur.getString(thirdTextIndex); }
				final String fourthText;
				if (cur.isNull(fourthTextIndex)) { fourthText = null;
				} else { fourthText = cur.getString(fourthTextIndex); }
				final String fifthText;
				if (cur.isNull(fifthTextIndex)) { fifthText = null;
				} else { fifthText = cur.getString(fifthTextIndex); }
				final Integer thirdInt;
				if (cur.isNull(thirdIntIndex)) { thirdInt = null;
				} else { thirdInt = cur.getInt(thirdIntIndex); }
				final String sixthText;
				if (cur.isNull(sixthTextIndex)) { sixthText = null;
				} else { sixthText = cur.getString(sixthTextIndex); }
				final CatalogEntry model =
						new CatalogEntry(longValue, firstText, secondText, firstInt, secondInt, thirdText, fourthText, fifthText, thirdInt, sixthText);
				result.add(model);
			}
			return result;
		}
		finally {
			cur.close();
			query.release();
		}
	}

	/**
	 * Reads every row the SQL text returns, mapping columns exactly as the other two methods do.
	 */
	@Override
	public List<CatalogEntry> loadAll() {
		// decoded value is not used
		StringDecoder.decode(new byte[]{}, 190);
		// Acquired with zero arguments, so nothing is bound before the query runs.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 2), 0);
		this.database.assertNotSuspendingTransaction();
		// Runs on the shared database field after the transaction check, with no cursor copy or
		// cancellation signal.
		Cursor cur = DBUtil.query(this.database, query, false, null);
		try {
			int longIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 60));
			int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 69));
			int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 240));
			int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 144));
			int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 39));
			int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 150));
			int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 19));
			int fifthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 3));
			int thirdIntIndex = CursorUtil.getColumnIndexOrThrow(cur, ObfuscatedStringDecoder.decode(new byte[]{}, 224));
			int sixthTextIndex = CursorUtil.getColumnIndexOrThrow(cur, StringDecoder.decode(new byte[]{}, 243));
			List<CatalogEntry> result = new ArrayList<CatalogEntry>(cur.getCount());
			// Each pass reads one row; moveToNext returns false after the last row, and at once
			// when the cursor is empty.
			while (cur.moveToNext()) {
				final Long longValue;
				if (cur.isNull(longIndex)) { longValue = null;
				} else { longValue = cur.getLong(longIndex); }
				final String firstText;
				if (cur.isNull(firstTextIndex)) { firstText = null;
				} else { firstText = cur.getString(firstTextIndex); }
				final String secondText;
				if (cur.isNull(secondTextIndex)) { secondText = null;
				} else { secondText = cur.getString(secondTextIndex); }
				final Integer firstInt;
				if (cur.isNull(firstIntIndex)) { firstInt = null;
				} else { firstInt = cur.getInt(firstIntIndex); }
				final Integer secondInt;
				if (cur.isNull(secondIntIndex)) { secondInt = null;
				} else { secondInt = cur.getInt(secondIntIndex); }
				final String thirdText;
				if (cur.isNull(thirdTextIndex)) { thirdText = null;
				} else { thirdText = cur.getString(thirdTextIndex); }
				final String fourthText;
				if (cur.isNull(fourthTextIndex)) { fourthText = null;
				} else { fourthText = cur.getString(fourthTextIndex); }
				final String fifthText;
				if (cur.isNull(fifthTextIndex)) { fifthText = null;
				} else { fifthText = cur.getString(fifthTextIndex); }
				final Integer thirdInt;
				if (cur.isNull(thirdIntIndex)) { thirdInt = null;
				} else { thirdInt = cur.getInt(thirdIntIndex); }
				final String sixthText;
				if (cur.isNull(sixthTextIndex)) { sixthText = null;
				} else { sixthText = cur.getString(sixthTextIndex); }
				final CatalogEntry model =
						new CatalogEntry(longValue, firstText, secondText, firstInt, secondInt, thirdText, fourthText, fifthText, thirdInt, sixthText);
				result.add(model);
			}
			return result;
		}
		finally {
			// Closing the cursor and releasing the pooled query here mirrors the other two
			// methods, so none of them holds a cursor open after returning.
			cur.close();
			query.release();
		}
	}

}
