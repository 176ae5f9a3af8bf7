/*
 * Static helpers that start each app screen from any Context and log the process's memory use.
 * Each show method builds an explicit Intent for one Activity, sets FLAG_ACTIVITY_NEW_TASK and
 * calls startActivity on the Context it is given.
 */
package com.altarel.chess.chess;

import android.content.Context;
import android.content.Intent;
import android.os.Debug;
import android.util.Log;

public class MyStaff {

    public static void showMainActivity(Context ctx) {
        Intent mainMenuIntent = new Intent(ctx, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when ctx is an Application or Service
        // rather than an Activity.
        mainMenuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Sets the boolean extra fromMenu to true for MainActivity to read; the other screens are
        // started without extras.
        mainMenuIntent.putExtra("fromMenu", true);
        ctx.startActivity(mainMenuIntent);
    }

    public static void showActivityGame(Context ctx) {
        Intent gameIntent = new Intent(ctx, GameActivity.class);
        gameIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(gameIntent);
    }

    public static void showActivityHelp(Context ctx) {
        Intent helpActivityIntent = new Intent(ctx, ActivityHelp.class);
        helpActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(helpActivityIntent);
    }

    public static void showActivitySettings(Context ctx) {
        Intent settingsActivityIntent = new Intent(ctx, ActivitySettings.class);
        settingsActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(settingsActivityIntent);
    }

    public static void showMemory(Context ctx) {
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);
        // Debug.MemoryInfo reports kilobytes, so dividing by 1024.0 gives megabytes: a total PSS
        // of 30720 KB is logged as Pss=30.00 MB.
        String memStatsStr = String.format(
                "App Memory: Pss=%.2f MB private=%.2f MB Shared=%.2f MB",
                memInfo.getTotalPss() / 1024.0,
                memInfo.getTotalPrivateDirty() / 1024.0,
                memInfo.getTotalSharedDirty() / 1024.0
        );
        Log.i("MEMORY_TEST", memStatsStr);
    }
}
