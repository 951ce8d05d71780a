/*
 * Hands DAO subclasses the DatabaseHelper that ORMLite's OpenHelperManager keeps for the given
 * Context.
 */
package com.cyrelio.db;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;

/**
 * DAO基类，提供数据库帮助类
 */
public class BaseDao {
    public DatabaseHelper getHelper(Context context){
        return OpenHelperManager.getHelper(context, DatabaseHelper.class);
    }
}
