/*
 * Stand-in for Umeng's OnGetOaidListener (no registry here serves it): receives the device's
 * OAID, or null when there is none.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {

    void onGetOaid(String oaid);
}
