/*
 * Posted by the receiver after a delay. When run, it reaches the launcher through that receiver
 * and starts the clear-ad dialog only if the launcher is in the foreground.
 */
package com.quaronia.launcher;

import com.quaronia.kkwidget.ClearAdDialogActivity;

final class ShowClearAdDialogRunnable implements Runnable {
    private final LauncherEventReceiver launcherReceiver;

    ShowClearAdDialogRunnable(LauncherEventReceiver launcherReceiver) {
        this.launcherReceiver = launcherReceiver;
    }

    @Override
    public final void run() {
        if (launcherReceiver.launcher.isForeground) {
            ClearAdDialogActivity.start(launcherReceiver.launcher);
        }
    }
}
