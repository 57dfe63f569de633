/*
 * Holds app-wide constants. A debug switch, a built-in JSON pay-page group, the key names used for
 * stored values, and an enum of data-change events. No state beyond the mutable DEBUG flag.
 */
package com.ps.beidou.manager;

public class Constant {
    /**
     * Mutable static flag with no initializer, so it is false until some code assigns it.
     */
    public static boolean DEBUG;
    /**
     * JSON text for one pay-page group with template_type "AA" and id 602. Its price_info array
     * has exactly one entry, with sort "1", is_top "1" and an empty product_id. It follows the
     * same field layout that PrePayManager reads from PayPage groups.
     */
    public static final String text = "{\n" +
            "                \"price_info\": [\n" +
            "                    {\n" +
            "                        \"id\": 1,\n" +
            "                        \"shop_id\": \"12\",\n" +
            "                        \"price\": \"0.1\",\n" +
            "                        \"type_name\": \"终身会员\",\n" +
            "                        \"top_label\": \"一次付费 终身使用\",\n" +
            "                        \"bottom_label\": \"永久使用\",\n" +
            "                        \"free_day\": \"AR导向不迷路  超60%用户的选择\",\n" +
            "                        \"button\": \"立即体验实景导航\",\n" +
            "                        \"dingyueshuoming\": \"服务说明：AR实景导航的VIP服务，指用户按照AR实景导航页面上指定方式支付一定的服务费用之后，用户可以享有由AR实景导航提供的VIP专享服务。一旦用户购买了本服务，即视为您认可该服务标明的价格；您购买成功后该项服务即时生效。\",\n" +
            "                        \"product_id\": \"\",\n" +
            "                        \"is_top\": \"1\",\n" +
            "                        \"sort\": \"1\",\n" +
            "                        \"spare_label\": \"每天仅需0.01元便立即可以使用3D超清实景导航地图，体验城市级沉浸路线规划，找位置不再困难\",\n" +
            "                        \"shop_name\": \"终身\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"name\": \"北斗导航-兜底方案\",\n" +
            "                \"template_type\": \"AA\",\n" +
            "                \"pay_type\": \"5\",\n" +
            "                \"is_double_pay\": 0,\n" +
            "                \"id\": 602,\n" +
            "                \"change_time\": 0\n" +
            "            }";

    /**
     * String key names, kept in one place so that writers and readers of a stored value use the
     * same key.
     */
    public static class Key {
        public static final String appConfig = "appConfig";
        public static final String userInfo = "userInfo";
        public static final String UID = "uid";


        public static final String permissionDialogShow = "permissionDialogShow";

        public static final String overGuidePager = "overGuidePager";
    }

    /**
     * Events that signal a data change. The constant names are used as they stand, so renaming one
     * changes its name() and breaks any code that compares by that name.
     */
    public enum DataChangeStatus {
        初始化和更新百度信息,

        百度地图初始化完成,

        车导初始化,

        车导初始化成功,

        登录成功,

        取消登录,

        更新付费页标题,

        LOOK_STREET_PAGER_SCROLL
    }

}
