/*
 * Static iotd section card: taps on its add button and on its label both go to one handler, which
 * forwards them to an optional delegate. bindData ignores its data.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

@Deprecated
public class IotdSectionDefaultViewHolder extends GWFragmentViewHolder {

  private final IotdSectionDefaultViewHolder.Delegate delegate;

  public IotdSectionDefaultViewHolder(View view, IotdSectionDefaultViewHolder.Delegate delegate) {
    super(view);

    this.delegate = delegate;
  }

  @Override public void bindData(Object data) throws Exception {

  }

  @OnClick({R.id.iotd_section_default_tv_add, R.id.iotd_section_default_tv_label})
  public void onAddYourOwnAchievementClicked() {
    // With a null delegate, taps are simply ignored.
    if (this.delegate != null) {
      this.delegate.onAddYourOwnAchievementClicked();
    }
  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_iotd_section_default;
  }

  public interface Delegate {

    void onAddYourOwnAchievementClicked();
  }
}
