/*
 * Drives a screen for composing an achievement post. It binds the views, sends each user action
 * (text edits, field taps, media choices, post taps) to CreateAchievementViewModel inputs, and
 * renders that view model's outputs back into the form. Nearly all wiring happens once in onCreate
 * as Rx subscriptions tied to the activity lifecycle, so each stream stops when the activity is
 * torn down. Camera, galleries, trimmer, tagging, date and skill pickers open through
 * startActivityForResult. A shared modal loader, two first-run tooltips and a Mentions helper over
 * the description field hold the screen's mutable state.
 */
package org.solvoto.app.rx.domain.create.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.apache.commons.lang3.time.DateUtils;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.create.adapters.HorizontalPictureAdapter;
import org.solvoto.app.rx.domain.create.viewmodels.CreateAchievementViewModel;
import org.solvoto.app.rx.domain.mention.activities.TaggingActivity;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.mentions.Mentions;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.libs.utils.LocationUtils;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.app.utils.TooltipSharedPrefsHelper;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.gallery.GalleryActivity;
import org.solvoto.camera.models.VideoAssetsPayloads;
import org.solvoto.camera.trimmerActivity.TrimmerActivity;
import org.solvoto.camera.utils.CompanionUtils;

import timber.log.Timber;

@Deprecated
@RequiresActivityViewModel(CreateAchievementViewModel.class)
public class CreateAchievementActivity extends RxActivityLifeCycle<CreateAchievementViewModel> {

    /**
     * Text length at which any open tooltip is dismissed while typing; each of the two text
     * watchers acts on it at most once.
     */
    private static final int TOOLTIP_VISIBILITY_CHARLEN = 10;

    @BindView(R.id.create_post_btn_mention)
    View btnAddMention;

    @BindView(R.id.create_post_btn_hashtag)
    View btnAddHashtag;

    @BindView(R.id.create_achievement_et_title)
    EditText etTitle;

    @BindView(R.id.create_achievement_et_desc)
    MentionsEditText etDescription;

    @BindView(R.id.create_achievement_btn_post)
    Button btnPost;

    @BindView(R.id.create_achievement_rv_media)
    RecyclerView rvMedia;

    @BindView(R.id.create_achievement_et_location)
    EditText etLocation;

    @BindView(R.id.create_achievement_et_date)
    EditText etDate;

    @BindView(R.id.create_achievement_et_skills)
    EditText etSkills;

    @BindView(R.id.create_achievement_lbl_description)
    View descriptionTitle;

    @BindView(R.id.create_achievement_sv)
    ScrollView scrollView;

    @BindView(R.id.create_achievement_chip_skills)
    ChipGroup chipGroupSkills;

    @BindView(R.id.create_post_btn_tag)
    View btnAddTaggedUser;

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_tagged_users)
    TextView tvTaggedUsers;

    /**
     * Bound to etDescription in onCreate once the view model exists, and cleared in onDestroy.
     */
    private Mentions mentions;

    private static final String TAG_CHALLENGE = "challenge.dialog";

    /**
     * Built in onCreate with the view model and fed the merged photo and video path lists.
     */
    HorizontalPictureAdapter adapter;

    /**
     * Each tooltip field is non-null only while that tooltip is on screen, because dismissTooltips
     * resets both to null.
     */
    private GwTooltip titleTooltip;

    private GwTooltip hashtagTooltip;

    /**
     * Created on the first showLoader(true) and reused afterwards, so one loader fragment serves
     * the whole screen.
     */
    private LoaderModalDialogFragment modalLoader;

    /**
     * Puts a source code and a hashtag into the intent as extras; the no-argument factory below
     * adds no extras at all.
     */
    public static Intent newInstance(final Context context, int intentSource, String hashtag) {
        final Intent intent = new Intent(context, CreateAchievementActivity.class);
        intent.putExtra("org.solvoto.intent.activity.source", intentSource);
        intent.putExtra("org.solvoto.intent_hashtags", hashtag);
        return intent;
    }

    public static Intent newInstance(final Context context) {
        return new Intent(context, CreateAchievementActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        setContentView(R.layout.activity_create_achievement);

        // Must run after setContentView, because each @BindView field is looked up in that layout
        // and everything below reads those fields.
        ButterKnife.bind(this);

        // While the description has focus, the parent is asked not to intercept touches, so drags
        // scroll the text inside the field rather than the page. An ACTION_SCROLL event hands
        // interception back and is consumed. Returning false in every other case lets the field
        // handle the touch normally.
        etDescription.setOnTouchListener((v, event) -> {
            if (etDescription.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });

        // The media strip scrolls horizontally; its adapter is given the view model directly.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvMedia.setLayoutManager(layoutManager);
        adapter = new HorizontalPictureAdapter(viewModel);
        rvMedia.setAdapter(adapter);

        // Needs viewModel.inputs, so it can only be built after the view model has been attached.
        mentions = new Mentions(getApplicationContext(), this.etDescription, null, -1, viewModel.inputs, viewModel.connectedEnvironment, "experience", null, false);

        // Keeps a subscription to the store's video-asset stream on an IO thread for the
        // activity's lifetime; emitted values are ignored and only errors reach handleErrors.
        Observable.just(this)
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(__ -> store.outputs().assetsState().videoAssetsObservable())
                .subscribe(__ -> { }, this::handleErrors);

        this.viewModel.outputs.title()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this.etTitle::setText);

        // skip(1).take(1) ignores the first hashtag emission and uses only the second, and the
        // filter drops empty strings, so at most one hashtag is ever appended. For example,
        // emissions "" then "travel" append "#travel ", while "x" then "" append nothing.
        this.viewModel.outputs.hashtagFromIntent()
                .subscribeOn(Schedulers.computation())
                .skip(1).take(1)
                .compose(bindToLifecycle())
                .filter(s -> !s.isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    etDescription.append("#" + s + " ");
                    MentionTagHelper.recolorize(this.etDescription, R.color.colorPrimary);
                });

        // The text is appended, not replaced, so each emission adds to what the field already
        // holds; recolorize then runs so new tags get the primary color.
        this.viewModel.outputs.description()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> {
                    etDescription.append(s);
                    MentionTagHelper.recolorize(this.etDescription, R.color.colorPrimary);

                });
        this.viewModel.outputs.descriptionWithMention()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(pair -> {
                    MentionTagHelper.bindMentionToViewWithoutCallback(pair.second, this.etDescription, pair.first, R.color.colorPrimary);
                    MentionTagHelper.recolorize(this.etDescription, R.color.colorPrimary);
                });

        // Fills the location field with a loading label until location() emits a resolved place.
        this.viewModel.outputs.showLocationPlaceholder()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> etLocation.setText(getString(R.string.lbl_exp_loading)));

        // Only the locality and country display form of the place is written to the field.
        this.viewModel.outputs.location()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(GwLocation::getLocalityCountryDisplay)
                .subscribe(this.etLocation::setText);

        this.viewModel.outputs.date()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::getStartAndEndDateDisplay)
                .subscribe(this.etDate::setText);

        this.viewModel.outputs.skills()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::populateSkillsChipGroup);

        // Photo and video lists come from separate outputs but share one adapter, so takeData
        // receives whichever list emitted most recently; the sizes are logged on the way.
        Observable.merge(
                this.viewModel.outputs.photoPaths().doOnNext(details -> Timber.d("photos = %d", details.size())),
                this.viewModel.outputs.videoPaths().doOnNext(videoPaths -> Timber.d("videos = %d", videoPaths.size()))
        )
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeData);

        this.viewModel.outputs.showAddPhotoDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showAddPhotoDialog);

        this.viewModel.outputs.showRemovePhotoDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showRemovePhotoDialog);

        // Shows the loader, then pairs each camera request with the first current video-asset
        // payload through Pair::create. If reading the assets fails, the error is reported and
        // VIDEO_ASSETS_DEFAULT is substituted, which launchCamera treats as a reason to hide the
        // loader without opening the camera. take(1) ends each inner stream, so later asset
        // updates do not relaunch the camera.
        this.viewModel.outputs.launchCamera()
                .doOnNext(__ -> showLoader(true))
                .flatMap(__ -> store.outputs().assetsState().videoAssetsObservable()
                        .take(1)
                        .doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)), Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(__ -> showLoader(false))
                .subscribe(this::launchCamera, this::handleErrors);

        this.viewModel.outputs.launchPictureGallery()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(src -> launchPictureGallery(src));

        this.viewModel.outputs.launchVideoGallery()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchVideoGallery);

        this.viewModel.outputs.launchPictureEditor()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchPictureEditor);

        // Uses the same asset pairing and fallback as the camera flow, but does not show the
        // loader first; launchTrimmer still calls showLoader(false).
        this.viewModel.outputs.launchTrimmer()
                .flatMap(__ -> store.outputs().assetsState().videoAssetsObservable()
                        .take(1)
                        .doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)), Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchTrimmer, this::handleErrors);

        this.viewModel.outputs.openTagActivity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchTagActivity, this::handleErrors);

        this.viewModel.outputs.setTaggedUserAvailable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTaggedUsers);

        // * ---------- UX ANALYTICS -------------- *
        this.viewModel.outputs.intentSource()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intentSource -> Injector.getAppComponent().provideSegmentManager()
                        .trackScreen(
                                getApplicationContext(), "experience_create",
                                SegmentScreenLogger.screenWithExpCategory(intentSource, "achievement")
                        ));


        // Fires when the view model wants confirmation before posting; the user's answer is
        // handled in showDiscardDialog.
        this.viewModel.outputs.showDiscardKeywordDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> showDiscardDialog());

        this.viewModel.outputs.finish()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> finish());

        // Runs only when the view model reports location access as true. The last known location
        // is fetched, null or invalid results are dropped, and whatever remains is stored in the
        // view model as the user's location.
        this.viewModel.outputs.requestUserLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(hasAccess -> hasAccess)
                .flatMap(__ -> LocationUtils.INSTANCE.getUserLastKnownLocation(this))
                .filter(location -> null != location)
                .filter(GwLocation::isValid)
                .compose(Transformers.neverError())
                .compose(bindToLifecycle())
                .subscribe(this.viewModel.inputs::setLocationOfUser);

        // Four error sources are turned into message strings and shown through one snackbar path.
        // View-model error messages are already strings and pass through unchanged, while the
        // other three map to fixed string resources.
        Observable.merge(
                this.viewModel.outputs.showRequiredFieldsError().map(__ -> getString(R.string.lbl_create_achievment_error)),
                this.viewModel.errorMessages,
                this.viewModel.outputs.showMaxPhotosSelectedError().map(__ -> getString(R.string.create_post_err_video_or_pictures)),
                this.viewModel.genericErrors().map(__ -> getString(R.string.error_generic))
        )
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        this.viewModel.outputs.showTitleLengthError()
                .map(__ -> getString(R.string.lbl_title_min_char))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        this.viewModel.outputs.showTitleLengthMaxError()
                .map(__ -> getString(R.string.lbl_title_max_char))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);


        this.viewModel.outputs.showMaxMentionedUsersError()
                .map(v -> getString(R.string.err_max_mentioned_users))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        this.viewModel.outputs.showLoader()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLoader);

        // Sends the full current title to the view model after each change.
        RxTextView.afterTextChangeEvents(this.etTitle)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(e -> this.viewModel.inputs.onTitleUpdated(e.getEditable().toString()));


        // Each change to the description sends the field's entire text, not just the edited part.
        RxTextView.textChangeEvents(this.etDescription)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(e -> this.viewModel.inputs.onDescriptionUpdated(e.component1().getText().toString()));


        // The location field acts as a button: a tap opens place search instead of typing.
        RxView.clicks(this.etLocation)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::startLocationSearch);

        // withLatestFrom reopens the picker with the range currently held by the view model; taps
        // that come before date() has emitted once are dropped.
        RxView.clicks(this.etDate)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(this.viewModel.outputs.date(), (object, date) -> date)
                .subscribe(this::showDateRangePicker);

        // Passes the current skill list to the search screen; taps before skills() has emitted are
        // dropped.
        RxView.clicks(this.etSkills)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(this.viewModel.outputs.skills(), (object, skills) -> skills)
                .subscribe(this::showSkillsSearch);

        RxView.clicks(this.tvBack)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> onBackPressed());

        // Taps that come before recommendedHashtag() has emitted are dropped by withLatestFrom.
        RxView.clicks(this.btnAddHashtag)
                .compose(Transformers.observeForUI())
                .withLatestFrom(viewModel.outputs.recommendedHashtag(), (__, postClicked) -> postClicked)
                .compose(bindToLifecycle())
                .subscribe(hashtags -> {
                    // A space is added only when the field already holds non-blank text, so an
                    // empty field starts directly with "#" while "abc" becomes "abc #".
                    if (!(etDescription.getText().toString().trim().isEmpty())) {
                        etDescription.append(" ");
                    }
                    etDescription.append("#");
                    etDescription.requestFocus();

                    // Hands the recommended hashtags to the Mentions helper once the "#" is in
                    // place.
                    mentions.defaultHashtag(hashtags);

                    KeyboardUtils.requestFocusForced(etDescription, this);
                });

        RxView.clicks(this.btnAddTaggedUser)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> this.viewModel.inputs.onAddTagClicked());

        RxView.clicks(this.btnAddMention)
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(__ -> {

                    // Clears the hashtag defaults that the hashtag button may have given the
                    // helper, before an "@" is typed.
                    mentions.clearHashtag();
                    if (!(etDescription.getText().toString().trim().isEmpty())) {
                        etDescription.append(" ");
                    }
                    etDescription.append("@");
                    etDescription.requestFocus();
                    KeyboardUtils.requestFocusForced(etDescription, this);
                });

        // throttleFirst lets only the first tap in each second through, so a double tap saves
        // once; the keyboard is hidden before the save request.
        RxView.clicks(this.btnPost)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(__ -> {
                    KeyboardUtils.hideKeyboard(this);
                    viewModel.inputs.onSaveButtonClicked();
                });

        // show tooltip based on focus
        etTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showTitleTooltip();
            } else {
                dismissTooltips();
            }
        });

        // hide tooltips when typing
        etTitle.addTextChangedListener(new TextWatcher() {

            // Once set, this flag stops the watcher from dismissing again. Tooltips close only the
            // first time the title reaches TOOLTIP_VISIBILITY_CHARLEN characters: typing the tenth
            // character closes them, and deleting back to nine and retyping does nothing more.
            boolean mHasChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mHasChanged) {
                    if (s.length() >= TOOLTIP_VISIBILITY_CHARLEN) {
                        dismissTooltips();
                        mHasChanged = true;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTitle.setFocusableInTouchMode(true);
        etDescription.setFocusable(true);
        etDescription.setFocusableInTouchMode(true);

        // show tooltip based on focus
        etDescription.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showHashtagsTooltip();
            } else {
                dismissTooltips();
            }
        });

        etDescription.addTextChangedListener(new TextWatcher() {
            // Gives the description the same one-shot dismissal as the title watcher.
            boolean mHasChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mHasChanged) {
                    if (s.length() >= TOOLTIP_VISIBILITY_CHARLEN) {
                        dismissTooltips();
                        mHasChanged = true;
                    }
                }

                // recolorize runs both during and after each change so tag colors keep up with
                // every edit.
                MentionTagHelper.recolorize(etDescription, R.color.colorPrimary);
            }

            @Override
            public void afterTextChanged(Editable s) {
                MentionTagHelper.recolorize(etDescription, R.color.colorPrimary);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the Mentions helper's subscriptions before the base class tears the activity
        // down.
        if (this.mentions != null) {
            this.mentions.clearObservable();
        }
        super.onDestroy();
    }

    private void launchTrimmer(Pair<File, VideoAssetsPayloads> pair) {
        // Hides the loader first so it closes whether or not the trimmer opens;
        // VIDEO_ASSETS_DEFAULT, which the stream emits after an asset error, stops the launch.
        showLoader(false);
        if (pair.second == AssetsState.VIDEO_ASSETS_DEFAULT) {
            return;
        }

        startActivityForResult(TrimmerActivity.newInstance(pair.first, pair.second, 0, this),
                7074);
    }

    private void launchCamera(Pair<Integer, VideoAssetsPayloads> pair) {
        showLoader(false);
        if (pair.second == AssetsState.VIDEO_ASSETS_DEFAULT) {
            return;
        }

        // The current user id is passed to the camera as a string.
        startActivityForResult(CameraActivity.newInstance(
                pair.first, 0, pair.second, this, Long.toString(Injector.getUserId())),
                GwRequestCode.CAMERA_RQ);
    }

    private void launchPictureGallery(final int numberOfPhotos) {
        // Permission outcomes go back to the view model through onLibraryPermissionChanged, and
        // failures go to handleErrors.
        PictureUtils.openPictureGalleryWithActivity(this, numberOfPhotos, this::handleErrors, viewModel.inputs::onLibraryPermissionChanged,
                7071);
    }

    /**
     * The Boolean value is ignored; any emission opens the video gallery.
     */
    private void launchVideoGallery(final Boolean __) {
        PictureUtils.openVideoGalleryWithActivity(this, this::handleErrors, viewModel.inputs::onLibraryPermissionChanged,
                7072);
    }

    private void launchPictureEditor(final List<File> picturePayloads) {
        // Copies the file list into a new ArrayList before building the intent.
        startActivityForResult(GalleryActivity.newInstance(new ArrayList<>(picturePayloads), this, false),
                7073);
    }

    @OnClick(R.id.tv_back)
    public void onBackButtonClicked() {
        onBackPressed();
    }

    /**
     * Back never closes the screen directly. A confirmation dialog finishes only on yes, and no
     * leaves the form as it is; the tvBack taps route here as well.
     */
    @Override
    public void onBackPressed() {
        new android.app.AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
                .setMessage(R.string.alert_dialog_quit)
                .setPositiveButton(R.string.yes, (dialog, which) -> finish())
                .setNegativeButton(R.string.no, (dialog, which) -> {
                })
                .create()
                .show();
    }

    private void setTaggedUsers(List<UserAbstract> users) {
        MentionTagHelper.bindTaggedUsersForCreate(this, users, tvTaggedUsers);
    }

    /**
     * Each option is matched to a view-model input by its list index, so the order of the string
     * array must match these cases.
     */
    public void showAddPhotoDialog(Boolean __) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // below API 23, item 1 has no action
            builder.setItems(R.array.pref_achievement_media_action_lollipo, (dialog, which) -> {
                switch (which) {
                    case 0:
                        this.viewModel.inputs.takePhotoSelected();
                        break;
                    case 2:
                        this.viewModel.inputs.choosePhotosFromGallerySelected();
                        break;
                    case 3:
                        this.viewModel.inputs.chooseVideoFromGallerySelected();
                        break;
                }
            });
        } else {
            // On API 23 and later, every index from 0 to 3 has an action, including video capture
            // at index 1.
            builder.setItems(R.array.pref_achievement_media_action, (dialog, which) -> {
                switch (which) {
                    case 0:
                        this.viewModel.inputs.takePhotoSelected();
                        break;
                    case 1:
                        this.viewModel.inputs.takeVideoSelected();
                        break;
                    case 2:
                        this.viewModel.inputs.choosePhotosFromGallerySelected();
                        break;
                    case 3:
                        this.viewModel.inputs.chooseVideoFromGallerySelected();
                        break;
                }
            });
        }
        builder.create().show();
    }

    public void showRemovePhotoDialog(final Object media) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only the first item, index 0, removes the media; picking any other item just closes the
        // dialog.
        builder.setItems(R.array.pref_remove_achievement_media_action, (dialog, which) -> {
            switch (which) {
                case 0:
                    checkFileAndRemove(media);
                    break;
            }
        });
        builder.create().show();
    }

    /**
     * Dispatches on the runtime type. A video File or a GwVideo goes to onVideoRemoved, any other
     * File or a String goes to onPhotoRemoved, and any other type is ignored.
     */
    private void checkFileAndRemove(final Object media) {
        if (media instanceof File) {
            if (CompanionUtils.isVideoFile((File) media)) {
                this.viewModel.inputs.onVideoRemoved(media);
            } else {
                this.viewModel.inputs.onPhotoRemoved(media);
            }
        } else if (media instanceof String) {
            this.viewModel.inputs.onPhotoRemoved(media);
        } else if (media instanceof GwVideo) {
            this.viewModel.inputs.onVideoRemoved(media);
        }
    }

    private void showSkillsSearch(final List<String> skills) {
        // Opens the skill search with the skills already chosen, along with the title, not-found
        // and limit messages for that screen.
        GwActivityStarter.activityTextAssetForResultActivity(3000,
                this, "skill", skills, 0, 10,
                getString(R.string.lbl_search_skills),
                getString(R.string.lbl_skill_not_found),
                getString(R.string.err_max_skills));
    }

    private void showDateRangePicker(final Pair<Date, Date> dateRange) {
        // Scrolls the date field into view first, then opens CalendarActivity with both ends of
        // the current range.
        scrollView.smoothScrollTo(0, etDate.getTop());
        startActivityForResult(CalendarActivity.newInstance(this, dateRange.first, dateRange.second),
                9090);
    }

    private void startLocationSearch(final Unit __) {
        // Scrolls to the location field, then opens place autocomplete limited to cities. If Play
        // services is missing or needs an update, the exception is logged and a short toast is
        // shown instead of opening search.
        scrollView.smoothScrollTo(0, etLocation.getTop());
        try {
            final AutocompleteFilter filter = new AutocompleteFilter.Builder()
                    .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                    .build();

            final Intent intent = new PlaceAutocomplete.IntentBuilder(
                    2)
                    .setFilter(filter)
                    .build(this);
            startActivityForResult(intent, 2);
        } catch (GooglePlayServicesRepairableException e) {
            CrashlyticsLog.log(e);
            Toast.makeText(this, R.string.common_google_play_services_update_text, Toast.LENGTH_SHORT).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            CrashlyticsLog.log(e);
            Toast.makeText(this, R.string.common_google_play_services_unsupported_text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds all chips on every emission, so the group always mirrors the latest list, and an
     * empty list leaves it empty. Each chip's close icon sends its own skill string to
     * onSkillRemoved, and the chips are not checkable.
     */
    private void populateSkillsChipGroup(final List<String> skills) {
        chipGroupSkills.removeAllViews();
        for (final String skill : skills) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_view_light, chipGroupSkills, false);
            chip.setText(skill);
            chip.setCheckable(false);
            chip.setCloseIcon(getDrawable(R.drawable.ic_clear_18dp));
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(view -> {
                this.viewModel.inputs.onSkillRemoved(skill);
            });
            chipGroupSkills.addView(chip);
        }
    }

    /**
     * A null start gives an empty string. A start with an end on the same calendar day shows only
     * the start, since isSameDay ignores the time of day. A later end adds a space and the
     * achievement_period_to text with the formatted end. A null end fills that text with the
     * lbl_present label instead. Dates use the "MMM dd, yyyy" pattern in English whatever the
     * device locale.
     */
    private String getStartAndEndDateDisplay(final Pair<Date, Date> dateRange) {
        final Date startDate = dateRange.first;
        final Date endDate = dateRange.second;

        StringBuilder sb = new StringBuilder();
        if (null != startDate) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            sb.append(dateFormatter.format(startDate));

            // dont show endDate if the start and endDate are same
            if (null != endDate) {
                if (!DateUtils.isSameDay(startDate, endDate)) {
                    sb.append(" ");
                    sb.append(getResources().getString(R.string.achievement_period_to, dateFormatter.format(endDate)));
                }
            } else {
                sb.append(" ");
                sb.append(getResources().getString(R.string.achievement_period_to, getResources().getString(R.string.lbl_present)));
            }
        }
        return sb.toString();
    }

    private void showTitleTooltip() {
        // Appears only if its key has not been marked before; the show callback marks the key, so
        // later focus changes skip it.
        boolean isShown = TooltipSharedPrefsHelper.isTooltipPreviouslyShown(this, "ENTER_EXP_TITLE_TEXT");
        if (!isShown && etTitle != null) {
            titleTooltip = new GwTooltip.Builder(this)
                    .anchorToView(etTitle, GwTooltip.AnchorLocation.Top)
                    .gravitateToDirection(GwTooltip.TooltipGravity.Up)
                    .tailLocation(GwBubbleContainerLayout.TailLocation.BottomLeft)
                    .content("ENTER_EXP_TITLE_TEXT")
                    .dismissOnTouch(true)
                    .build();

            titleTooltip.show(__ -> TooltipSharedPrefsHelper.setTooltipShown(this, "ENTER_EXP_TITLE_TEXT", true));
        }
    }

    private void showHashtagsTooltip() {
        boolean isHashTagShown = TooltipSharedPrefsHelper.isTooltipPreviouslyShown(this, "ADD_HASHTAGS_TEXT_ACHIEVEMENT");
        // Besides the shown-before check, the tooltip is also skipped while the activity is
        // finishing or if the description label is missing.
        if (!isFinishing() && !isHashTagShown && descriptionTitle != null) {
            hashtagTooltip = new GwTooltip.Builder(this)
                    .anchorToView(descriptionTitle, GwTooltip.AnchorLocation.Top)
                    .gravitateToDirection(GwTooltip.TooltipGravity.Up)
                    .tailLocation(GwBubbleContainerLayout.TailLocation.BottomLeft)
                    .content("ADD_HASHTAGS_TEXT_ACHIEVEMENT")
                    .dismissOnTouch(true)
                    .build();

            hashtagTooltip.show(__ -> TooltipSharedPrefsHelper.setTooltipShown(this, "ADD_HASHTAGS_TEXT_ACHIEVEMENT", true));
        }
    }

    /**
     * Each field is set to null after it is dismissed, so calling this again, from either focus
     * listener or a watcher, does nothing.
     */
    private void dismissTooltips() {
        if (titleTooltip != null) {
            titleTooltip.dismiss();
            titleTooltip = null;
        }

        if (hashtagTooltip != null) {
            hashtagTooltip.dismiss();
            hashtagTooltip = null;
        }
    }

    private void launchTagActivity(List<UserAbstract> taggedUser) {
        // Passes the currently tagged users to the tagging screen as a new ArrayList.
        startActivityForResult(
                TaggingActivity.newInstance(getBaseContext(), "experience", new ArrayList<>(taggedUser), null),
                31340);
    }

    /**
     * The negative button records false and leaves the user on the form. The positive button
     * records true before calling onSaveButtonClicked again, so the repeated save already sees the
     * user's choice.
     */
    public void showDiscardDialog() {
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.create_post_discard_keyword)
                .setNegativeButton(R.string.create_post_add_hashtags_, (dialog, which) -> {
                    viewModel.inputs.onDiscardHashtagDialogClick(false);
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.create_post_proceed, (dialog, which) -> {
                    viewModel.inputs.onDiscardHashtagDialogClick(true);
                    viewModel.inputs.onSaveButtonClicked();
                    dialog.dismiss();
                })
                .create()
                .show();

    }

    /**
     * true creates the loader on first use and shows it; false dismisses it with
     * dismissAllowingStateLoss, which does not throw when the activity state has already been
     * saved, for example after the app goes to the background.
     */
    private void showLoader(boolean val) {
        if (val) {
            if (modalLoader == null) {
                modalLoader = LoaderModalDialogFragment.newInstance();
            }
            modalLoader.show(getSupportFragmentManager(), "loader dialog");
        } else {
            if (modalLoader != null) {
                modalLoader.dismissAllowingStateLoss();
            }
        }
    }
}
