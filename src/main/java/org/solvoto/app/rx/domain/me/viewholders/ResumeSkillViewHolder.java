/*
 * Shows one skill string in a list row and offers a popup menu from the row's more button. The
 * menu's remove entry reports the skill to the delegate. bindData keeps the string, so the menu
 * callback, which runs later, reports the skill bound to this row at that moment.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ResumeSkillViewHolder extends GWViewHolder {

  private Delegate delegate;
  String skill;

  @BindView(R.id.tv_text)
  TextView tvSkill;

  @BindView(R.id.btn_more)
  TextView btnMore;

  public ResumeSkillViewHolder(View view, Delegate delegate) {
    super(view);
    this.delegate = delegate;
  }

  @Override public void bindData(Object data) throws Exception {
    // Anything other than a String is rejected, including null, because instanceof is false for
    // null.
    if (!(data instanceof String)) {
      throw new IllegalArgumentException("Please use a String object with this view holder");
    }
    skill = (String) data;
    tvSkill.setText(skill);
  }

  public String getSkill() {
    return skill;
  }

  @OnClick(R.id.btn_more) void onPopUpMenuClick(View more) {
    showPopupMenu(more);
  }

  private void showPopupMenu(View view) {
    // The popup is anchored to btnMore, not to the view passed in; both are the same button when
    // the popup is opened from onPopUpMenuClick.
    PopupMenu popup = new PopupMenu(context(), btnMore);
    //inflating menu from xml resource
    Menu menu = popup.getMenu();
    popup.getMenuInflater().inflate(R.menu.menu_skill, menu);

    //adding click listener
    popup.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.remove_skill) {
        delegate.onRemoveSkillClicked(getSkill());
      }
      // Returning true marks every menu click as handled, including items other than remove.
      return true;
    });
    //displaying the popup
    popup.show();
  }

  public interface Delegate {
    void onRemoveSkillClicked(String skill);
  }
}
