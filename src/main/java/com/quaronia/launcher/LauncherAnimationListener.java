/*
 * Ties the launcher's tip view to another animation. When the watched animation starts, the tip
 * view runs tipAnimation and is made invisible. When it ends, the tip view is refreshed and its
 * container shown.
 */
package com.quaronia.launcher;

import android.view.View;
import android.view.animation.Animation;

final class LauncherAnimationListener implements Animation.AnimationListener {
    final Launcher launcher;

    LauncherAnimationListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The end handler does nothing when no tip view exists.
        if (launcher.tipView != null) {
            launcher.tipView.refresh();
            launcher.tipContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        launcher.tipView.startAnimation(launcher.tipAnimation);
        launcher.tipView.setVisibility(View.INVISIBLE);
    }
}
