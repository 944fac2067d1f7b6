/*
 * Opens the local SQLite file for saved searches and creates one table, search_table, with an
 * auto-increment id and three text columns: name, content and describe.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBUtil extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "common_search_database.db";
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs the next
         * time the database is opened.
         */
        private static final int DATABASE_VERSION = 1;

        public MyDBUtil(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String createTable = "CREATE TABLE " + "search_table" + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "name TEXT, "
                    + "content TEXT, "
                    + "describe TEXT)";

            db.execSQL(createTable);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops the table and recreates it empty, so all saved search rows are lost
            // rather than migrated.
            db.execSQL("DROP TABLE IF EXISTS search_table");
            onCreate(db);
        }
    }
