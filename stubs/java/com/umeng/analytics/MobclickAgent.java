/*
 * Stand-in for Umeng's MobclickAgent (analytics; no registry here serves it): nothing is collected.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
