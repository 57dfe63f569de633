/*
 * Holds uid as a String rather than the int used by CreateApp.
 */
package com.ps.beidou.http.bean;

public class CreateAppStr {
    public String uid;

}
