/*
 * Row with a single rate button whose clicks go to the delegate; the row binds no data.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class RateSolvotoViewHolder extends GWViewHolder {

  @BindView(R.id.btn_rate_solvoto)
  TextView btnRate;

  public RateSolvotoViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    // Subscribed once per holder at construction, not on each bind, and composed with the base
    // holder's bindToLifecycle.
    RxView.clicks(btnRate)
        .compose(bindToLifecycle())
        .subscribe(none -> delegate.onRateSolvotoClicked());
  }

  /**
   * Empty: rebinding leaves the row unchanged.
   */
  @Override
  public void bindData(@NonNull Object data) throws Exception {

  }

  public interface Delegate {

    void onRateSolvotoClicked();
  }
}
