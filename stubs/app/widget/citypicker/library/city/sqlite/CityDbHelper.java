package app.widget.citypicker.library.city.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import support.sqlite.db.SqliteOpenHelper;

/** Stand-in for the city picker library's database helper (not served here): opens the city database file by its name. */
public class CityDbHelper {
    public final SqliteOpenHelper openHelper;

    public CityDbHelper(Context context, String name, int version) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {}

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
        openHelper = helper::getReadableDatabase;
    }
}
