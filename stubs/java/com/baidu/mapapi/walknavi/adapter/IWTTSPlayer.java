/*
 * Stand-in for the Baidu walk navigation SDK's speech player: the guidance texts are handed to it.
 */
package com.baidu.mapapi.walknavi.adapter;

public interface IWTTSPlayer {

    int playTTSText(String text, boolean preempt);
}
