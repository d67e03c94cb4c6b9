/*
 * Callbacks for a fragment being shown or hidden, with a first-appearance flag.
 */
package org.solvoto.app.rx.base.Delegate;

public interface FragmentVisibilityDelegate {
    void onShow(Boolean firstAppearanceForActivity);
    void onHide(Boolean firstAppearanceForActivity);
}
