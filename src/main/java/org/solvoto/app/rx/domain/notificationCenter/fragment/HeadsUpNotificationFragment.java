/*
 * Shows one notification as a transparent, non-modal dialog pinned to the top of the screen,
 * slides it in when started, and slides it out after five seconds unless the user touches it. The
 * constructor subscribes to every view-model stream. The view holder built in onViewCreated gets
 * the view model as its delegate. Events from those streams become navigation, a snackbar or a
 * dismissal. The Handler timer, the swipe listener and the slide transition all act on
 * mainContainer, and hiding that container through the transition is what finally dismisses the
 * dialog. Every subscription ends once onDestroy pushes a value into the subject.
 */
package org.solvoto.app.rx.domain.notificationCenter.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import kotlin.Triple;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.me.activities.FollowerListActivity;
import org.solvoto.app.rx.domain.me.activities.ProfileViewsActivity;
import org.solvoto.app.rx.domain.notificationCenter.viewholders.NotificationListItemViewHolder;
import org.solvoto.app.rx.domain.notificationCenter.viewmodels.HeadsUpNotificationViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;

import timber.log.Timber;

public class HeadsUpNotificationFragment extends DialogFragment {
    private static final String TAG = "HeadsUpNotificationFragment";

    /**
     * Delay of the auto-dismiss timer: 5,000 ms, so 5 seconds. It is restarted from scratch each
     * time onStart runs and after a drag that springs back.
     */
    private static final int DISPLAY_DURATION_MILLIS = 5_000;
    /**
     * Maximum straight-line drag, in raw screen pixels, for ACTION_UP to count as a click. For
     * example, offsets (12, 15) give about 19.2, which is a click, while (12, 17) give about 20.8,
     * which springs the card back.
     */
    private static final int TAP_DISTANCE_THRESHOLD = 20;

    @BindView(R.id.notif_container) LinearLayout overallContainer;
    @BindView(R.id.notif_main_container) LinearLayout mainContainer;

    private HeadsUpNotificationViewModel viewModel;
    /**
     * Emits once, in onDestroy, which completes every takeUntil chain set up in the constructor.
     * Because it is a BehaviorSubject, a chain subscribed after that emission would receive the
     * stored value and end at once.
     */
    private BehaviorSubject<Boolean> onDestroy = BehaviorSubject.create();

    /**
     * Holds the pending auto-dismiss callback. It is null whenever no timer is running, since
     * cancelAutomaticDismissal clears it.
     */
    private Handler handler;
    /**
     * Created lazily and reused for both the slide-in and the slide-out, so its listener is
     * attached only once.
     */
    private Slide slideTransition;
    /**
     * Read from the arguments in onViewCreated. Until then it is null, and the back handler and
     * the click path pass whatever is here to the view model.
     */
    private GwNotification notification;
    private NotificationListItemViewHolder viewHolder;

    public HeadsUpNotificationFragment() {
        // The transparent dialog style is set before the fragment is attached. onStart then
        // finishes the window setup: top gravity, no dim and non-modal touches.
        this.setStyle(STYLE_NORMAL, R.style.Solvoto_Dialog_Transparent);
        this.setCancelable(true);

        // All view-model streams are subscribed here, in the constructor rather than per view.
        // They stay live until onDestroy emits, so they outlive view recreation. The fragment has
        // no context yet, so the view model gets the application's.
        viewModel = new HeadsUpNotificationViewModel(Injector.getAppComponent().appContext());

        //Observe errors and show a message
        viewModel.onError()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(onDestroy)
                .subscribe( e-> showMessage(e.getMessage()));

        //Observe whenever an action starts and stop the automatic dismissal timer
        viewModel.onActionStarted()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(onDestroy)
                .subscribe( b-> cancelAutomaticDismissal());

        //Observe when an action ends and dismiss the notification
        viewModel.onActionFinished()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(onDestroy)
                .subscribe( b-> { if(b) animateDismiss(); });

        // Some routes below dismiss the dialog after navigating (profile, follower list, profile
        // views, opportunity, chat, invitations). The experience, channel-message, thread and
        // membership-request routes leave it on screen.
        viewModel.showCurrentUserFollowerList()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( b-> showCurrentUserFollowerList());

        viewModel.showCurrentUserProfileViews()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( b-> showCurrentUserProfileViews());

        viewModel.showUserExperience()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showUserExperience);

        viewModel.showUserExperienceComments()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showUserExperienceWithComment );

        viewModel.showUserExperienceById()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showUserExperienceById);

        viewModel.showUserExperienceCommentsById()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showUserExperienceByIdWithComments);

        viewModel.showUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showUserProfile );

        viewModel.showOpportunityDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showOpportunityDetails );

        viewModel.showChatScreen()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showChatScreen );

        viewModel.showChannelMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showChannelMessage );

        viewModel.showThreadMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showThreadMessage );

        viewModel.showChannelInvitations()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( b-> showChannelInvitations() );

        viewModel.showChannelRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::showChannelRequests );

        // Closes without the slide animation. The override below also cancels the timer and skips
        // the call if the fragment is no longer added.
        viewModel.onDismiss()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( b -> dismissAllowingStateLoss());

        viewModel.openCtaLink()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::openCtaLink);

        viewModel.openWallet()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( event -> openWallet());

        viewModel.openWalletTransaction()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil        (onDestroy)
                .subscribe( this::openWalletTransaction);
    }

    /**
     * Opens the wallet focused on the given transaction id, tagged with the reward-notification
     * source. The dialog is not dismissed here.
     */
    private void openWalletTransaction(long transaction) {
        startActivity(WalletActivity.Companion.newInstanceTransactionId(requireContext(), transaction, Source.RewardNotification.INSTANCE));
    }

    private void openWallet() {
        startActivity(WalletActivity.Companion.newInstance(requireContext(), Source.RewardNotification.INSTANCE));
    }

    /**
     * The argument key must match the one read in onViewCreated. putSerializable requires the
     * notification to be Serializable.
     */
    public static HeadsUpNotificationFragment newInstance(GwNotification notification) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("org.solvoto.heads_up.notification", notification);

        final HeadsUpNotificationFragment fragment = new HeadsUpNotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the dialog's window hosts the returned view.
        return inflater.inflate(R.layout.fragment_heads_up_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        ButterKnife.bind (this, view);

        //Get the notification
        Bundle b = getArguments();
        if(b != null) {
            notification = (GwNotification) b.get("org.solvoto.heads_up.notification");
            // With no notification, viewHolder stays null and the container is still slid in empty
            // by onStart.
            if (notification == null) return;

            // Styling, picture and clickability are switched off on the view holder. Tap detection
            // is handled by DismissGestureListener, which forwards clicks to
            // onNotificationClicked.
            viewHolder = new NotificationListItemViewHolder(mainContainer);
            viewHolder.setButtonStylingEnabled(false);
            viewHolder.setBackgroundStylingEnabled(false);
            viewHolder.setClickable(false);
            viewHolder.setPictureEnabled(false);
            //Bind the generic notification view holder
            viewHolder.setDelegate(viewModel);
            // Any exception from binding is caught here, so the dialog still reaches onStart and
            // shows whatever was bound.
            try {
                viewHolder.bindData(notification);
            } catch (Exception e) {
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is overridden so it reports the dismissal and plays the slide-out. The dialog is
        // then removed by the transition listener rather than cancelled immediately.
        Dialog dialog = new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                viewModel.onNotificationDismissed(notification);
                animateDismiss();
            }
        };

        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();

        //Set fragment window properties
        Window window = getDialog().getWindow();
        if(window != null) {
            window.setGravity (Gravity.TOP|Gravity.CENTER_HORIZONTAL);
            window.setLayout  (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.0f);
            // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the activity underneath,
            // and the zero dim leaves that activity unshaded, so the banner does not block the
            // screen.
            window.setFlags (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            getDialog().setCancelable(true);
        }

        //Slide the notification in from the top of the screen
        TransitionManager.beginDelayedTransition (overallContainer, getSlideTransition());
        mainContainer.setVisibility              (View.VISIBLE);

        //Set the drag listener on the main container
        mainContainer.setOnTouchListener(new DismissGestureListener());

        //Start a timer that will dismiss the pop up after a x seconds;
        startAutomaticDismissalTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subject is signalled before viewModel.onDestroy, so the constructor's subscriptions
        // end before the view model tears down.
        onDestroy.onNext(true);
        viewModel.onDestroy();
        viewHolder = null;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The timer is cancelled first so a pending animateDismiss cannot fire afterwards. The
        // isAdded guard matters because the transition end, the onDismiss stream and several
        // routes can each call this, possibly after the fragment has already been removed.
        cancelAutomaticDismissal();
        if (isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismiss() {
        cancelAutomaticDismissal();
        // Unlike dismissAllowingStateLoss, this path has no isAdded guard and is used by
        // openCtaLink.
        super.dismiss();
    }

    /**
     * Used by the timer, back press and onActionFinished. Hiding mainContainer inside the
     * transition lets onTransitionEnd see GONE and remove the dialog.
     */
    private void animateDismiss(){
        cancelAutomaticDismissal();
        TransitionManager.beginDelayedTransition (overallContainer, getSlideTransition());
        mainContainer.setVisibility(View.GONE);
    }

    public Slide getSlideTransition() {
        if(slideTransition == null) {
            slideTransition = new Slide(Gravity.TOP);
            slideTransition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // The same transition also ends after the slide-in, when the container is
                    // VISIBLE. This check keeps that end from dismissing the dialog.
                    if (mainContainer.getVisibility() == View.GONE) {
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                }

                @Override
                public void onTransitionPause(Transition transition) {
                }

                @Override
                public void onTransitionResume(Transition transition) {
                }
            });
        }
        return slideTransition;
    }

    /**
     * Touch listener that lets the user swipe the notification away
     */
    private class DismissGestureListener implements View.OnTouchListener {

        // Measure the container width and change the opacity of the fragment as the user drag the card
        // If the user drags the card more than 40% of the width, the card will be dismissed
        private static final float DRAG_THRESHOLD            = 0.4f;
        // Animate the fragment to slide off the side of container should take 300ms to complete
        private static final int   ANIMATION_DURATION        = 300;

        /**
         * Raw screen coordinates are cast to int before being stored, so the offsets below are
         * always whole pixels.
         */
        private float initialTouchX;
        private float initialTouchY;
        private float touchOffsetX;
        private float touchOffsetY;
        private float measuredWidth;
        private float initialXPosition;


        /**
         * Tracks one drag gesture at a time. The values saved on ACTION_DOWN are the reference for
         * the offsets in ACTION_MOVE and the decision in ACTION_UP.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int gestureState = event.getAction();
            switch (gestureState) {

                case MotionEvent.ACTION_DOWN:
                    //IF the user presses on the card stop the dismiss timer
                    cancelAutomaticDismissal();
                    //Save the touch location
                    initialTouchX    = (int) event.getRawX();
                    initialTouchY    = (int) event.getRawY();
                    //Save the initial X position of the card
                    initialXPosition = mainContainer.getX();
                    //Save the width
                    measuredWidth    = mainContainer.getMeasuredWidth();
                    break;

                case MotionEvent.ACTION_MOVE:
                    //Save the offset
                    touchOffsetX = ((int) event.getRawX()) - initialTouchX;
                    touchOffsetY = ((int) event.getRawY()) - initialTouchY;
                    //Move the card based on the offset
                    mainContainer.setX(initialXPosition + touchOffsetX);
                    //Change the opacity of the card relative to the drag progress
                    mainContainer.setAlpha((measuredWidth - Math.abs(touchOffsetX)) / measuredWidth);
                    break;

                case MotionEvent.ACTION_UP:
                    //Handle action up
                    handleActionUp();
                    //Reset the offset
                    touchOffsetX = 0;
                    touchOffsetY = 0;
                    break;
            }

            // Returning false hands each event on to the view's own onTouchEvent. MOVE and UP keep
            // arriving only if the view itself consumes ACTION_DOWN.
            return false;
        }

        /**
         * Three outcomes are possible. A drag past 40% of the width flings the card off.
         * Otherwise, a drag longer than TAP_DISTANCE_THRESHOLD springs it back and restarts the
         * timer. Anything shorter is a click. For example, with width 1000, an offset of 450 gives
         * 0.45 and is dismissed to the right, while -350 gives 0.35 and falls through to the
         * distance check.
         */
        private void handleActionUp(){
            //Check if the user dragged more than 40% of the card width to the left or right
            if(Math.abs(touchOffsetX / measuredWidth) > DRAG_THRESHOLD){
                //The user dragged the card more than the default threshold, so dismiss
                float endXPosition = touchOffsetX > 0 ? measuredWidth : -measuredWidth;
                mainContainer.animate().x(endXPosition).alpha(0).setDuration(ANIMATION_DURATION).start();

                //Dismiss the notification
                new Handler().postDelayed( () -> {
                    // Only the dismissal is reported here; nothing in this branch removes the
                    // dialog. Closing it is left to the view-model streams subscribed in the
                    // constructor.
                    viewModel.onNotificationDismissed(notification);
                }, ANIMATION_DURATION);

            }else if(Math.sqrt(Math.pow(touchOffsetX, 2) + Math.pow(touchOffsetY, 2)) > TAP_DISTANCE_THRESHOLD){
                //The user dragged the card less than the threshold, so revert the card to it's original position
                mainContainer.animate().x(initialXPosition).alpha(1).setDuration(ANIMATION_DURATION).start();
                //Reset the timer to start the animation
                new Handler().postDelayed( () -> startAutomaticDismissalTimer(), ANIMATION_DURATION);
            }else{
                //The distance between the touch down and touch up position is small, so consider this a click
                Timber.d("Notification clicked=> " + notification.getType());
                // The timer stopped on ACTION_DOWN is not restarted here, so the dialog stays up
                // until a stream dismisses it.
                viewModel.onNotificationClicked(notification);
            }
        }
    }

    //Routes

    private void showUserProfile(Person person){
        // Routes to the profile with the "notification_center" source, then closes without
        // animation.
        GWRouter.routeProfile(requireContext(), person, "notification_center");
        dismissAllowingStateLoss();
    }

    /**
     * Only the entry from the params is passed on to the experience screen; the other values in
     * the pair and triple variants below are not used.
     */
    private void showUserExperience(GwExperienceEntry experience){
        GwActivityStarter.routeExperienceActivity(
                getActivity(),
                experience,
                16
        );
    }

    private void showUserExperienceWithComment(Pair<GwExperienceEntry, Long> params){
        GwActivityStarter.routeExperienceActivity(
                getActivity(),
                params.first,
                16
        );
    }

    private void showUserExperienceById(Pair<Long, Boolean> params){
        GwActivityStarter.routeExperienceActivityFromId(
                getActivity(),
                params.first,
                16
        );
    }

    private void showUserExperienceByIdWithComments(Triple<Long, Boolean, Long> params){
        GwActivityStarter.routeExperienceActivityFromId(
                getActivity(),
                params.getFirst(),
                16
        );
    }

    private void showCurrentUserFollowerList(){
        // Opens the follower list for the user id held by Injector, that is, the current user,
        // then closes.
        Intent intent = FollowerListActivity.newInstance(getContext(), Injector.getUserId());
        startActivity(intent);
        dismissAllowingStateLoss();
    }

    private void showCurrentUserProfileViews(){
        Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
        Intent intent = ProfileViewsActivity.newInstance(getContext(), person);
        startActivity(intent);
        dismissAllowingStateLoss();
    }

    private void showMessage(String message){
        // The snackbar is anchored to the fragment's view. A null or empty message, which
        // TextUtils.isEmpty treats alike, falls back to the generic error text.
        if(!TextUtils.isEmpty(message))
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        else
            Snackbar.make(getView(), getString(R.string.error_generic), Snackbar.LENGTH_LONG).show();
    }

    private void showOpportunityDetails(GwCareerOpportunity opportunity){
        // Only the opportunity's id is passed on, and the dialog is closed afterwards.
        GwActivityStarter.activityOpportunityNotificationDetails(
                getActivity(),
                opportunity.getId(),
                14
        );
        dismissAllowingStateLoss();
    }

    private void showChatScreen(Long channelId){
        // Opens the channel by id with null as the second argument, then closes.
        GwMessengerActivityStarter.activityMessengerChannel (
                getActivity (),
                null,
                channelId,
                "notification_center"
        );
        dismissAllowingStateLoss();
    }

    private void showChannelMessage(Pair<Long, Long> params){
        // The pair's first value is the channel id. Its second is passed through unchanged as the
        // next argument.
        GwMessengerActivityStarter.activityMessengerChannel (
                getActivity (),
                null,
                params.first,
                params.second,
                "notification_center"
        );
    }

    private void showThreadMessage(Pair<Long, Long> params){
        // A GWThread carrying only the id from params.first is built so the messenger can open
        // that thread. params.second is passed as the last argument.
        GWThread thread = new GWThread();
        thread.set_id(params.first);
        GwMessengerActivityStarter.activityMessengerThread(
                getActivity (),
                thread,
                null,
                null,
                params.second
        );
    }

    private void showChannelInvitations(){
        GwMessengerActivityStarter.activityChannelInvitation(
                getActivity ()
        );
        dismissAllowingStateLoss();
    }

    private void showChannelRequests(Long channelId){
        GwMessengerActivityStarter.activityMembershipRequest(
                getActivity(),
                channelId
        );
    }

    /**
     * Cancelling first ensures this handler holds at most one pending dismissal. The new Handler
     * is tied to the calling thread's looper, which is the main thread for every caller here.
     */
    private void startAutomaticDismissalTimer(){
        //Reset handler
        cancelAutomaticDismissal();
        handler = new Handler();
        //Dismiss after x seconds
        handler.postDelayed(this::animateDismiss, DISPLAY_DURATION_MILLIS);
    }

    private void cancelAutomaticDismissal(){
        if(handler != null){
            // Removes every callback posted to this handler, i.e. the pending animateDismiss.
            // Handlers created in handleActionUp are separate objects, so their delayed callbacks
            // are not removed here.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void openCtaLink(String link) {
        // Recognised deep links or share URLs are routed inside the app using their parsed path
        // segments. Any other string is opened as an external URI. In both cases the dialog is
        // then dismissed.
        if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(link)) {
            ArrayList<String> deeplinkPathsList = DeepLinkUtils.parseDeepLink(getContext(), link);

            //Communicate that the deeplink block in the activity was clicked
            GWRouter.Companion.routeDeeplinkWithContext(
                    link,
                    deeplinkPathsList,
                    this.requireContext(),
                    this.requireActivity(),
                    Injector.getAppComponent().provideCurrentUser(),
                    "notification",
                    Source.NotificationCenter.INSTANCE);
        } else {
            ContentUtil.openExternalContent(Uri.parse(link), this.requireActivity());
        }
        dismiss();
    }
}
