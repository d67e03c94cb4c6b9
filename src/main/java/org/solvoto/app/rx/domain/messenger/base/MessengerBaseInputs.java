/*
 * Declares the refresh, pull-to-refresh and paging actions that a messenger screen accepts.
 */
package org.solvoto.app.rx.domain.messenger.base;

public interface MessengerBaseInputs {

  void swipeRefresh();

  void refresh();

  void nextPage();
}
