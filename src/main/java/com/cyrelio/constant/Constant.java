/*
 * Holds the app-wide constants: the database name and version, table and column names, keys and a
 * file name for stored settings, page index numbers 0 to 3, a text size, and the default repeat
 * count and interval for sending. MODE_TABLE and CURRENT_MODE share the string "mode", and ID
 * matches the "id" column that LampDao orders and queries by. DEFAULT_SEND_COUNT and
 * DEFAULT_SEND_INTERVAL are not final, so any code may change them at runtime and every later
 * reader sees the new value.
 */
package com.cyrelio.constant;

/**
 * 全局静态常量
 */
public class Constant {

    /**
     * DATABASE VERSION
     */
    public static final int VERSION = 1;

    /**
     * DATABASE NAME
     */
    public static final String DB = "guangdian.db";

    /**
     * 场景动态管理表名
     */
    public static final String MODE_TABLE = "mode";

    /**
     * 动态日期记录表
     */
    public static final String TABLE = "date_record";

    /**
     * 场景表主键
     */
    public static final String ID = "id";

    /**
     * 场景编号
     */
    public static final String MODE_NUM = "mode_num";

    /**
     * 灯光数据字段
     */
    public static final String MODE_LIGHT = "mode_light";



    /**
     * 保存应用数据的标识符
     */
    public static final String SP_FILE_NAME = "save_mode";

    /**
     * 保存应用模式名称的标识符
     */
    public static final String SP_FILE_NAME_DATA = "mode_name";

    /**
     * 当前模式
     */
    public static final String CURRENT_MODE = "mode";

    /**
     * 当前日期
     */
    public static final String CURRENT_DATE = "day";

    /**
     * 当前颜色
     */
    public static final String CURRENT_COLOR = "color";



    /**
     * 字体大小
     */
    public static final int TEXT_SIZE = 16;

    /**
     * 主页面
     */
    public static final int MAIN_PAGE = 0;

    /**
     * 我的
     */
    public static final int MENU_PAGE = 1;

    /**
     * 快捷设置
     */
    public static final int QUICK_SET_PAGE = 2;

    /**
     * 多云
     */
    public static final int CLOUDS_PAGE = 3;

    /**
     * 判断是否启动或者关闭了强动态功能的标识
     */
    public static final String SP_ISOPENSTRONGSWITCH = "isOpenStrongSwitch";

    /**
     * 判断是否启动或者关闭了软动态功能的标识
     */
    public static final String SP_ISOPENSOFTSWITCH = "isOpenSoftSwitch";

    /**
     * Key string grouped with the SP_ switch keys; like them it names a stored value and is not
     * the value itself.
     */
    public static final String SP_ARRTIMEVALUES = "arrTimeValues";


    /**
     * 场景表主键
     */
    public static final String MODE_ID = "mode_id";


    /**
     * 默认发送次数
     */
    public static int DEFAULT_SEND_COUNT = 2;

    /**
     * 默认发送的间隔时间（单位：毫秒）
     */
    public static int DEFAULT_SEND_INTERVAL = 500;


}
