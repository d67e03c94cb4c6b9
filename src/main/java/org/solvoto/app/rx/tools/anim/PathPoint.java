package org.solvoto.app.rx.tools.anim;

/**
 * A point of an animation path and how the path reaches it: by jumping there (MOVE), along a
 * straight line (LINE) or along a cubic Bezier curve through two control points (CURVE). The
 * values are read by {@link PathEvaluator}.
 */
public class PathPoint {

    public static final int MOVE = 0;
    public static final int LINE = 1;
    public static final int CURVE = 2;

    float mX, mY;
    float mControl0X, mControl0Y;
    float mControl1X, mControl1Y;
    int mOperation;

    private PathPoint(int operation, float x, float y) {
        mOperation = operation;
        mX = x;
        mY = y;
    }

    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(MOVE, x, y);
    }
}
