/*
 * Declares the actions a notification-center screen accepts (reload, load more, open settings,
 * dismiss), plus the adapter-delegate and fragment-visibility callbacks it inherits.
 */
package org.solvoto.app.rx.domain.notificationCenter.inputs;

import org.solvoto.app.rx.base.Delegate.FragmentVisibilityDelegate;
import org.solvoto.app.rx.domain.notificationCenter.adapter.NotificationCenterAdapter;

public interface NotificationCenterInputs extends NotificationCenterAdapter.Delegate, FragmentVisibilityDelegate
{
    void onReload();

    void onLoadMore();

    void onSettingsButtonClicked();

    void onDismiss();
}
