/*
 * Callbacks that a pager page receives when it is shown and hidden.
 */
package org.solvoto.app.rx.domain.main.utils;

public interface PagerAdapterPage {

  void onShow();

  void onHide();

}
