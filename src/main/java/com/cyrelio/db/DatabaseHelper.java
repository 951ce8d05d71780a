/*
 * Opens the app's SQLite database through ORMLite, creates the lamp table when the database is
 * first created, and hands out the DAO for LampEntity rows keyed by their integer id.
 */
package com.cyrelio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cyrelio.constant.Constant;
import com.cyrelio.orphek.entity.LampEntity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 数据库帮助类，打开数据库并建表
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    public DatabaseHelper(Context context){
        super(context, Constant.DB, null, Constant.VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // A failure here is only printed, so the database can exist without a lamp table.
            TableUtils.createTable(connectionSource, LampEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    /**
     * 得到灯信息的DAO
     */
    public Dao<LampEntity,Integer> getLampDao(){
        // Stays null if ORMLite cannot build the DAO, so callers get null rather than an
        // exception.
        Dao<LampEntity,Integer> dao = null;
        try {
            dao = getDao(LampEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }
}
