/*
 * Forwards every touch on the view it is attached to into a GestureDetector, so that detector's
 * listener, for example TapGestureListener, decides what each gesture does.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TestViewTouchListener implements View.OnTouchListener {
  final WelcomeSceneFragment fragment;
  final GestureDetector detector;

  TestViewTouchListener(WelcomeSceneFragment fragment, GestureDetector detector) {
    this.fragment = fragment;
    this.detector = detector;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    detector.onTouchEvent(motionEvent);
    // Returning true consumes even ACTION_DOWN, so the view keeps receiving the rest of each
    // gesture for the detector. The view's own click and long-press handling never sees these
    // events.
    return true;
  }
}
