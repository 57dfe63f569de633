/*
 * Payload of tryVip; both fields are boxed Integers, so they stay null unless the reply sets them.
 */
package com.ps.beidou.http.bean;

public class TryVip {

    public Integer add_time;
    public Integer vip_time;
}
