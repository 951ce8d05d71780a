/*
 * Stores lamp records in a database table through an ORMLite Dao that the constructor takes from a
 * helper, and registers lamps from received UDP replies. save looks a lamp up by the sender's IP,
 * then either builds a new record or refreshes port and state on the found one, and writes it with
 * createOrUpdate. Each database method catches SQLException, prints it, and returns null, zero or
 * nothing instead of throwing, so callers must check results.
 */
package com.cyrelio.db;

import com.cyrelio.guangdianpadtablet.MyApplication;
import com.cyrelio.orphek.entity.LampEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.net.DatagramPacket;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LampDao extends BaseDao {
    public Dao<LampEntity,Integer> dao = null;
    /**
     * Built when the class loads, so MyApplication.context must already be set before LampDao is
     * first used.
     */
    public static LampDao instance = new LampDao();
    public LampDao(){
        dao = getHelper(MyApplication.context).getLampDao();
    }
    public static LampDao getInstance(){
        return instance;
    }
    /**
     * 查询所有的
     */
    public List<LampEntity> queryAll(){
        List<LampEntity> lstData = null;
        try {
            lstData = new ArrayList<LampEntity>();
            // Rows come back in ascending id order; on failure the method returns null, not an
            // empty list.
            lstData.addAll(dao.queryBuilder().orderBy("id",true).query());
        } catch (SQLException e) {
            e.printStackTrace();
            lstData = null;
        }
        return lstData;
    }

    /**
     * 删除所有
     */
    public void deleteAll(){
        try {
            // Deletes by loading every row first and passing that collection back to the Dao.
            dao.delete(queryAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * 根据id查询
     */
    public LampEntity getById(String id){
        QueryBuilder<LampEntity, Integer> querybui = dao.queryBuilder();
        LampEntity lamp = null;
        try {
            // Returns the first row whose id column equals the given string, or null when none
            // matches or the query fails.
            lamp = querybui.where().eq("id", id).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lamp;
    }
    /**
     * 得到记录的总数
     */
    public long getCount(){
        long count = 0;
        try {
            // This count also supplies the number in the default name of a newly saved lamp.
            count = dao.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
            count = 0;
        }
        return count;
    }
    /**
     * 根据实体插入或更新
     * @param entity
     */
    public void saveOrUpdateEntity(LampEntity entity) {
        try {
            dao.createOrUpdate(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存或者更新灯信息
     *
     * @param sb
     * @param packet
     */
    public boolean save(StringBuilder sb,DatagramPacket packet){
        boolean isOk = true;
        if (sb.length()>=12){
            // The sender's IP is the lookup key, so replies from the same address update one
            // record.
            String ipstr = packet.getAddress().getHostAddress();
            // Takes characters 2 to 11, the ten characters of the lamp id.
            String lightId  = sb.substring(2, 12);
            LampEntity entity = getByIpstr(ipstr);
            if(entity==null){
                entity = new LampEntity();
                entity.setLightId(lightId);
                // Uses the row count before this insert, so with 3 stored rows the new lamp is
                // named Light3.
                entity.setName("Light" + getCount());
                entity.setIpstr(ipstr);
                entity.setPort(packet.getPort());
                entity.setState(true);
            }else{
                // An existing lamp keeps its stored lightId and name; only address, port and state
                // are refreshed from the packet.
                entity.setIpstr(packet.getAddress().getHostAddress());
                entity.setPort(packet.getPort());
                entity.setState(true);
            }
            saveOrUpdateEntity(entity);
        }else{
            // A buffer too short to hold the lamp id (12 characters) stores nothing and returns false.
            isOk = false;
        }
        return isOk;
    }

    public LampEntity getByIpstr(String ipstr){
        QueryBuilder<LampEntity, Integer> querybui = dao.queryBuilder();
        LampEntity entity  =null;
        try {
            // Returns the first row with this IP, or null when none matches or the query fails.
            entity =  querybui.where().eq("ipstr", ipstr).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * 根据场景名，查询灯信息
     * @param modeName
     */
    public List<LampEntity> queryByModeName(String modeName){
        QueryBuilder<LampEntity, Integer> querybui = dao.queryBuilder();
        List<LampEntity> data  =null;
        try {
            // Matches the modename column exactly; returns null on failure, while no match gives
            // the Dao's result.
            data =  querybui.where().eq("modename",modeName).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }
}
