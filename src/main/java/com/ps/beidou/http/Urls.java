/*
 * Holds the absolute request addresses passed to the @Url parameters of Apis. Every center-server
 * address is built once, when the class is initialized, by appending a path to the
 * CENTER_SERVER_URL manifest meta-data value, so Super.getContext() must already return a context
 * by then and later changes are never seen.
 */
package com.ps.beidou.http;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;

public class Urls {

    /**
     * The robot addresses, each with its access token, come from the DING_FEEDBACK_URL and
     * DING_LOG_URL manifest meta-data; getConfigs is a compile-time constant, so reading only it
     * does not run the manifest lookups.
     */
    public final static String dingPush_feedback = ManifestUtils.getMetaDataValue(Super.getContext(), "DING_FEEDBACK_URL", "");
    public final static String dingPush_log = ManifestUtils.getMetaDataValue(Super.getContext(), "DING_LOG_URL", "");
    //get init configs
    public final static String getConfigs = "/api/basic/getInitConfig";
    /**
     * Paths are appended with no separator, so the meta-data value must end with a slash; if the
     * entry is missing, the empty default leaves only the bare relative path, such as
     * launch/on_activate.
     */
    public final static String createApp = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "launch/on_activate";
    public final static String getUserInfo = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "user/info";
    public final static String weChatLogin = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "login/wechat";
    public final static String getOrder = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "pay/gen_create";
    public final static String logout = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "login/out";
    public final static String getPayPage = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "pay/general_temp";
    public final static String getOrderMF = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "pay/minfu";
    public final static String tryVip = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "user/test_play";
    public final static String codeLogin = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "login/one";
    public final static String getSMSCode = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "login/captcha";
    public final static String loginPhone = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "login/phone";
    public final static String getCode = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "user/getcode";
    public final static String decode = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "user/decode";
    public final static String xianSuoFrom = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "") + "xs/from";


}
