/*
 * Serializable holder for a to-do entry's title, icon and completion flag.
 */
package org.solvoto.app.rx.model.entity;

import java.io.Serializable;

public class GwProfileTodoItem implements Serializable {
  private String title;
  private String icon;
  private boolean isComplete;
}
