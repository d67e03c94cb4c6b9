/*
 * Shows a heads-up dialog for each incoming notification while the service is enabled. The
 * constructor stores a non-null context and subscribes to the new-notifications stream, and
 * shutDown releases the context and ends that subscription. Each notification first goes through a
 * follower-count update and a hook, then is shown as a HeadsUpNotificationFragment if it is
 * unseen. A level-up notification also opens a LevelUpPopUp. Display needs the stored context to
 * be a FragmentActivity; any other context shows nothing.
 */
package org.solvoto.app.rx.domain.notificationCenter.service;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.clean.presentation.feature.skill.ui.LevelUpPopUp;
import org.solvoto.app.rx.domain.notificationCenter.fragment.HeadsUpNotificationFragment;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.store.action.me.FollowerCountChangeAction;
import org.solvoto.app.tools.dagger.Injector;

public class NotificationCenterHeadsUpService
{

	private static final String TAG = NotificationCenterHeadsUpService.class.getSimpleName();

	private Context context;

	/**
	 * Holds the last heads-up shown, so it can be dismissed before the next one replaces it.
	 */
	private HeadsUpNotificationFragment fragment;

	/**
	 * When false, incoming notifications are dropped entirely, including the follower-count
	 * update, not just the dialog.
	 */
	private boolean isEnabled = true;

	private Disposable newNotificationsSubscription;

	/**
	 * Passed to takeUntil so that completing it in shutDown ends the notification stream alongside
	 * the direct dispose.
	 */
	private BehaviorSubject<Boolean> onDestroy = BehaviorSubject.create();

	/**
	 * Throws IllegalStateException on a null context before subscribing, so a half-built service
	 * never listens.
	 */
	public NotificationCenterHeadsUpService(Context context)
	{
		checkContext(context);

		initialize();
	}

	public void shutDown()
	{
		context = null;

		onDestroy.onComplete();

		newNotificationsSubscription.dispose();
		newNotificationsSubscription = null;
	}

	public boolean isEnabled()
	{
		return isEnabled;
	}

	public void setEnabled(boolean enabled)
	{
		isEnabled = enabled;
	}

	private void initialize()
	{
		// Delivers notifications on the main thread, because handleNewNotification shows and
		// dismisses dialog fragments.
		newNotificationsSubscription = Injector.getConnectedComponent().provideRxLonosManager().newNotifications().observeOn(AndroidSchedulers.mainThread()).takeUntil(onDestroy).subscribe(this::handleNewNotification);
	}

	private void checkContext(@Nullable Context context) throws IllegalStateException
	{
		if (context == null)
		{
			throw new IllegalStateException("NotificationCenterHeadsUpService: Context must be non-null.");
		}

		this.context = context;
	}

	private void handleNewNotification(GwNotification notification)
	{
		if (!isEnabled)
		{
			return;
		}

		updateStatsIfNeeded(notification);

		specialHandlingHook(notification);

		// The stats update and hook above run even when the cast below fails.
		try
		{
			// A non-FragmentActivity context throws ClassCastException here, and the empty catch
			// turns that into "show nothing".
			FragmentActivity context = (FragmentActivity) this.context;

			// show the notification only if it is new, that is, not already seen
			if (notification.isNew())
			{
				// Only one heads-up is visible at a time: a still-showing dialog is dismissed
				// before the new fragment is created.
				if (fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing())
				{
					fragment.dismiss();
				}

				fragment = HeadsUpNotificationFragment.newInstance(notification);
				fragment.show(context.getSupportFragmentManager(), TAG);

				if (isLevelUpNotification(notification))
				{
					showLevelUpPopUp(context, notification);
				}
			}
		}
		catch (ClassCastException e)
		{
			// no luck, we don't know the correct style of context
		}
	}

	private void showLevelUpPopUp(FragmentActivity context, GwNotification notification)
	{
		// Both values come from the notification's extra data map; level is read as a Double and
		// truncated, so 3.0 becomes level 3.
		String skill = (String) notification.getExtraData().getOrDefault("skill", null);
		Double level = (Double) notification.getExtraData().getOrDefault("level", null);

		new LevelUpPopUp(context).show(skill, level.intValue());
	}

	private void updateStatsIfNeeded(GwNotification notification)
	{
		switch (notification.getType())
		{
			case "new_follower":
			case "follow_request_accepted":
				// Aggregated notifications, for example a count of 5 new followers, are skipped,
				// so only a count of exactly 1 adds one follower.
				if (notification.getAggregateCount() == 1) // only update the follower count for a single, non-aggregated notification
				{
					Injector.getAppComponent().provideStore().dispatch(new FollowerCountChangeAction(true));
				}
				break;
		}
	}

	private boolean isChannelNotification(GwNotification notification)
	{
		String type = notification.getType();

		return
			type.equals("request_to_join_channel") ||
			type.equals("channel_join_request_accepted") ||
			type.equals("channel_join_request_denied") ||
			type.equals("invited_to_join_channel") ||
			type.equals("invitation_to_join_channel_accepted");
	}

	private boolean isLevelUpNotification(GwNotification notification)
	{
		return notification.getType().equals("level_user_skill_updated");
	}

	private void specialHandlingHook(GwNotification notification)
	{
	}
}
