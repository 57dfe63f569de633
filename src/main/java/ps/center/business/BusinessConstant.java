/*
 * Holds the init configuration last delivered by BusHttp.config().getConfig; before that, the
 * defaults of AppConfig. Never null.
 */
package ps.center.business;

import ps.center.business.bean.config.AppConfig;

public class BusinessConstant {

    private static volatile AppConfig config = new AppConfig();

    public static AppConfig getConfig() {
        return config;
    }

    public static void setConfig(AppConfig appConfig) {
        if (appConfig != null) config = appConfig;
    }
}
