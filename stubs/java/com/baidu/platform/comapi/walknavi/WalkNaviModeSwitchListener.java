/*
 * Stand-in for the Baidu walk navigation SDK's mode-switch listener; the app only passes it on.
 */
package com.baidu.platform.comapi.walknavi;

public interface WalkNaviModeSwitchListener {
}
