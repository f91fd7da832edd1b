package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao2.ItemDao;
import app.cache.dao2.PageDaoImpl;

import oOo00O00.ooOO0ooO.oO00o0OO.oOooo0o;
import oOo00O00.ooOO0ooO.oO00o0O_2;
import oOo00O00.ooOO0ooO.oo0ooo0o_2;
import oOo00O00.ooOO0ooO.ooO0ooO0_2;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int ZERO_VALUE;
    public volatile ItemDao batteryDaoImpl;

    static {
        ZERO_VALUE = 0;
    }

    @Override // com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
    public ItemDao batteryDao() {
        if (this.batteryDaoImpl != null) {
            return this.batteryDaoImpl;
        }
        synchronized (this) {
            if (this.batteryDaoImpl == null) {
                this.batteryDaoImpl = new PageDaoImpl(this);
            }
            return this.batteryDaoImpl;
        }
    }

    @Override // androidx.room.RoomDatabase
    public oO00o0O_2 OO00() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new oO00o0O_2(this, hashMap, hashMap2, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 112));
    }

    // Each DAO class mapped to the type converters it requires
    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> o0OOOooO() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(ItemDao.class, Collections.emptyList());
        return converters;
    }

    @Override // androidx.room.RoomDatabase
    public oOo00O00.oO0OOo0o.o0O0O0O0.o0o00o oOooo0o(oo0ooo0o_2 configuration) {
        ooO0ooO0_2 openCallback = new ooO0ooO0_2(configuration, new ooO0ooO0_2.o0O0O0O0(2) {
            @Override // oOo00O00.ooOO0ooO.ooO0ooO0_2.o0O0O0O0
            public void o0O0O0O0(oOo00O00.oO0OOo0o.o0O0O0O0.o0OOOooO db) {
                db.oo0ooo0o(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 191));
                db.oo0ooo0o(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 247));
                db.oo0ooo0o(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 92));
            }

            @Override // oOo00O00.ooOO0ooO.ooO0ooO0_2.o0O0O0O0
            public void o0OOOooO(oOo00O00.oO0OOo0o.o0O0O0O0.o0OOOooO db) {
            }

            @Override // oOo00O00.ooOO0ooO.ooO0ooO0_2.o0O0O0O0
            public void OO00(oOo00O00.oO0OOo0o.o0O0O0O0.o0OOOooO db) {
                RoomDatabase database = ScenesBatteryDatabase_Impl.this;
                int zeroValue = ScenesBatteryDatabase_Impl.ZERO_VALUE;
                List<RoomDatabase.oooOO00> callbacks = database.ooOo0oOO_3;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.ooOo0oOO_3.get(i));
                    }
                }
            }

            @Override // oOo00O00.ooOO0ooO.ooO0ooO0_2.o0O0O0O0
            public void oooOO00(oOo00O00.oO0OOo0o.o0O0O0O0.o0OOOooO db) {
                db.oo0ooo0o(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 70));
                RoomDatabase database = ScenesBatteryDatabase_Impl.this;
                int zeroValue = ScenesBatteryDatabase_Impl.ZERO_VALUE;
                List<RoomDatabase.oooOO00> callbacks = database.ooOo0oOO_3;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.ooOo0oOO_3.get(i));
                    }
                }
            }

            @Override // oOo00O00.ooOO0ooO.ooO0ooO0_2.o0O0O0O0
            public void oOooo0o(oOo00O00.oO0OOo0o.o0O0O0O0.o0OOOooO db) {
                RoomDatabase database = ScenesBatteryDatabase_Impl.this;
                int zeroValue = ScenesBatteryDatabase_Impl.ZERO_VALUE;
                database.o0O0O0O0_4 = db;
                ScenesBatteryDatabase_Impl.this.ooO00o0O(db);
                List<RoomDatabase.oooOO00> callbacks = ScenesBatteryDatabase_Impl.this.ooOo0oOO_3;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ScenesBatteryDatabase_Impl.this.ooOo0oOO_3.get(i).o0O0O0O0(db);
                    }
                }
            }

            @Override // oOo00O00.ooOO0ooO.ooO0ooO0_2.o0O0O0O0
            public void o0o00o(oOo00O00.oO0OOo0o.o0O0O0O0.o0OOOooO db) {
                oOo00O00.ooOO0ooO.oO00o0OO.oooOO00.o0O0O0O0(db);
            }

            // Compares the expected table schema with the one found in the database
            @Override // oOo00O00.ooOO0ooO.ooO0ooO0_2.o0O0O0O0
            public ooO0ooO0_2.oooOO00 o0OOo0o(oOo00O00.oO0OOo0o.o0O0O0O0.o0OOOooO db) {
                HashMap<String, oOooo0o.o0O0O0O0> columns = new HashMap<>(3);
                columns.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 127), new oOooo0o.o0O0O0O0(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 241), app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 26), false, 1, null, 1));
                columns.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 55), new oOooo0o.o0O0O0O0(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 123), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 139), true, 0, null, 1));
                columns.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 118), new oOooo0o.o0O0O0O0(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 66), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 48), true, 0, null, 1));
                HashSet<oOooo0o.oooOO00> foreignKeys = new HashSet<>(0);
                HashSet<oOooo0o.oOooo0o_2> indices = new HashSet<>(0);
                oOooo0o tableInfo = new oOooo0o(app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 145), columns, foreignKeys, indices);
                oOooo0o existingInfo = oOooo0o.o0O0O0O0(db, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 25));
                if (!tableInfo.equals(existingInfo)) {
                    return new ooO0ooO0_2.oooOO00(false, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 164) + tableInfo + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 255) + existingInfo);
                }
                return new ooO0ooO0_2.oooOO00(true, null);
            }
        }, app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 238), app.util.text.cipher.strings.codec.ObfuscatedStringDecoder.decode(new byte[]{}, 24));
        Context context = configuration.oooOO00;
        String name = configuration.OO00;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        oOo00O00.oO0OOo0o.o0O0O0O0.o0o00o.oooOO00 helperConfiguration = new oOo00O00.oO0OOo0o.o0O0O0O0.o0o00o.oooOO00(context, name, openCallback, false);
        return configuration.o0O0O0O0.o0O0O0O0(helperConfiguration);
    }
}
