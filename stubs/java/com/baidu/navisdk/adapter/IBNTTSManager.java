/*
 * Stand-in for the Baidu car navigation SDK's speech manager: the stand-in has no speech engine of
 * its own; it keeps the app's outer player, through which guidance texts are spoken.
 */
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

public class IBNTTSManager {

    private IBNOuterTTSPlayerCallback player;

    public void initTTS(BNTTsInitConfig config) {
    }

    public void initTTS(IBNOuterTTSPlayerCallback callback) {
        player = callback;
    }

    IBNOuterTTSPlayerCallback getPlayer() {
        return player;
    }

    public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {
    }

    public interface IBNOuterTTSPlayerCallback {
        int playTTSText(String text, String speechId, int mode, String extra);

        void stopTTS();

        int getTTSState();

        String getCurTTSSpeech();
    }

    public interface IOnTTSPlayStateChangedListener {
        void onPlayEnd(String speechId);
    }
}
