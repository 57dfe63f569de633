/*
 * Stand-in for the Baidu search SDK's PoiDetailSearchResult (no registry here serves it): a result type the app's
 * listener names; this replacement never produces one.
 */
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
