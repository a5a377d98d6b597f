/*
 * Stores the saved login in the "login" table, and the login plus four integer settings in the
 * "settings" table. Both tables are keyed by id, and writes replace any row with the same id. Each
 * insert opens the writable database, writes one row and closes the database again. The two reads
 * return cursors over the whole table, which the caller must close.
 */
package com.bravovex.PRODbNewR10;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the saved login, and the login with the four settings that the settings dialog saves.
 * A row is replaced when its id is written again.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Login.db";
    private static final String TABLE_LOGIN = "login";
    private static final String TABLE_SETTINGS = "settings";
    /**
     * Both tables start with these five columns, so a settings row holds a full login as well as
     * bsmh, savd, savtime and set3.
     */
    private static final String LOGIN_COLUMNS = "id INTEGER PRIMARY KEY, UName TEXT, UPsd TEXT, MobileNo TEXT, DeviceSerial TEXT";

    public DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade: if this number is raised without adding upgrade code,
        // tables already on a device are left as they are.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_LOGIN + " (" + LOGIN_COLUMNS + ")");
        db.execSQL("CREATE TABLE " + TABLE_SETTINGS + " (" + LOGIN_COLUMNS + ", bsmh INTEGER, savd INTEGER, savtime INTEGER, set3 INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Shared by both inserts, so the five login columns are filled the same way in either table.
     */
    private static ContentValues login(int id, String UName, String UPsd, String MobileNo, String DeviceSerial) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("UName", UName);
        values.put("UPsd", UPsd);
        values.put("MobileNo", MobileNo);
        values.put("DeviceSerial", DeviceSerial);
        return values;
    }

    public boolean insertData(int id, String UName, String UPsd, String MobileNo, String DeviceSerial) {
        // The try-with-resources closes the database after the single insert, so the next
        // getReadableDatabase or getWritableDatabase call opens it again.
        try (SQLiteDatabase db = getWritableDatabase()) {
            // CONFLICT_REPLACE deletes the row with the same id and writes the new one, so writing
            // id 1 twice leaves one row. insertWithOnConflict returns -1 on failure, which becomes
            // false here.
            return db.insertWithOnConflict(TABLE_LOGIN, null,
                    login(id, UName, UPsd, MobileNo, DeviceSerial), SQLiteDatabase.CONFLICT_REPLACE) != -1;
        }
    }

    /**
     * The last three arguments repeat earlier choices (the callers pass bsmh, savd, bsmh) and are
     * not kept.
     */
    public boolean insertDatasav(int id, String UName, String UPsd, String MobileNo, String DeviceSerial,
                                 int bsmh, int savd, int savtime, int set3, int bsmh2, int savd2, int bsmh3) {
        ContentValues values = login(id, UName, UPsd, MobileNo, DeviceSerial);
        values.put("bsmh", bsmh);
        values.put("savd", savd);
        values.put("savtime", savtime);
        values.put("set3", set3);
        try (SQLiteDatabase db = getWritableDatabase()) {
            return db.insertWithOnConflict(TABLE_SETTINGS, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
        }
    }

    public Cursor getAllData() {
        // The database is left open here because the returned cursor still reads from it.
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_LOGIN, null);
    }

    public Cursor getAllDatasa() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_SETTINGS, null);
    }
}
