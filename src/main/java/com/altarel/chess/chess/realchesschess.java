/*
 * Application class that calls MultiDex.install right after the base context is attached, before
 * other app code runs.
 */
package com.altarel.chess.chess;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public final class realchesschess extends Application {

    @Override
    protected final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
