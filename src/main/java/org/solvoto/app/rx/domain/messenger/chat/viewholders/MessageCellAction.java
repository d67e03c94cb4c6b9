/*
 * Shows one line of channel activity text in a single TextView. bindData shows a String argument
 * as is. For a GwChannelItem, it uses the item's type to choose one of two injected format strings
 * and fills it with the user's display name.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class MessageCellAction extends GWViewHolder {

  @BindView(R.id.textViewItem)
  TextView tvAction;

  @BindString(R.string.channels_user_removed_message)
  String userRemovedString;

  @BindString(R.string.channels_join_self_single)
  String userAddedString;

  public MessageCellAction(View itemView) {
    super(itemView);
  }

  @Override public void bindData(Object data) throws Exception {
    // Any other argument type, null included, fails both instanceof checks, and the text is left
    // unchanged.
    if (data instanceof String) {
      tvAction.setText((String) data);
    } else if (data instanceof GwChannelItem) {
      GwChannelItem gwChannelItem = (GwChannelItem) data;
      // 0: member added, 1: member removed
      switch (gwChannelItem.getChannelItemType()) {
        case 0:
          // String.format puts the display name into the resource's placeholder; for example, a
          // format of "%s joined" with display name N gives "N joined".
          tvAction.setText(String.format(userAddedString, gwChannelItem.getUser().getDisplayName()));
          break;
        case 1:
          tvAction.setText(
              String.format(userRemovedString, gwChannelItem.getUser().getDisplayName()));
          break;
      }
    }
  }
}
