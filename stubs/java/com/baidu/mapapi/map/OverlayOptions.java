/*
 * Stand-in for the Baidu Map SDK's OverlayOptions: the base of what the app adds to the stand-in
 * map (route lines and markers), kept by BaiduMap and not drawn.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
