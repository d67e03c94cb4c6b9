/*
 * Holds a static button whose clicks go straight to the Delegate given at construction. Bind data
 * is ignored, so the holder shows the layout as inflated.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class CommonRightButtonViewHolder extends GWFragmentViewHolder {

  public interface Delegate {
    void onButtonClick();
  }

  private Delegate delegate;

  public CommonRightButtonViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate   = delegate;
  }

  /**
   * Invoked through the click listener set up in CommonRightButtonViewHolder_ViewBinding.
   */
  @OnClick(R.id.button)
  public void onButtonClick() {
    delegate.onButtonClick();
  }

  /**
   * Intentionally empty: the layout has nothing that depends on data.
   */
  @Override
  public void bindData(Object data) throws Exception {

  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_right_button;
  }
}
