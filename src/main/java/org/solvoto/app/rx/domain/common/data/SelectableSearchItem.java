package org.solvoto.app.rx.domain.common.data;

/**
 * One text result of the text search screens, with the selection the user toggles on it.
 */
public class SelectableSearchItem {

  private final String content;
  private boolean selected;

  public SelectableSearchItem(String content) {
    this.content = content;
  }

  public String getContent() {
    return content;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
