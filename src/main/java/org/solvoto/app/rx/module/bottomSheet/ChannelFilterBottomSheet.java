/*
 * Bottom sheet with three channel-filter rows; tapping any row reports that row's view id to the
 * target fragment and closes the sheet.
 */
package org.solvoto.app.rx.module.bottomSheet;

import android.view.View;

import butterknife.OnClick;

import org.solvoto.app.R;

public class ChannelFilterBottomSheet extends BaseBottomSheetDialogFragment {
  /**
   * Binds all three row ids to this one handler.
   */
  @OnClick({R.id.ll_all, R.id.ll_fav, R.id.ll_unread})
  @Override protected void onOptionSelected(View view) {
    super.onOptionSelected(view);
  }

  @Override protected int getActionSheetLayoutId() {
    return R.layout.action_sheet_channel_filter;
  }
}
