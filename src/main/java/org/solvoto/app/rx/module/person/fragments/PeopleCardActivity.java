/*
 * A list item holder that shows one person card: picture, name and role or about text, location,
 * follow button, removal control, promoted badge and interest chips. bindData fills the views from
 * a Person and then passes that person to the PeopleCardViewModel. The view model's output
 * streams, subscribed once in the constructor, re-render the follow buttons and open a messenger
 * thread. Click handlers forward to the view model, the router, the store or a bottom sheet.
 * Because holders are recycled, each bind step resets its views before filling them.
 */
package org.solvoto.app.rx.module.person.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity;
import org.solvoto.app.htmltextview.HtmlTextView;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.fragments.InfluencerBottomSheetFragment;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.module.person.viewmodel.PeopleCardViewModel;
import org.solvoto.app.rx.store.action.actionState.DeletePersonCardAction;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.follow.FollowUtils;

import timber.log.Timber;

public class PeopleCardActivity extends GWViewHolder {
    private AppCompatActivity activity;
    private PeopleCardViewModel.ViewModel viewModel;
    private Person person;

    @BindView(R.id.people_iv_profile) ImageView ivProfile;
    @BindView(R.id.people_tv_name) TextView tvProfileName;
    @BindView(R.id.people_tv_jobname) HtmlTextView tvJobName;
    @BindView(R.id.people_tv_company) TextView tvCompanyName;
    @BindView(R.id.people_tv_location) TextView tvLocation;
    @BindView(R.id.people_tv_remove) AppCompatImageView btnRemove;
    @BindView(R.id.people_btn_cta) TextView btnFollow;
    @BindView(R.id.people_view) CardView cardPeople;
    @BindView(R.id.rec_ppl_hsv) HorizontalScrollView hsvChips;
    @BindView(R.id.rec_ppl_chip_group) ChipGroup cpChips;
    @BindView(R.id.delimiter) View vDelimter;
    @BindView(R.id.container_influencer) View vInfluencer;

    public static int getLayoutResourceId() {
        return R.layout.viewholder_people_card;
    }

    public PeopleCardActivity(View itemView, AppCompatActivity activity) {
        super(itemView);
        this.activity = activity;
        // Each holder creates its own view model from the app and connected environments supplied
        // by Injector.
        this.viewModel = new PeopleCardViewModel.ViewModel(Injector.getAppComponent().provideAppEnvironment(), Injector.getConnectedComponent().provideConnectedEnvironment(), activity);

        // Subscribed once per holder, not per bind, and tied to the holder's lifecycle. Results
        // are observed on the main thread because bindButtons touches views. An error is only
        // logged, and under RxJava it also ends this subscription.
        viewModel.updatedPersonObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindButtons, e -> Timber.d(e));

        viewModel.outputs.openMessenger().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(person -> GwMessengerActivityStarter
                    .activityMessengerThread(context(), null, null, person));
    }

    @Override
    public void bindData(Object object) throws Exception {
        // Objects of any other type leave the views as they were.
        if (object instanceof Person) {
            person = (Person) object;
            bindPicture();
            bindText();
            bindButtons(person);
            bindInterests();

            // The view model receives the person only after the views are bound, so its later
            // updatedPersonObservable emissions overwrite the buttons drawn here.
            viewModel.inputs.person(person);
        }
    }

    @OnClick(R.id.people_view)
    public void onCardClick() {
        GWRouter.routeProfile(activity, person, "people_tab");
    }

    @OnClick(R.id.people_tv_remove)
    public void onDeleteClick() {
        // Recent followers and people whose retrieved follower has a followed value are removed
        // through the view model, and their card is dropped via the store. A retrieved follower
        // with no followed value instead gets deleteFollowRequest, and no card removal is
        // dispatched here.
        if (person.getRecentFollower()) {
            viewModel.inputs.removeUser(person.getId());
            getStore().dispatchAction(new DeletePersonCardAction(person));
        } else {
            if (person.getRetrievedFollower() != null && person.getRetrievedFollower().getFollowed() == null) {
                    viewModel.inputs.deleteFollowRequest(person);
            } else {
                viewModel.inputs.removeUser(person.getId());
                getStore().dispatchAction(new DeletePersonCardAction(person));
            }
        }
    }

    @OnClick(R.id.container_influencer)
    public void onInfluencerClick() {
        InfluencerBottomSheetFragment.newInstance().show(activity.getSupportFragmentManager(), "InfluencerBottomSheetFragment");
    }

    @OnClick(R.id.people_btn_cta)
    public void onFollowCtaClick() {
        viewModel.inputs.onFollowButtonClicked();
    }

    private void bindPicture() {
        UserAbstract.setPictureIntoImageView(context(), person, ivProfile);
    }

    /**
     * Every text view is cleared and hidden first, so a recycled card shows nothing from the
     * previous person. Example: role null and location present with a non-empty locality, then
     * only the name and location line show.
     */
    private void bindText() {
        tvProfileName.setText("");
        tvCompanyName.setText("");
        tvJobName.setText("");
        tvLocation.setText("");

        tvCompanyName.setVisibility(View.GONE);
        tvJobName.setVisibility(View.GONE);
        tvLocation.setVisibility(View.GONE);

        tvProfileName.setText(person.getDisplayName());
        // With a role, the job line is capped at one line and the company shows only when an
        // organization name exists.
        if(person.getRole() != null){
            tvCompanyName.setVisibility(View.VISIBLE);
            tvJobName.setMaxLines(1);
            tvCompanyName.setText(person.getOrganizationName() != null ? person.getOrganizationName() : "");
            tvCompanyName.setVisibility(person.getOrganizationName() != null ? View.VISIBLE : View.GONE);
            tvJobName.setHtml(person.getRole() != null ? person.getRole() : "");
            tvJobName.setVisibility(person.getRole() != null ? View.VISIBLE : View.GONE);
        }else if(person.getLocation() == null || person.getLocation().getLocalityDisplay().isEmpty()){
            tvCompanyName.setVisibility(View.GONE);
            tvJobName.setVisibility(View.VISIBLE);
            tvJobName.setMaxLines(3);
            if(person.getAbout() != null)
                tvJobName.setHtml(person.getAbout());
        }

        if(person.getLocation() != null) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(person.getLocation().getLocalityCountryDisplay());
        }

        // Clearing the movement method last removes whatever setHtml installed, so the job text
        // neither scrolls nor handles link taps itself.
        tvJobName.setMovementMethod(null);
    }

    /**
     * Called both from bindData and from the view model's updated person stream, so it must depend
     * only on its argument, not on the person field.
     */
    private void bindButtons(Person person) {
        // The remove control shows only for people who are neither recent followers nor
        // organization members.
        if (!person.getRecentFollower() && !person.getOrganizationMember()) {
            btnRemove.setVisibility(View.VISIBLE);
        } else {
            btnRemove.setVisibility(View.GONE);
        }

        // Status priority: retrieved follower, then follow status, then follow state. If none is
        // set, the button text is cleared so a recycled holder shows no stale label.
        String followState = null;
        if (person.getRetrievedFollower() != null && person.getRetrievedFollower().getStatus() != null) {
            followState = person.getRetrievedFollower().getStatus();
        } else if (person.getFollowStatus() != null && person.getFollowStatus().getStatus() != null) {
            followState = person.getFollowStatus().getStatus();
        } else if (person.getFollowState() != null) {
            followState = person.getFollowState();
        }

        if (followState != null) {
            btnFollow.setText(FollowUtils.getTitleForState(followState));
        } else {
            btnFollow.setText("");
        }
    }

    /**
     * Chips are rebuilt from scratch on each bind. Example: interests ["a", "b"] gives two
     * non-checkable chips, "#a" and "#b", each opening the hashtag screen for its own tag.
     */
    private void bindInterests() {
        //remove all the chips
        cpChips.removeAllViews();
        vDelimter.setVisibility(View.VISIBLE);

        vInfluencer.setVisibility(person.getPromoted() ? View.VISIBLE : View.GONE);

        if (person.getInterests() == null || person.getInterests().isEmpty()) {
            hsvChips.setVisibility(View.GONE);
            // With no interests, the delimiter stays only for promoted people. INVISIBLE keeps its
            // space in the layout, whereas GONE would not.
            if (!person.getPromoted()) {
                vDelimter.setVisibility(View.INVISIBLE);
            }
        } else {
            for (String tag : person.getInterests()) {
                // Inflated with attachToRoot false so the chip can be cast and configured before
                // it is added to the group.
                Chip mChip = (Chip) LayoutInflater.from(context()).inflate(R.layout.chip_item_rec_ppl, cpChips, false);
                mChip.setText("#"+tag);
                mChip.setCheckable(false);
                cpChips.addView(mChip);
                mChip.setOnClickListener((item) ->{
                    Intent intent = HashtagActivity.Companion.getInstance(context(),tag, Source.People.INSTANCE);
                    context().startActivity(intent);
                });
            }
            hsvChips.setVisibility(View.VISIBLE);
        }
    }
}
