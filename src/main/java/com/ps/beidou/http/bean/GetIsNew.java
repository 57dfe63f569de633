/*
 * Payload of getIsNew; every scalar field, is_force and state included, is a String, and list is a
 * list of strings.
 */
package com.ps.beidou.http.bean;

import java.util.List;

public class GetIsNew {

    public String title;
    public String url;
    public String is_force;
    public String state;
    public List<String> list;
}
