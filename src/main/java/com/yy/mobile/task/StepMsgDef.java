/*
 * Int constants that number the start-up steps from 1 to 17, with each value distinct; the class
 * itself holds no ordering or logic.
 */
package com.yy.mobile.task;

/**
 * Ids of the start-up steps, the keys of StartupManager's step pool.
 */
public class StepMsgDef {
    /**
     * Values run consecutively from 1. A new step needs an unused number, since a duplicate would
     * collide as a key in the step pool.
     */
    public static final int MSG_STEP_INIT_PUBLESS = 1;
    public static final int MSG_STEP_INIT_IMAGE_AND_REQUEST_MANAGER = 2;
    public static final int MSG_STEP_REQUEST_BASE_DATA = 3;
    public static final int MSG_STEP_YLINK_INIT = 4;
    public static final int MSG_STEP_COREMANAGER_INIT = 5;
    public static final int MSG_STEP_NAV_REST = 6;
    public static final int MSG_STEP_PLUGINMANAGER = 7;
    public static final int MSG_STEP_GLOBAL_ACTIVITY_MANAGER = 8;
    public static final int MSG_STEP_DBMANAGER_INIT = 9;
    public static final int MSG_STEP_COREMANAGER_POST_INIT = 10;
    public static final int MSG_STEP_FORE_BACKGROUND_CORE_INIT = 11;
    public static final int MSG_STEP_STATISTIC_SERVICE = 12;
    public static final int MSG_STEP_REPORT_UNCATCH_CRASH = 13;
    public static final int MSG_STEP_DISPATCH_APPID = 14;
    public static final int MSG_STEP_WEB_REDIRECT_CONFIG = 15;
    public static final int MSG_STEP_HOST_STORE_INIT = 16;
    public static final int MSG_STEP_ABTEST_CONFIG_UPDATE = 17;
}
