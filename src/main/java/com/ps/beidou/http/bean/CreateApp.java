/*
 * Payload of the activation, login, logout and xianSuoFrom replies in Apis, carrying an integer
 * uid.
 */
package com.ps.beidou.http.bean;

public class CreateApp {

    public int uid;

}
