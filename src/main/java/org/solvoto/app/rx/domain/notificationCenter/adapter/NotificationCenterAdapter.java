/*
 * Backs a sectioned list with notifications in section 0 and one footer row in section 1. layout
 * picks a layout by section, and viewHolder builds the matching holder, giving the delegate only
 * to notification rows. setNotifications replaces the rows, configureFooter swaps the footer
 * parameters, and removeNotification deletes a single row.
 */
package org.solvoto.app.rx.domain.notificationCenter.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.notificationCenter.viewholders.NotificationCenterFooterViewHolder;
import org.solvoto.app.rx.domain.notificationCenter.viewholders.NotificationListItemViewHolder;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;

public class NotificationCenterAdapter extends GWAdapter {

  private Delegate delegate;

  public interface Delegate extends NotificationListItemViewHolder.Delegate {
  }

  private Boolean isFragment = true;

  public NotificationCenterAdapter(final Delegate delegate, Boolean isFrag) {
    this.isFragment = isFrag;
    this.delegate = delegate;

    // Sections are added in index order so they line up with SECTION_NOTIFS and SECTION_FOOTER: an
    // empty notification section first, then the footer.
    sections().clear();
    addSection(new ArrayList());
    addSingleItemSection(new NotificationCenterFooterViewHolder.Parameters(false, false));

    notifyDataSetChanged();
  }

  private static final int SECTION_NOTIFS = 0;
  private static final int SECTION_FOOTER = 1;

  @Override
  protected int layout(final SectionRow sectionRow) {
    // Any section other than 0 gets the footer layout.
    if (sectionRow.section() == SECTION_NOTIFS) {
      return R.layout.viewholder_notification_list_item;
    } else {
      return R.layout.viewholder_notification_center_footer;
    }
  }

  @Override
  protected GWViewHolder viewHolder(final int layout, final View view) {
    if (layout == R.layout.viewholder_notification_list_item) {
      final NotificationListItemViewHolder vh = new NotificationListItemViewHolder(view);
      vh.setDelegate(delegate);
      return vh;
    } else {
      return new NotificationCenterFooterViewHolder(view);
    }
  }

  /**
   * Holds the caller's own list, and it is null until setNotifications runs, so removeNotification
   * must not be called before then.
   */
  private List<GwNotification> notifications;

  @SuppressWarnings("unchecked")
  public void setNotifications(final List<GwNotification> notifs) {
    this.notifications = notifs;
    setSection(SECTION_NOTIFS, notifs);
    notifyDataSetChanged();
  }

  public void configureFooter(final NotificationCenterFooterViewHolder.Parameters params) {
    setSingleItemSection(SECTION_FOOTER, params);
    notifyDataSetChanged();
  }

  public void removeNotification(final GwNotification notification) {
    // indexOf relies on GwNotification equality; a notification not in the list leaves the adapter
    // unchanged.
    final int index = notifications.indexOf(notification);

    if (index != -1) {
      // This removes the item from the same list object that was passed to setNotifications.
      notifications.remove(notification);
      setSection(SECTION_NOTIFS, notifications);

      // The in-section index goes through determineActualItemPosition, so only that row is
      // reported removed instead of a full refresh.
      notifyItemRemoved(determineActualItemPosition(SECTION_NOTIFS, index));
    }
  }
}
