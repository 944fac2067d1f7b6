package com.fenverex.headline.util;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DBOperatorUtil {

    /**
     * add the saved data into database
     *
     * @param dbUtil the database util
     * @param name the id of the file in database
     * @param content the specific data of the file
     * @param describe the describe of the file
     */
    public static void insertData(MyDBUtil dbUtil, String name, String content, String describe) {
        if (dbUtil == null) {
            return;
        }
        // Nothing is inserted unless all three fields are non-empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(content) || TextUtils.isEmpty(describe)) {
            return;
        }
        SQLiteDatabase db;
        db = dbUtil.getWritableDatabase();
        // Values are bound as arguments, not joined into the SQL text.
        db.execSQL("INSERT INTO search_table(name,content,describe) values(?,?,?)",
                new String[]{name, content, describe});
    }

    /**
     * query the saved data from database
     *
     * @param dbUtil the database util
     * @param name the id of the file in database
     * @param describe the describe of the file
     * @return the content of ariticle
     */
    @SuppressLint("Range")
    public static List<String> queryData(MyDBUtil dbUtil, String name, String describe) {
        // Returns null, not an empty list, when dbUtil is null or describe is empty, so callers
        // must check for null.
        if (dbUtil == null || TextUtils.isEmpty(describe)) {
            return null;
        }

        SQLiteDatabase db;
        Cursor cursor;
        db = dbUtil.getReadableDatabase();
        List<String> nameList = new ArrayList<>();
        // A non-empty name is matched as a substring. Any % or _ inside it also act as LIKE
        // wildcards.
        if (!TextUtils.isEmpty(name)) {
            cursor = db.rawQuery(
                    "SELECT content FROM search_table WHERE describe=? and name LIKE ?",
                    new String[]{describe, "%" + name + "%"});
            while (cursor.moveToNext()) {
                nameList.add(cursor.getString(cursor.getColumnIndex("content")));
            }
            cursor.close();
        } else {
            cursor = db.rawQuery(
                    "SELECT content FROM search_table WHERE describe=?", new String[]{describe});
            while (cursor.moveToNext()) {
                nameList.add(cursor.getString(cursor.getColumnIndex("content")));
            }
            cursor.close();
        }
        return nameList;
    }

    /**
     * delete the saved data from database
     *
     * @param dbUtil the database util
     */
    public static void deleteTableData(MyDBUtil dbUtil) {
        if (dbUtil == null) {
            return;
        }
        SQLiteDatabase db;
        // Removes every row of search_table whatever its describe value, then closes the database.
        db = dbUtil.getReadableDatabase();
        db.delete("search_table", null, null);
        db.close();
    }
}
