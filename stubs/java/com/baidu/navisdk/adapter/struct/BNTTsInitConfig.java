/*
 * Stand-in for the Baidu car navigation SDK's speech init config; the stand-in has no speech
 * engine, so the context is not kept.
 */
package com.baidu.navisdk.adapter.struct;

import android.content.Context;

public class BNTTsInitConfig {

    public static class Builder {
        public Builder context(Context context) {
            return this;
        }

        public BNTTsInitConfig build() {
            return new BNTTsInitConfig();
        }
    }
}
