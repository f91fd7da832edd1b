/*
 * Keeps only the helper; BriteDatabase also uses logger, scheduler and transformer.
 */
package app.data.sql;

import android.database.Cursor;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import support.sqlite.db.SqliteOpenHelper;

/** Stand-in for SqlBrite's BriteDatabase under its renamed name (not served here): runs a query on the helper's readable database. */
public class Database {
    public final SqliteOpenHelper helper;

    public Database(SqliteOpenHelper helper, DatabaseDefaults.Logger logger, Scheduler scheduler,
                    ObservableTransformer<Object, Object> transformer) {
        this.helper = helper;
    }

    public Cursor query(String sql, String... args) {
        return helper.getReadableDatabase().rawQuery(sql, args);
    }
}
