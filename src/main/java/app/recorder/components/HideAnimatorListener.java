/*
 * Completes a hide animation. When the animation ends and hide is set, the animated view is taken
 * out of layout; if hideMenu is also set, the service's circularMenu is hidden too. Start, repeat
 * and cancel do nothing here, and a cancelled Animator still calls onAnimationEnd afterwards.
 */
package app.recorder.components;

import android.animation.Animator;
import android.view.View;

import app.runtime.RuntimeChecks;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;

public final class HideAnimatorListener implements Animator.AnimatorListener {
    public final View view;
    public final boolean hide;
    public final boolean hideMenu;
    public final DefaultRecorderService service;

    public HideAnimatorListener(boolean hide, View v, boolean hideMenu, DefaultRecorderService service) {
        this.hide = hide;
        this.view = v;
        this.hideMenu = hideMenu;
        this.service = service;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.hide) {
            View target = this.view;
            boolean hidden = this.hide;
            // Inside this branch hide is true, so the view always becomes 8 (GONE).
            int i = hidden ? 8 : 0;
            target.setVisibility(i);
            if (this.hideMenu) {
                View menuView = this.service.circularMenu;
                if (menuView != null) {
                    menuView.setVisibility(8);
                } else {
                    // A missing circularMenu is reported by name through RuntimeChecks instead of
                    // being skipped.
                    RuntimeChecks.throwUninitialized("circularMenu");
                    throw null;
                }
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
