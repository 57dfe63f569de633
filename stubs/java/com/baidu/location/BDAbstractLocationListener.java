/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (no registry here serves it):
 * receives each fix from LocationClient on the main thread.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
