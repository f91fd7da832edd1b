/*
 * Opens the city database lazily and converts query cursors into City objects. The first
 * getDatabase call builds a Database and caches it in the database field. It is built from a
 * CityDbHelper for dbName, the default logger and transformer, and RxJava's io scheduler. Later
 * calls return the cached Database. parseCities reads one City per cursor row, looking up each
 * column by name. Callers such as the list filter close the cursor afterwards.
 */
package city.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.sql.Database;
import app.data.sql.DatabaseDefaults;
import app.strings.ByteStringDecoder;
import app.widget.citypicker.library.city.model.City;
import app.widget.citypicker.library.city.sqlite.CityDbHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

import support.sqlite.db.SqliteOpenHelper;
import app.strings.StringCodec;

public class CityRepository {
    public Context context;
    public String dbName;
    public Database database;

    static {
        ByteStringDecoder.decode(new byte[]{}, 46);
    }

    public CityRepository(Context context, String dbName) {
        this.context = context;
        // An empty or null name leaves dbName null, and that null is what getDatabase hands to
        // CityDbHelper.
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
    }

    /**
     * 第一次调用时打开数据库，之后复用同一个实例
     */
    public final Database getDatabase() {
        if (database != null) {
            return database;
        }
        DatabaseDefaults.Logger logger = DatabaseDefaults.DEFAULT_LOGGER;
        ObservableTransformer<Object, Object> transformer = DatabaseDefaults.DEFAULT_TRANSFORMER;
        SqliteOpenHelper openHelper = new CityDbHelper(context, dbName, 2).openHelper;
        Scheduler scheduler = Schedulers.io();
        database = new Database(openHelper, logger, scheduler, transformer);
        return database;
    }

    /**
     * 把Cursor的数据转换成City列表
     */
    public final List<City> parseCities(Cursor cursor) {
        // The list is presized to the row count. moveToNext advances from the cursor's current
        // position, so a fresh cursor is read from its first row to its last.
        List<City> cities = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 102)));
            String code = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 198)));
            String letter = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 117)));
            String region = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 3)));
            String phone = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 67)));
            String zipCode = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 33)));
            String isHot = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 9)));
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 26)));
            City city = new City();
            city.name = name;
            city.code = code;
            city.letter = letter;
            city.region = region;
            city.phone = phone;
            city.zipCode = zipCode;
            // isHot is true only when the column text equals the decoded constant; a null column
            // value gives false.
            city.isHot = StringCodec.decode(new byte[]{}, 31).equals(isHot);
            cities.add(city);
        }
        return cities;
    }

}
