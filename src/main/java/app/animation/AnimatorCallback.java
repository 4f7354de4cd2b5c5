/*
 * Drives the folding tab bar's expand and collapse animations and the recorder's chronometer,
 * choosing the behaviour by the mode given at construction. Mode 0 shows every tab icon when the
 * animation starts and marks the selected icon active when it ends. Mode 1 hides every icon and
 * clears the selection highlight at the start. Any other mode treats the target as a
 * ScreenRecorderService and only acts when the animation ends.
 */
package app.animation;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.media.H264Encoder;
import app.recorder.components.ScreenRecorderService;

import client.yalantis.com.foldingtabbar.FoldingTabBar;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AnimatorCallback implements Animator.AnimatorListener {

  /**
   * Picks the behaviour, and with it the type that target must be cast to: FoldingTabBar for 0 and
   * 1, ScreenRecorderService for any other value; a mismatch throws ClassCastException.
   */
  public final int mode;
  public final Object target;

  public AnimatorCallback(final Object target, final int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onAnimationStart(final Animator animator) {
    switch (mode) {
      case 0: {
        FoldingTabBar bar = (FoldingTabBar) target;
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The icons are made visible at the start so they can be seen for the whole unfolding.
        Iterator<TabIconView> iterator = bar.getMData().iterator();
        while (iterator.hasNext()) {
          TabIconView icon = iterator.next();
          icon.setVisibility(View.VISIBLE);
        }
        return;
      }
      case 1: {
        FoldingTabBar bar = (FoldingTabBar) target;

        Intrinsics.checkNotNullParameter(animator, "animator");
        Iterator<TabIconView> iterator2 = bar.getMData().iterator();
        while (iterator2.hasNext()) {
          TabIconView icon2 = iterator2.next();
          icon2.setVisibility(View.GONE);
        }
        // bar.r is the selected icon, which ItemClickListener sets; it loses its highlight while
        // the bar folds.
        View v = bar.r;
        if (v != null) {
          v.setActivated(false);
        }
      }
      // Case 1 has no return, so it falls into this empty default and ends the same way.
      default:
  }


  }

  @Override
  public final void onAnimationCancel(final Animator animator) {
    // Cancel and repeat only check the argument; any other mode does nothing.
    switch (mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(animator, "animator");
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(animator, "animator");
        return;
      }
    }
  }

  @Override
  public final void onAnimationEnd(final Animator animator) {
    switch (mode) {
      case 0: {
        FoldingTabBar bar = (FoldingTabBar) target;
        Intrinsics.checkNotNullParameter(animator, "animator");
        View v = bar.r;
        if (v != null) {
          v.setActivated(true);
        }
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(animator, "animator");
        return;
      } default: {
        // This is the only callback that acts for modes other than 0 and 1.
        ScreenRecorderService recorder = (ScreenRecorderService) target;
        if (recorder.isRecording()) {
          H264Encoder mediaRecorder = recorder.mediaRecorder;
          // The chronometer changes only while recording continues and the timer preference is
          // off. Its text turns transparent, so only the red circle icon stays visible.
          if (mediaRecorder != null && !mediaRecorder.stopped && !recorder.getPreferences().isShowTimer()) {
            TextView chronometer = recorder.chronometer;
            if (chronometer != null) {
              chronometer.setTextColor(Color.TRANSPARENT);
            }
            TextView chronometer2 = recorder.chronometer;
            if (chronometer2 != null) {
              chronometer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_red, 0, 0, 0);
            }
          }
        }
        return;
      }
    }
  }

  @Override
  public final void onAnimationRepeat(final Animator animator) {
    switch (mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(animator, "animator");
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(animator, "animator");
        return;
      }
    }
  }
}
