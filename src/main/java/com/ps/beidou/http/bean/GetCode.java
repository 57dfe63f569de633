/*
 * Payload of getCode, carrying a single code string.
 */
package com.ps.beidou.http.bean;

public class GetCode {

    public String code;
}
