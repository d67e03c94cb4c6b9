/*
 * Shows a section header whose title reflects the active channel filter, with a funnel button that
 * opens filter selection. bindData receives the filter as an Integer, stores it, hides the funnel
 * for FILTER_NULL, and otherwise sets the matching title string. A funnel click is forwarded to
 * the Delegate supplied at construction. Views and strings are injected through BindView and
 * BindString before bindData runs.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class ChannelMySegmentFragmentViewHolder extends GWFragmentViewHolder {

  /**
   * Three of the filter values are view resource ids, while FILTER_NULL is a plain constant. All
   * four are compared only by equality.
   */
  public static final int FILTER_ALL = R.id.ll_all;
  public static final int FILTER_FAVORITE = R.id.ll_fav;
  public static final int FILTER_UNREAD = R.id.ll_unread;
  public static final int FILTER_NULL = 4;

  @Retention(RetentionPolicy.SOURCE)
  public @interface FilterType {}

  private Delegate delegate;
  /**
   * Last filter received by bindData; getFilterString reads it.
   */
  private int filterType;

  @BindView(R.id.textView16) TextView tvTitle;
  @BindView(R.id.buttonFunnel) TextView btnFunnel;

  @BindString(R.string.messenger_my_channels) String allChannelString;
  @BindString(R.string.channels_unread_channel) String unreadString;
  @BindString(R.string.channels_starred_channel) String starredString;

  public ChannelMySegmentFragmentViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  public interface Delegate {
    void onFilterChannelClick();
  }

  @Override
  public void bindData(Object data) throws Exception {
    // Data that is not an Integer is ignored, so the previous filter, visibility and title remain
    // unchanged.
    if (data instanceof Integer) {
      filterType = ((int) data);
      btnFunnel.setVisibility(filterType == FILTER_NULL ? View.GONE : View.VISIBLE);
      // For FILTER_NULL the button is hidden and the title is left as it was.
      if (filterType != FILTER_NULL) {
        tvTitle.setText(getFilterString());
      }
    }
  }

  /**
   * Maps the stored filter to a title; any unmatched value falls back to the all-channels string,
   * the same as FILTER_ALL.
   */
  private String getFilterString() {
    switch (filterType) {
      case FILTER_ALL:
        return allChannelString;
      case FILTER_FAVORITE:
        return starredString;
      case FILTER_UNREAD:
        return unreadString;
      default:
        return allChannelString;
    }
  }

  @OnClick(R.id.buttonFunnel)
  public void onSortChannel() {
    // Calls the delegate passed to the constructor, so that delegate receives every funnel click.
    delegate.onFilterChannelClick();
  }
}
