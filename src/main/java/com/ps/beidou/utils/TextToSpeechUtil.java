/*
 * Speaks navigation guidance through Android's TextToSpeech in Chinese. The planning screens call
 * init and close; the guidance screens call speech from SDK callbacks on any thread, so every
 * method is synchronized. Speech before init (or after close) is dropped; a text asked for while
 * the engine is still starting is spoken once it is ready.
 */
package com.ps.beidou.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class TextToSpeechUtil {

    private static final TextToSpeechUtil INSTANCE = new TextToSpeechUtil();

    private TextToSpeech textToSpeech;
    private boolean ready;
    private String pending;

    public static TextToSpeechUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (textToSpeech != null) {
            return;
        }
        ready = false;
        textToSpeech = new TextToSpeech(context.getApplicationContext(), this::onInit);
    }

    private synchronized void onInit(int status) {
        if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
            return;
        }
        textToSpeech.setLanguage(Locale.CHINA);
        ready = true;
        if (pending != null) {
            speech(pending);
            pending = null;
        }
    }

    public synchronized void speech(String text) {
        if (textToSpeech == null) {
            return;
        }
        if (!ready) {
            pending = text;
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    public synchronized void close() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
        pending = null;
    }
}
