package org.solvoto.camera.detector;

import android.view.ScaleGestureDetector;

/** Scale gesture listener that forwards scale events to a listener set afterwards. */
public class ScaleGestureDetectorX extends ScaleGestureDetector.SimpleOnScaleGestureListener {

  private ScaleGestureDetector.OnScaleGestureListener mListener;

  void setRealGestureDetector(ScaleGestureDetector.OnScaleGestureListener realGestureDetector) {
    this.mListener = realGestureDetector;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    // mListener must be set through setRealGestureDetector before the first scale event arrives,
    // since every event is forwarded to it.
    return mListener.onScale(detector);
  }
}
