/*
 * Loads the vocabulary entries that belong to one category from the word database. The method
 * opens the helper and joins vocabularies to the voc_cat link table on the vocabulary id,
 * filtering by category id. It maps each row into a VocaItem, closes the cursor and helper, and
 * returns the list with Object-typed elements.
 */
package com.d3s.s3denglish.dao;

import android.content.Context;
import android.database.Cursor;

import com.d3s.s3denglish.entity.VocaItem;
import com.d3s.s3denglish.utils.WordDatabaseHelper;

import java.util.ArrayList;

/**
 * Dao xử lý từ vựng
 */
public class VocabularyDao {
    private WordDatabaseHelper database;

    public VocabularyDao(Context context) {
        database = new WordDatabaseHelper(context);
    }

    /**
     * @param parentId: cat Id
     * @return: ArrayList<Object> List vocabulary
     */
    public ArrayList<Object> getVocabulariesByCategory(int parentId) {
        ArrayList<Object> list = new ArrayList<>();
        database.openDatabase();

        // The order of the SELECT list fixes the cursor indices read below, from 0 for _id to 8
        // for vi; adding or reordering columns here means updating every getString/getInt index.
        // The query yields one row per matching voc_cat link, so a vocabulary linked twice to the
        // same category appears twice.
        String SQL_GET_LIST = "SELECT" +
                "\n" +
                "\ta._id," +
                "\n" +
                "\ta.image," +
                "\n" +
                "\ta.english," +
                "\n" +
                "\ta.type," +
                "\n" +
                "\ta.pronounce," +
                "\n" +
                "\ta.audio," +
                "\n" +
                "\ta.en," +
                "\n" +
                "\ta.example," +
                "\n" +
                "\ta.vi" +
                "\nFROM" +
                "\n\tvocabularies as a," +
                "\n\tvoc_cat as b" +
                "\nWHERE" +
                "\n\ta._id = b.voc_id" +
                "\nAND b.cat_id = ?";

        // The integer id is bound as text, so 5 becomes "5".
        Cursor cursor = database.rawQuery(SQL_GET_LIST, new String[]{"" + parentId});
        // With no matching rows the loop body never runs and an empty list comes back.
        cursor.moveToFirst();

        // looping through all rows
        while (!cursor.isAfterLast()) {
            VocaItem item = new VocaItem();
            item.setId(cursor.getInt(0));
            item.setImage(cursor.getString(1));
            item.setEnglish(cursor.getString(2));
            item.setType(cursor.getString(3));
            item.setPronounce(cursor.getString(4));
            item.setAudio(cursor.getString(5));
            item.setEn(cursor.getString(6));
            item.setExample(cursor.getString(7));
            item.setVi(cursor.getString(8));

            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        database.close();

        return list;
    }

}
