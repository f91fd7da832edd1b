package support.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for AndroidX SQLite's open helper under the renamed name the city picker uses: hands out the readable database. */
public interface SqliteOpenHelper {
    /**
     * Returns Android's SQLiteDatabase, where AndroidX's SupportSQLiteOpenHelper gives a
     * SupportSQLiteDatabase.
     */
    SQLiteDatabase getReadableDatabase();
}
