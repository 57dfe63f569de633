/*
 * Payload of the encode call, carrying only a status string.
 */
package com.ps.beidou.http.bean;

public class EnCode {

    public String status;
}
