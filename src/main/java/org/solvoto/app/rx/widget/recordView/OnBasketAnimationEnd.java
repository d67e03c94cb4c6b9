/*
 * A single no-argument callback run when a basket animation has finished.
 */
package org.solvoto.app.rx.widget.recordView;

public interface OnBasketAnimationEnd {

    void onAnimationEnd();
}
