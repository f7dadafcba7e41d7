/*
 * Defers intent handling: it captures a launcher and an intent, and when run it passes the intent
 * to launcher.processIntent.
 */
package com.quaronia.launcher;

import android.content.Intent;

final class LauncherIntentRunnable implements Runnable {
    final Launcher launcher;

    LauncherIntentRunnable(Launcher launcher, Intent intent) {
        this.launcher = launcher;
        this.intent = intent;
    }

    private final Intent intent;

    @Override
    public final void run() {
        launcher.processIntent(intent);
    }
}
