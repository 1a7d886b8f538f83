/*
 * Keeps a prebuilt SQLite word database, copied from the app asset WordEng.sqlite, in the app's
 * own database folder. prepareDatabase runs first: it either opens the existing file through the
 * helper, letting onUpgrade replace it when the stored version is below 7, or creates the folder
 * and copies the asset. openDatabase then stores a read-write handle that rawQuery uses, and close
 * releases both that handle and the helper's own.
 */
package com.d3s.s3denglish.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WordDatabaseHelper extends SQLiteOpenHelper {
    private static String databasePath = "/data/data/com.d3s.s3denglish/databases/";
    private static String databaseName = "WordEng.sqlite";
    private static int databaseVersion = 7;

    public SQLiteDatabase database;
    private final Context context;

    public WordDatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
        this.context = context;
        // Replaces the hard-coded default with the real per-app database folder.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
    }

    private boolean databaseExists() {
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

    private void copyDatabaseFromAssets() throws IOException {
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

    public void prepareDatabase() {
        if (databaseExists()) {
            // getWritableDatabase compares the stored version with 7; for example, a file at
            // version 6 triggers onUpgrade(6, 7), which deletes and re-copies it. The handle is
            // closed right away, so openDatabase is still needed before rawQuery.
            this.database = this.getWritableDatabase();
            this.close();
        } else {
            // Opening through the helper creates the databases folder and an empty file, which the
            // asset copy then overwrites; FileOutputStream alone would fail if the folder were
            // missing.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // A failed copy becomes an Error, which ordinary Exception handlers do not catch.
                throw new Error("Error copying database");
            }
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

}
