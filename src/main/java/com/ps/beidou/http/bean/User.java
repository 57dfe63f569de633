/*
 * The user of Apis.getUserInfo: the center User.
 */
package com.ps.beidou.http.bean;

public class User extends ps.center.centerinterface.bean.User {
}
