/*
 * Gives access to a prebuilt SQLite dictionary kept as a file in an S3DEnglishED folder on
 * external storage. copyDatabaseFromAssets fills that file from the app asset of the same name,
 * and databaseExists and openDatabase open it. rawQuery works on the handle that openDatabase
 * stores, so openDatabase must come first.
 */
package com.d3s.s3denglish.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DictionaryDatabaseHelper extends SQLiteOpenHelper {
    private static String databasePath = "/sdCard/data/com.d3s.s3denglish/databases/";
    private static String databaseName = "Dict_e_v_3.db";
    private static int databaseVersion = 1;

    public SQLiteDatabase database;
    private final Context context;

    public DictionaryDatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
        this.context = context;
        // The path is static, so this assignment changes it for every instance.
        databasePath = Environment.getExternalStorageDirectory() + "/S3DEnglishED/";
    }

    /**
     * FileOutputStream does not create folders, so the S3DEnglishED folder must already exist. The
     * asset is copied in 1024-byte chunks, and both streams close even on failure.
     */
    public void copyDatabaseFromAssets() throws IOException {
        String outFileName = databasePath + databaseName;
        try (InputStream myInput = context.getAssets().open(databaseName);
             OutputStream myOutput = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        }
    }

    public void openDatabase() {
        this.database = SQLiteDatabase.openDatabase(databasePath + databaseName, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }

        super.close();

    }

    public Cursor rawQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // With write-ahead logging off, changes go into the main database file rather than a
        // separate -wal file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            db.disableWriteAheadLogging();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            try {
                context.deleteDatabase(databaseName);
                copyDatabaseFromAssets();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Opening read-only and catching SQLiteException turns a missing or unreadable file into
     * false; a handle that did open is closed at once.
     */
    public boolean databaseExists() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(databasePath + databaseName, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            // database not yet created
        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null ? true : false;
    }

}
