/*
 * Binds one notification to a list row. A NotificationListItem wrapper supplies the header,
 * picture, title, detail text and up to two call-to-action labels, then the background is styled
 * by whether the notification is new. Clicks on the row, picture and buttons go to a Delegate set
 * by the owner. Button actions backed by an Observable disable both buttons until a result or
 * error arrives, and on success pass the notification to onFinishAction. The picture and
 * background flags are read during bindData, and the clickable flag at click time.
 */
package org.solvoto.app.rx.domain.notificationCenter.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.solvoto.app.R;
import org.solvoto.app.clean_feature.wallet.presentation.WalletUpdateLiveData;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.notificationCenter.viewholders.utils.NotificationListItem;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.utils.CrashlyticsLog;

public class NotificationListItemViewHolder extends GWViewHolder
{
	////////////////////////////////
	// UI OUTLETS

	@BindView(R.id.iv_notif_pic)
	CircleImageView ivPicture;
	@BindView(R.id.tv_notif_header)
	TextView tvHeader;
	@BindView(R.id.tv_notif_title)
	TextView tvTitle;
	@BindView(R.id.tv_notif_detail)
	TextView tvDetail;

	@BindView(R.id.notif_button_container)
	View buttonContainer;
	@BindView(R.id.btn_notif_left)
	TextView leftButton;
	@BindView(R.id.btn_notif_right)
	TextView rightButton;

	@BindView(R.id.notif_main_container)
	View mainContainer;

	////////////////////////////////
	// OTHER MEMBERS

	private NotificationListItem notificationListItem;
	private boolean isButtonStylingEnabled = true;
	private boolean isBackgroundStylingEnabled = true;
	private boolean isClickable = true;
	private boolean isPictureEnabled = true;
	/**
	 * With no delegate, clicks do nothing and new notifications are not reported as displayed.
	 */
	private Delegate delegate;

	////////////////////////////////
	// CONSTRUCTION

	public NotificationListItemViewHolder(View itemView)
	{
		super(itemView);
	}

	////////////////////////////////
	// BIND DATA

	@Override
	public void bindData(Object data) throws Exception
	{
		if (data instanceof GwNotification)
		{
			GwNotification notification = (GwNotification) data;

			// A fresh wrapper is built per bind because recycled holders are rebound to other
			// notifications.
			notificationListItem = new NotificationListItem(notification);

			// Resets the buttons, since a recycled row may still be disabled from a pending action
			// of its previous notification.
			stopLoading();

			// Side effect at bind time: a wallet reward notification signals WalletUpdateLiveData
			// each time its row is bound.
			sendSystemNotification(notificationListItem);

			// the header area
			Context context = tvTitle.getContext();

			// The header is hidden when there is no context or the wrapper returns empty text, so
			// rows without a header collapse.
			if (context != null)
			{
				if (tvHeader != null)
				{
					String headerText = notificationListItem.getHeader(context);

					if (!TextUtils.isEmpty(headerText))
					{
						tvHeader.setVisibility(View.VISIBLE);
						tvHeader.setText(headerText);
					}
					else
					{
						tvHeader.setVisibility(View.GONE);
					}
				}
			}
			else if (tvHeader != null)
			{
				tvHeader.setVisibility(View.GONE);
			}

			if (isPictureEnabled)
			{
				// the picture
				ivPicture.setVisibility(View.VISIBLE);
				notificationListItem.setPictureIntoImageView(ivPicture);
			}
			else
			{
				ivPicture.setVisibility(View.GONE);
			}

			// Async titles arrive later through the callback; sync titles are set immediately.
			if (notificationListItem.isAsyncNotification())
			{
				notificationListItem.getAsyncTitle((String title) -> tvTitle.setText(title), context());
			}
			else
			{
				tvTitle.setText(notificationListItem.getTitle(context()));
			}

			// the buttons
			bindButtons();

			// the subtitle
			if (tvDetail != null)
			{
				tvDetail.setText(notificationListItem.getDetailText(context()));
			}

			// the background
			bindBackground();
		}
	}

	private void sendSystemNotification(NotificationListItem notificationListItem)
	{
		if(notificationListItem.getData().getType().equals("wallet_history_rewarded"))
		{
			WalletUpdateLiveData.INSTANCE.postValue(Unit.INSTANCE);
		}
	}

	////////////////////////////////
	// DELEGATE

	public Delegate getDelegate()
	{
		return delegate;
	}

	public void setDelegate(Delegate delegate)
	{
		this.delegate = delegate;
	}

	////////////////////////////////
	// MANAGE VISUAL ITEMS AND DATA

	private void bindButtons()
	{
		// Zero labels hide the whole container; one label fills the left button and leaves the
		// right INVISIBLE, keeping its space; two or more use the first two and ignore the rest.
		List<NotificationListItem.CtaButtonInfo> ctaButtonInfos = notificationListItem.getCallsToAction();

		if (ctaButtonInfos != null && ctaButtonInfos.size() > 0)
		{
			// show the buttons
			buttonContainer.setVisibility(View.VISIBLE);

			// if at least one button is there, bind it to the logical left one
			NotificationListItem.CtaButtonInfo leftInfo = ctaButtonInfos.get(0);

			adaptButtonToInfo(leftButton, leftInfo);

			if (ctaButtonInfos.size() > 1)
			{
				rightButton.setVisibility(View.VISIBLE);

				NotificationListItem.CtaButtonInfo rightInfo = ctaButtonInfos.get(1);
				adaptButtonToInfo(rightButton, rightInfo);
			}
			else
			{
				rightButton.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			// hide the buttons
			buttonContainer.setVisibility(View.GONE);
		}
	}

	private void bindBackground()
	{
		if (isBackgroundStylingEnabled)
		{
			// The new-notification drawable marks unseen rows, and seen rows get a transparent
			// background.
			if (notificationListItem.getData().isNew())
			{
				mainContainer.setBackground(ContextCompat.getDrawable(mainContainer.getContext(), R.drawable.background_new_notif));
			}
			else
			{
				mainContainer.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		// mark the notification seen
		if (delegate != null && notificationListItem.getData().isNew())
		{
			delegate.onNotificationDisplayed(notificationListItem.getData())
					.observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(b -> {

			}, throwable -> CrashlyticsLog.log(throwable));
		}
	}

	public boolean isButtonStylingEnabled()
	{
		return isButtonStylingEnabled;
	}

	public void setButtonStylingEnabled(boolean buttonStylingEnabled)
	{
		isButtonStylingEnabled = buttonStylingEnabled;
	}

	public boolean isBackgroundStylingEnabled()
	{
		return isBackgroundStylingEnabled;
	}

	public void setBackgroundStylingEnabled(boolean backgroundStylingEnabled)
	{
		isBackgroundStylingEnabled = backgroundStylingEnabled;
	}

	public boolean isClickable()
	{
		return isClickable;
	}

	public void setClickable(boolean clickable)
	{
		isClickable = clickable;
	}

	public boolean isPictureEnabled()
	{
		return isPictureEnabled;
	}

	public void setPictureEnabled(boolean pictureEnabled)
	{
		isPictureEnabled = pictureEnabled;
	}

	private void adaptButtonToInfo(TextView button, NotificationListItem.CtaButtonInfo info)
	{
		button.setText(info.getTitle());
	}

	////////////////////////////////
	// MANAGE UI EVENTS

	@OnClick(R.id.notif_main_container)
	void onNotificationClicked()
	{
		// The delegate hears the click first; then the notification is marked seen locally and
		// restyled. Because isNew is now false, bindBackground makes the row transparent and does
		// not report it as displayed again.
		if (delegate != null && isClickable)
		{
			delegate.onNotificationClicked(notificationListItem.getData());
		}

		if (isClickable)
		{
			notificationListItem.getData().setNew(false);
			bindBackground();
		}
	}

	@OnClick(R.id.iv_notif_pic)
	void onPictureClicked()
	{
		if (delegate != null)
		{
			GwNotification notification = notificationListItem.getData();
			String type = notification.getType();

			// Only these seven types open the author's profile; other types ignore picture clicks.
			if (type.equals("follow_request_accepted") ||
					type.equals("follow_request_received") ||
					type.equals("new_follower") ||
					type.equals("follow_back") ||
					type.equals("profile_viewed") ||
					type.equals("experience_liked") ||
					type.equals("experience_commented"))
			{
				Person whomToShow = new Person();
				whomToShow.setId(notification.getAuthorId());

				// The slug comes from the author's extra data when both exist; an empty or missing
				// slug leaves the Person with just its id.
				String userSlug = notification.getAuthor() != null && notification.getAuthor().getExtraData() != null ? (String) notification.getAuthor().getExtraData().get("slug") : null;

				if (!TextUtils.isEmpty(userSlug))
				{
					whomToShow.setSlug(userSlug);
				}

				delegate.onUserProfileSelected(whomToShow);
			}
		}
	}

	@OnClick(R.id.btn_notif_left)
	void onLeftButtonClicked()
	{
		if (delegate != null)
		{
			GwNotification notification = notificationListItem.getData();

			String type = notification.getType();

			// Accepting needs a request id from extra data; without one nothing is sent, though
			// onLeftButtonClicked below still fires.
			if (type.equals("follow_request_received"))
			{
				GwRetrievedFollower follower = new GwRetrievedFollower();
				follower.setFollowedId(notification.getTargetId());
				follower.setFollowerId(notification.getAuthorId());

				Long id = getFollowRequestId(notification);

				if (id != null)
				{
					follower.setId(id);

					startLoading();

					// Success keeps the buttons disabled and hands the row to onFinishAction;
					// errors re-enable them through handleErrors.
					delegate.onFollowRequestAccepted(follower).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe((Boolean result) -> {
						delegate.onFinishAction(notificationListItem.getData());
					}, this::handleErrors);
				}
			}
			else if (type.equals("follow_back"))
			{
				Person person = new Person();
				person.setId(notification.getAuthorId());
				// Unlike the other branches, this reads the author object directly, so the
				// notification must have an author.
				person.setDisplayName(notification.getAuthor().getDisplayText());

				startLoading();

				delegate.onFollowBackFollower(person).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
					delegate.onFinishAction(notificationListItem.getData());
				}, this::handleErrors);
			}
			else if (type.equals("custom_notification"))
			{
				startLoading();

				// The delegate's boolean decides the outcome: buttons are re-enabled either way,
				// but only true finishes the action.
				delegate.onCustomNotificationCTAClicked(notificationListItem.getData()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
					stopLoading();

					if (b)
					{
						delegate.onFinishAction(notificationListItem.getData());
					}
				}, this::handleErrors);
			}
			else if(
					type.equals("hashtag_private_experience_created")
					|| type.equals("level_user_skill_added")
					|| type.equals("wallet_history_rewarded")
					|| type.equals("wallet_history_withdrawn")
			)
			{
				// For these four types the left button acts like tapping the row.
				delegate.onNotificationClicked(notification);
			}

			// Runs after any type-specific handling, for every type, including when the
			// follow-request branch found no id.
			delegate.onLeftButtonClicked(notification);
		}
	}

	@OnClick(R.id.btn_notif_right)
	void onRightButtonClicked()
	{
		if (delegate != null)
		{
			GwNotification notification = notificationListItem.getData();

			String type = notification.getType();

			if (type.equals("follow_request_received"))
			{
				GwRetrievedFollower follower = new GwRetrievedFollower();
				follower.setFollowedId(notification.getTargetId());
				follower.setFollowerId(notification.getAuthorId());

				Long id = getFollowRequestId(notification);

				if (id != null)
				{
					follower.setId(id);

					startLoading();

					// Mirrors the accept path in onLeftButtonClicked but denies the request.
					delegate.onFollowRequestDenied(follower).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe((Boolean result) -> {
						delegate.onFinishAction(notificationListItem.getData());
					}, this::handleErrors);
				}
			}

			// As on the left, the delegate is always told about the tap after the type-specific
			// work.
			delegate.onRightButtonClicked(notification);
		}
	}

	////////////////////////////////
	// UTILITY

	private void startLoading()
	{
		leftButton.setEnabled(false);
		leftButton.setAlpha(0.5f);

		rightButton.setEnabled(false);
		rightButton.setAlpha(0.5f);
	}

	private void stopLoading()
	{
		leftButton.setEnabled(true);
		leftButton.setAlpha(1.0f);

		rightButton.setEnabled(true);
		rightButton.setAlpha(1.0f);
	}

	/**
	 * The request id is expected as a Double in extra data and rounded, so 1234.0 gives 1234L; a
	 * missing map or key gives null.
	 */
	private Long getFollowRequestId(GwNotification notification)
	{
		Map<String, Object> extraData = notification.getExtraData();

		if (extraData != null)
		{
			Object requestId = extraData.get("request_id");

			if (requestId != null)
			{
				return Math.round((double) requestId);
			}
		}

		return null;
	}

	/**
	 * Shared error path for button actions: re-enables the buttons, forwards the error to the
	 * delegate, then logs it.
	 */
	private void handleErrors(Throwable throwable)
	{
		stopLoading();

		delegate.handleErrors(throwable);

		CrashlyticsLog.log(throwable);
	}

	////////////////////////////////
	// INNER CLASSES

	public interface Delegate
	{
		void onNotificationClicked(GwNotification notification);

		void onLeftButtonClicked(GwNotification notification);

		void onRightButtonClicked(GwNotification notification);

		/**
		 * Methods returning Observable<Boolean> drive the loading state: the holder disables the
		 * buttons while subscribed and reacts to the emitted result.
		 */
		Observable<Boolean> onFollowRequestDenied(GwRetrievedFollower follower);

		Observable<Boolean> onFollowRequestAccepted(GwRetrievedFollower follower);

		/**
		 * Called after a successful accept, deny or follow-back, or a custom action that returned
		 * true.
		 */
		void onFinishAction(GwNotification notification);

		Observable<Boolean> onFollowBackFollower(Person followBackUser);

		void handleErrors(Throwable throwable);

		Observable<Boolean> onCustomNotificationCTAClicked(GwNotification notification);

		/**
		 * Called from bindBackground for each bind of a notification whose isNew is true.
		 */
		Observable<Boolean> onNotificationDisplayed(GwNotification notification);

		void onUserProfileSelected(Person person);
	}
}
