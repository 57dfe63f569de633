/*
 * The centre of the globe page's view, as its getCurrentLocation sends it:
 * {"location":...,"lng":...,"lat":...,"level":...,"polygon":...}.
 */
package com.ps.beidou.bean;

public class ReceiveJSLocation {

    public String location;
    public double lng;
    public double lat;
    public int level;
    public Object polygon;
}
