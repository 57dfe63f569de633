/*
 * Stand-in for the Baidu search SDK's OnGetPoiSearchResultListener (no registry here serves it):
 * receives PoiSearch answers on the main thread (only onGetPoiResult is ever called).
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
