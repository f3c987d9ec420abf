// Stub: replaces the host's database manager (com.yymobile.core.db.DbManager): opens the app database.
package com.yymobile.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbManager {
    private static volatile SQLiteDatabase sDb;

    public static synchronized void init(Context context) {
        if (sDb == null) {
            sDb = context.openOrCreateDatabase("yymobile.db", Context.MODE_PRIVATE, null);
        }
    }
}
