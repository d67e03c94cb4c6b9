package org.solvoto.app.rx.tools.anim;

import android.animation.TypeEvaluator;

/**
 * Interpolates a position along one path segment. The kind of segment is read from endValue, and
 * the result is always returned as a moveTo point.
 */
public class PathEvaluator implements TypeEvaluator<PathPoint> {
    @Override
    public PathPoint evaluate(float t, PathPoint startValue, PathPoint endValue) {
        // At t = 0 this yields the start point and at t = 1 the end point. The control points only
        // shape the curve between them.
        if (endValue.mOperation == PathPoint.CURVE) {
            // cubic Bezier curve through the two control points
            float oneMinusT = 1 - t;

            float x = oneMinusT * oneMinusT * oneMinusT * startValue.mX +
                    3 * oneMinusT * oneMinusT * t * endValue.mControl0X +
                    3 * oneMinusT * t * t * endValue.mControl1X +
                    t * t * t * endValue.mX;

            float y = oneMinusT * oneMinusT * oneMinusT * startValue.mY +
                    3 * oneMinusT * oneMinusT * t * endValue.mControl0Y +
                    3 * oneMinusT * t * t * endValue.mControl1Y +
                    t * t * t * endValue.mY;

            return PathPoint.moveTo(x, y);
        } else if (endValue.mOperation == PathPoint.LINE) {
            // linear interpolation of X and Y between the two points
            float x = startValue.mX + (t * (endValue.mX - startValue.mX));
            float y = startValue.mY + (t * (endValue.mY - startValue.mY));
            return PathPoint.moveTo(x, y);
        } else {
            // a move jumps straight to the end point
            return PathPoint.moveTo(endValue.mX, endValue.mY);
        }

    }

}
