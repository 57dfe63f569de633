/*
 * The init configuration of Apis.getConfig and getNoCenterConfig: the business AppConfig.
 */
package com.ps.beidou.http.bean;

public class AppConfig extends ps.center.business.bean.config.AppConfig {
}
