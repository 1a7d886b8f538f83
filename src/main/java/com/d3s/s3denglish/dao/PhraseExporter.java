/*
 * Dumps phrases from the dictionary database to a JSON file on external storage. getAllPhrases
 * reads every row of phrase2 into WordItems with only the id and source text set. exportToJson
 * writes whatever list it is given with Gson, so passing it the result of getAllPhrases exports
 * the whole table.
 */
package com.d3s.s3denglish.dao;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import com.d3s.s3denglish.entity.WordItem;
import com.d3s.s3denglish.utils.DictionaryDatabaseHelper;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Lấy dữ liệu từ Cụm từ (phrases)
 */
public class PhraseExporter {
    private DictionaryDatabaseHelper database;

    public PhraseExporter(Context context) {
        database = new DictionaryDatabaseHelper(context);
    }

    /**
     * Lấy toàn bộ dữ liệu ở Cụm từ (Phrases table)
     *
     * @return ArrayList<WordItem> List Cụm từ
     */
    public ArrayList<WordItem> getAllPhrases() {
        ArrayList<WordItem> listWord = new ArrayList<>();
        database.openDatabase();

        String SQL_WORD_QUERY = "Select * from phrase2";

        // An empty argument array is passed because the query has no placeholders.
        Cursor cursor = database.rawQuery(SQL_WORD_QUERY, new String[]{});
        cursor.moveToFirst();

        // looping through all rows
        while (!cursor.isAfterLast()) {
            try {
                WordItem wordItem = new WordItem();
                wordItem._id = cursor.getInt(0);
                wordItem.wordFrom = cursor.getString(1);
                // wordTo stays null here, and Gson leaves out null fields by default, so each
                // exported object carries only _id and wordFrom.
                listWord.add(wordItem);

            } catch (Exception e) {
                e.printStackTrace();
            }

            cursor.moveToNext();
        }
        cursor.close();
        database.close();

        return listWord;
    }

    /**
     * Export data into the json file
     *
     * @param data List data
     */
    public void exportToJson(ArrayList<WordItem> data) {
        // The target folder under the external storage root is not created here; when it does not
        // exist, FileWriter throws an IOException, which the catch below handles.
        File direct = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/S3DEnglishED");

        Gson gson = new com.google.gson.GsonBuilder().create();

        try {
            // FileWriter replaces any existing file with this name rather than appending to it.
            Writer writer = new FileWriter(direct.getPath() + File.separator + "Dict_e_v_2.json");
            gson.toJson(data, writer);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // Failures are only logged, and the caller gets no signal that the export did not
            // happen.
            e.printStackTrace();
        }
    }
}
