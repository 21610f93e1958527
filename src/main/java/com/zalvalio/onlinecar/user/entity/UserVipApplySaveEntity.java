/*
 * DataBean declares no fields, so its instances carry no data at all.
 */
package com.zalvalio.onlinecar.user.entity;

public class UserVipApplySaveEntity {
    public static class DataBean {
    }
}
