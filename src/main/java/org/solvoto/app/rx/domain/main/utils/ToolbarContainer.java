/*
 * Host callbacks for a toolbar: refresh it on request, or set its title.
 */
package org.solvoto.app.rx.domain.main.utils;

public interface ToolbarContainer {

  void requestToolbarRefresh();

  void setToolbarTitle(String title);
}
