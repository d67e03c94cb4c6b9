/*
 * Binds a ThreadHeaderViewHolder to its inflated view with Butterknife: it looks up the title
 * view, attaches debouncing click listeners to the two create views and the two filter views, and
 * resolves the six title strings from the view's resources. It keeps references to the four
 * clickable views so that unbind can detach their listeners. A binding is single-use: after unbind
 * clears the target, a second call throws.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ThreadHeaderViewHolder_ViewBinding implements Unbinder {
  private ThreadHeaderViewHolder target;

  private View createIconView;

  private View createTitleView;

  private View filterIconView;

  private View filterTitleView;

  public ThreadHeaderViewHolder_ViewBinding(final ThreadHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail straight away if the layout lacks one of these ids, so a
    // layout change has to keep all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.thread_header_tv_header, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thread_header_tv_create_icon, "method 'onCreateThread'");
    createIconView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the create
    // flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateThread();
      }
    });
    view = Utils.findRequiredView(source, R.id.thread_header_tv_create_title, "method 'onCreateThread'");
    createTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateThread();
      }
    });
    view = Utils.findRequiredView(source, R.id.thread_header_tv_filter_icon, "method 'onFilterClicked'");
    filterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.thread_header_tv_filter_title, "method 'onFilterClicked'");
    filterTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });

    // The strings are resolved once, from the row's context, so a locale change takes effect only
    // on a fresh binding.
    Resources res = source.getContext().getResources();
    target.allThreadString = res.getString(R.string.messages);
    target.readThreadString = res.getString(R.string.messenger_filter_read);
    target.sentThreadString = res.getString(R.string.messenger_filter_sent);
    target.receivedThreadString = res.getString(R.string.messenger_filter_received);
    target.unreadThreadString = res.getString(R.string.messenger_filter_unread);
    target.starredThreadString = res.getString(R.string.messenger_filter_starred);
  }

  @Override
  public void unbind() {
    ThreadHeaderViewHolder target = this.target;
    // A null target means unbind already ran, and a second call fails rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each listener is cleared before its view reference is dropped, so the view stops calling
    // into the old holder.
    createIconView.setOnClickListener(null);
    createIconView = null;
    createTitleView.setOnClickListener(null);
    createTitleView = null;
    filterIconView.setOnClickListener(null);
    filterIconView = null;
    filterTitleView.setOnClickListener(null);
    filterTitleView = null;
  }
}
