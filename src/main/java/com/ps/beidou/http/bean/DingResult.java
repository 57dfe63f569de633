/*
 * Payload type for dingPush; it declares no fields.
 */
package com.ps.beidou.http.bean;

public class DingResult {
}
