/*
 * Looks up phrases whose source text starts with a given prefix, reading from the dictionary
 * database through the shared helper. Each search opens the helper, runs one parameterized LIKE
 * query, copies each row into a WordItem, then closes the cursor and the helper before returning,
 * so calls are self-contained and can follow one another. searchPhrasesFrom reads table phrase and
 * takes the target text from column 2. searchPhrasesFromClean matches l_from_clean in table
 * phrase2 and takes the target text from column 7.
 */
package com.d3s.s3denglish.dao;

import android.content.Context;
import android.database.Cursor;

import com.d3s.s3denglish.entity.WordItem;
import com.d3s.s3denglish.utils.DictionaryDatabaseHelper;

import java.util.ArrayList;

/**
 * Lớp handle query cụm từ
 */
public class PhraseDao {
    /**
     * Built once per DAO; each search opens it at the start and closes it before returning.
     */
    private DictionaryDatabaseHelper database;

    public PhraseDao(Context context) {
        database = new DictionaryDatabaseHelper(context);
    }

    /**
     * Tìm câu từ bắt đầu từ
     *
     * @param srcWord : Cụm từ bắt đầu
     * @return ArrayList<WordItem>
     */
    public ArrayList<WordItem> searchPhrasesFrom(String srcWord) {
        ArrayList<WordItem> listWord = new ArrayList<>();
        database.openDatabase();

        String SQL_WORD_QUERY = "Select * from phrase where l_from like ?";

        // The prefix is bound as a parameter with a trailing %, so "take" becomes "take%" and also
        // matches "take off". Any % or _ inside srcWord still acts as a LIKE wildcard, and a null
        // srcWord becomes the literal text "null%".
        Cursor cursor = database.rawQuery(SQL_WORD_QUERY, new String[]{srcWord + "%"});
        // When there are no rows, moveToFirst finds nothing and isAfterLast is already true, so
        // the loop is skipped and an empty list is returned.
        cursor.moveToFirst();

        // looping through all rows
        while (!cursor.isAfterLast()) {
            WordItem wordItem = new WordItem();

            wordItem._id = cursor.getInt(0);
            wordItem.wordFrom = cursor.getString(1);
            wordItem.wordTo = cursor.getString(2);
            listWord.add(wordItem);

            cursor.moveToNext();
        }
        cursor.close();
        database.close();


        return listWord;
    }

    /**
     * Search phrases <br>
     * avoid special characters
     *
     * @param srcWord Special word
     * @return Trả về cụm từ tìm được
     */
    public ArrayList<WordItem> searchPhrasesFromClean(String srcWord) {
        ArrayList<WordItem> listWord = new ArrayList<>();

        database.openDatabase();

        String SQL_WORD_QUERY = "Select * from phrase2 where l_from_clean like ?";

        Cursor cursor = database.rawQuery(SQL_WORD_QUERY, new String[]{srcWord + "%"});
        cursor.moveToFirst();

        // looping through all rows
        while (!cursor.isAfterLast()) {
            // A row whose read throws is logged and left out of the list; moveToNext below still
            // runs, so the loop keeps advancing.
            try {
                WordItem wordItem = new WordItem();
                wordItem._id = cursor.getInt(0);
                wordItem.wordFrom = cursor.getString(1);
                wordItem.wordTo = cursor.getString(7);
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

}
