/*
 * Builds the JSON body of a robot text message sent through Apis.dingPush, holding msgtype,
 * text.content and the at block of mobiles to mention. Every constructor runs the content through
 * getTag, which puts a header in front of it naming the tag and the app and build from manifest
 * meta-data, so each message shows where it came from. Constructors without a mention list use an
 * empty array with isAtAll false.
 */
package com.ps.beidou.http.bean;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;

public class DingPush {

    /**
     * The shorter constructors fix this at text; only the constructors that take a type let a
     * caller choose another.
     */
    public String msgtype;
    public TAG tag;
    public Text text;
    public At at;

    public DingPush(TAG tag, String content) {
        this.msgtype = "text";
        this.text = new Text(getTag(tag) + content);
        this.at = new At(new String[0], false);
        this.tag = tag;
    }

    public DingPush(TAG tag, String content, String[] atMobiles) {
        this.msgtype = "text";
        this.text = new Text(getTag(tag) + content);

        this.at = new At(atMobiles, false);
        this.tag = tag;
    }

    public DingPush(String content) {
        this.msgtype = "text";
        this.text = new Text(getTag(TAG.LOG) + content);
        this.at = new At(new String[0], false);
        this.tag = TAG.LOG;
    }

    public DingPush(String type, TAG tag, String content) {
        this.msgtype = type;
        this.text = new Text(getTag(tag) + content);
        this.at = new At(new String[0], false);
        this.tag = tag;
    }

    public DingPush(String type, TAG tag, String content, String[] atMobiles, boolean isAll) {
        this.msgtype = type;
        this.text = new Text(getTag(tag) + content);
        this.at = new At(atMobiles, isAll);
        this.tag = tag;
    }

    /**
     * For TAG.BUG and content crash, the text is bug:@ followed by APP_NAME, then CENTER_APP_ID,
     * PACKET and v plus the self version, each in brackets, then a blank line and crash. LOG has
     * no case of its own and falls to default, and a null tag throws NullPointerException at the
     * switch.
     */
    private String getTag(TAG tag) {
        String content = "";
        switch (tag) {
            case FEEDBACK:
                content = "用户反馈";
                break;
            case BUG:
                content = "bug";
                break;
            default:
                content = "log";
        }
        return content + ":@" + getAppName() + "[" + getAppCenterId() + "]"
                + "[" + ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET") + "]"
                + "[v" + Super.getSelfVersion() + "]" + "\n\n";
    }

    public enum TAG {
        FEEDBACK, LOG, BUG
    }

    private String getAppName() {
        return ManifestUtils.getMetaDataValue(Super.getContext(), "APP_NAME");
    }

    private String getAppCenterId() {
        return ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID");
    }

    public static class Text {

        public String content;

        public Text(String content) {
            this.content = content;
        }
    }

    public static class At {
        public String[] atMobiles;
        public boolean isAtAll;

        public At(String[] atMobiles, boolean isAtAll) {
            this.atMobiles = atMobiles;
            this.isAtAll = isAtAll;
        }

    }
}
