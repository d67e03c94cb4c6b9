/*
 * Shows one button whose state comes from a Boolean row item: bindData enables it at full opacity
 * or disables it at 30% opacity. A tap reaches the delegate only while the last bound value was
 * true. An item of any other type leaves the previous state in place.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class SingleButtonViewHolder extends GWViewHolder {

  private static final float OPACITY_100 = 1.0f;
  private static final float OPACITY_30 = .3f;

  /**
   * Starts false, so taps before the first Boolean is bound are ignored.
   */
  private Boolean isEnable = false;

  @BindView(R.id.button)
  Button button;

  private SingleButtonViewHolder.Delegate delegate;

  public SingleButtonViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof Boolean) {
      isEnable = (Boolean) data;
      button.setEnabled(isEnable);
      button.setAlpha(isEnable ? OPACITY_100 : OPACITY_30);
    }
  }

  @OnClick(R.id.button)
  public void onButtonClick() {
    if (isEnable) {
      delegate.onButtonClick(true);
    }
  }

  public interface Delegate {
    void onButtonClick(Boolean isEnable);
  }
}
