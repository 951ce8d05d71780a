/*
 * Maps one row of the lamp table: an ORMLite-generated id, the lamp's light id, display name,
 * sender address and port, a boolean state and a mode name.
 */
package com.cyrelio.orphek.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 灯信息
 */
@DatabaseTable(tableName = "lamp")
public class LampEntity {
    /**
     * Assigned by ORMLite on insert and written back to the object; with no setter, an unsaved
     * lamp keeps the default 0.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String lightId;
    @DatabaseField
    private String name;
    @DatabaseField
    private String ipstr;
    @DatabaseField
    private int port;
    @DatabaseField
    private boolean state;
    @DatabaseField
    private String modename;

    public int getId() {
        return id;
    }

    public String getLightId() {
        return lightId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIpstr() {
        return ipstr;
    }

    public void setIpstr(String ipstr) {
        this.ipstr = ipstr;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setModename(String modename) {
        this.modename = modename;
    }
}
