package com.d3s.s3denglish.dao;

import android.content.Context;
import android.database.Cursor;

import com.d3s.s3denglish.entity.VocabItem;
import com.d3s.s3denglish.utils.WordDatabaseHelper;

import java.util.ArrayList;

/**
 * Lớp VocabCategoryDao dùng để truy vấn danh sách từ cha
 */
public class VocabCategoryDao {
    private WordDatabaseHelper database;

    public VocabCategoryDao(Context context) {
        database = new WordDatabaseHelper(context);
    }

    /**
     * Truy vấn danh sách từ cha
     *
     * @return: ArrayList<Object> danh sách từ cha
     */
    public ArrayList<Object> getAllCategories() {
        // Elements are VocabItem even though the list is typed Object.
        ArrayList<Object> list = new ArrayList<>();
        database.openDatabase();

        String rawQuery = "Select * from categories_voca";
        Cursor cursor = database.rawQuery(rawQuery, null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so an empty list
        // comes back.
        cursor.moveToFirst();

        // looping through all rows
        while (!cursor.isAfterLast()) {
            VocabItem item = new VocabItem();
            // Select * is read by position: columns 0, 1, 2, 4 and 5, with column 3 skipped.
            // Reordering the table columns shifts these values.
            item.setId(cursor.getInt(0));
            item.setEnglish(cursor.getString(1));
            item.setParentId(cursor.getInt(2));
            item.setIcon(cursor.getString(4));
            item.setVi(cursor.getString(5));

            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        database.close();

        return list;
    }
}
