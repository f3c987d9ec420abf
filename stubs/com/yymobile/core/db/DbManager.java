// Stub: replaces the host's database manager (com.yymobile.core.db.DbManager): opens (creates) the app database;
// nothing in the plug-in queries it.
package com.yymobile.core.db;

import android.content.Context;

public class DbManager {
    public static void init(Context context) {
        context.openOrCreateDatabase("yymobile.db", Context.MODE_PRIVATE, null).close();
    }
}
