package com.britenex.lanralix.mod.wakelock;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake (partial wake lock) while the timer runs.
 */
public class WakeLocker {
    private static PowerManager.WakeLock wakeLock;

    /** Does nothing when a lock is already held. */
    public static void acquire(Context ctx) {
        if (wakeLock != null) return;
        PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "garlelin:timer");
        wakeLock.acquire();
    }

    /** Does nothing when none is held. */
    public static void release() {
        if (wakeLock == null) return;
        wakeLock.release();
        wakeLock = null;
    }
}
