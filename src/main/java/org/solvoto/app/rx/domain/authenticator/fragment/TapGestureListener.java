/*
 * Turns gestures on the fragment's tvTest view into actions: a confirmed single tap runs the
 * view's click listener (the copy action set by InstanceIdCompleteListener), while a double tap or
 * a scroll hides the view.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

  final WelcomeSceneFragment fragment;

  TapGestureListener(WelcomeSceneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onSingleTapConfirmed(final MotionEvent e) {
    fragment.tvTest.performClick();
    // Returning true marks the single tap as consumed.
    return true;
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    fragment.tvTest.setVisibility(View.GONE);
    // The view is hidden first; the inherited handler only supplies the return value.
    return super.onDoubleTap(e);

  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    fragment.tvTest.setVisibility(View.GONE);
    return super.onScroll(e1, e2, distanceX, distanceY);
  }
}
