package org.solvoto.app.rx.domain.main.utils;

import android.view.View;

/**
 * Implemented by views that supply their own toolbar. The container reads the expanded and
 * collapsed elevations and reports expand and collapse changes back through the callbacks below.
 */
public interface ToolbarProvider {

  /**
   * When true, indicates that the provided toolbar should be expanded by default, on entry into the
   * View.
   *
   * @return True if the toolbar should be set to expanded on first use
   */
  boolean isExpandedByDefault();

  /**
   * Set a ToolbarContainer instance for callbacks when the toolbar should be refreshed or its title
   * set.
   *
   * @param toolbarContainer Toolbar container instance
   */
  void setToolbarContainer(ToolbarContainer toolbarContainer);

  /**
   * Gate for whether or not the title of the view should be shown on the toolbar after scrolling.
   *
   * @return True if the title should be shown, false otherwise
   */
  boolean isToolbarTitleDisplayedWhenCollapsed();

  /**
   * Callback for implementors to respond to the view being expanded.
   */
  void onToolbarExpanded();

  /**
   * Callback for implementors to respond to the view being collapsed.
   */
  void onToolbarCollapsed();

  /**
   * Get the toolbar instance which should be displayed for the current View.
   *
   * @return The toolbar instance
   */
  View getToolbarView();

  /**
   * The elevation to use when the toolbar is expanded.
   *
   * @return The expanded elevation
   */
  float getExpandedToolbarElevation();

  /**
   * The elevation to use when the toolbar is collapsed.
   *
   * @return The collapsed elevation
   */
  float getCollapsedToolbarElevation();
}
