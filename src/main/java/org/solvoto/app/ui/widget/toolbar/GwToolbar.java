/*
 * Custom toolbar whose child views are looked up by ButterKnife after inflation. Most lookups are
 * optional, so one class serves layouts that include only some of the controls. Attaching to a
 * window subscribes to the notification count and sets the opportunity text, and detaching clears
 * those subscriptions, so each attach/detach cycle subscribes afresh. Click handlers open search,
 * notifications, people or opportunity screens; people and opportunity open only when the host is
 * MainActivity.
 */
package org.solvoto.app.ui.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity;
import org.solvoto.app.rx.domain.main.utils.BadgesSharedPrefHelper;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.Injector;

public class GwToolbar extends Toolbar {
    /**
     * Holds the subscriptions for the current attachment. clear() on detach disposes them but
     * leaves the container usable, which the next attach needs.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @BindView(R.id.actionBarTitle)
    protected TextView titleTextView;

    @Nullable
    @BindView(R.id.actionBarSearchText)
    protected TextView searchEditText;

    @Nullable
    @BindView(R.id.actionBarPeopleBadge)
    protected View peopleBadge;

    @Nullable
    @BindView(R.id.actionBarNotifs)
    protected ImageView notifsIconTextView;

    @Nullable
    @BindView(R.id.actionBarPeople)
    protected TextView peopleIconTextView;

    /**
     * Not nullable: the count subscription writes to it unconditionally, and its binding uses
     * findRequiredViewAsType, so every layout using this toolbar needs this view.
     */
    @BindView(R.id.actionBarNotifsCount)
    TextView notifsCountTextView;

    @Nullable
    @BindView(R.id.actionBarOpportunity)
    protected TextView oppotunityTextView;

    @Nullable
    @BindView(R.id.container)
    protected View container;

    /**
     * The object passed to the constructor; the click handlers test its type to decide whether to
     * open their screen.
     */
    private Context context;

    public GwToolbar(Context context) {
        super(context);
        this.context = context;
    }

    public GwToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GwToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to follow inflation because the child views exist only from this point. init
        // on attach relies on these fields being set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops count updates once the view leaves the window, so the subscriber no longer touches
        // notifsCountTextView.
        disposables.clear();
    }

    @Optional
    @OnClick(R.id.actionBarBackAction)
    protected void backButtonClick() {
        if (getContext() instanceof AppCompatActivity) {
            ((AppCompatActivity) getContext()).onBackPressed();
        }
    }

    @Optional
    @OnClick(R.id.actionBarOpportunity)
    public void opportunityClick() {
        if (context instanceof MainActivity) {
            GwActivityStarter.activityOpportunity((Activity) context);
        }
    }

    @Optional
    @OnClick(R.id.actionBarPeople)
    public void peopleClick() {
        if (context instanceof MainActivity) {
            GwActivityStarter.activityPeople((Activity) context);
            // The badge is hidden right away, and BadgesSharedPrefHelper records that it has been
            // shown.
            setPeopleBadgeVisible(false);
            BadgesSharedPrefHelper.setPeopleBadgeShown(context, true);
        }
    }

    @Optional
    @OnClick(R.id.actionBarNotifs)
    public void notifsClick() {
        // Unlike the people and opportunity actions, this opens the notification center from any
        // host context.
        GWRouter.startNotificationCenterActivity(context);
    }

    @Optional
    @OnClick(R.id.actionBarSearchText)
    protected void searchClick() {
        Source source = Source.Home.INSTANCE;
        // The source defaults to Home and becomes DiscoverContent only in MainActivity while
        // currentTab is 0.
        if (context instanceof MainActivity && ((MainActivity) context).currentTab == 0) {
            source = Source.DiscoverContent.INSTANCE;
        }
        getContext().startActivity(
            SearchActivity.Companion.newInstance(context, source)
        );
    }

    protected final void addSubscription(final Disposable subscription) {
        disposables.add(subscription);
    }

    public void setTitle(final String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    public void setPeopleBadgeVisible(boolean visible) {
        if (peopleBadge != null) {
            peopleBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void init(final Context context) {
        bindNotificationCountIfNeeded();
        bindOpportunityIfNeeded();
    }

    /**
     * The count is subscribed on the computation scheduler and delivered on the main thread, so
     * the text view is updated there. For example, a count of 3 shows the label with "3", and 0 or
     * less hides it. The empty error handler swallows errors, which ends the stream and leaves the
     * label as it was.
     */
    private void bindNotificationCountIfNeeded() {
        addSubscription(Injector.getConnectedComponent()
            .provideRxLonosManager()
            .notificationCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(integer -> {
                if (integer > 0) {
                    notifsCountTextView.setVisibility(View.VISIBLE);
                    notifsCountTextView.setText(String.valueOf(integer));
                } else {
                    notifsCountTextView.setVisibility(View.GONE);
                }
            }, e -> {}));
    }

    private void bindOpportunityIfNeeded() {
        // Returns quietly when the layout has no opportunity view; otherwise it sets a fixed
        // single-character text.
        if (oppotunityTextView == null) return;
        oppotunityTextView.setText("\uE962");
    }

    private Store getStore() {
        return Injector.getAppComponent().provideStore();
    }
}
