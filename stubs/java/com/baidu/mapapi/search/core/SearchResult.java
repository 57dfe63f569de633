/*
 * Stand-in for the Baidu search SDK's SearchResult (no registry here serves it): the base of every
 * search answer, carrying its error number.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, AMBIGUOUS_ROURE_ADDR, INVALID_DISTRICT_ID,
        NO_DATA_FOR_LATLNG, INDOOR_ROUTE_NO_IN_SAME_BUILDING, INDOOR_ROUTE_NO_IN_BUILDING, KEY_ERROR,
        MASS_TRANSIT_NO_POI_ERROR, MASS_TRANSIT_OPTION_ERROR, MASS_TRANSIT_SERVER_ERROR,
        SEARCH_SERVER_INTERNAL_ERROR, SEARCH_OPTION_ERROR, NO_ADVANCED_PERMISSION, NOT_SUPPORT_BUS,
        NOT_SUPPORT_BUS_2CITY, PERMISSION_UNFINISHED, ST_EN_TOO_NEAR, NETWORK_ERROR, NETWORK_TIME_OUT,
        REQUEST_ERROR, PARAMER_ERROR, POIINDOOR_BID_ERROR, POIINDOOR_FLOOR_ERROR, POIINDOOR_SERVER_ERROR
    }

    public ERRORNO error;

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
