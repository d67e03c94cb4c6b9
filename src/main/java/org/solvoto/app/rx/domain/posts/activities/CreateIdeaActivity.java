/*
 * Screen for creating an idea post from a recorded video, or for editing an existing one. In
 * create mode it fetches video asset payloads, opens the camera, and then shows the selected video
 * and the hashtag passed in the intent. In update mode it fills the thumbnail, title and
 * description from the entry. View model outputs drive the UI, and text edits, button clicks and
 * dialog choices are sent back as view model inputs. Some state is shared across callbacks:
 * waitingForCamera guards against a second camera launch, modalLoader is reused for every load,
 * and hashtagTooltip is set only while a tooltip is showing.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.mention.activities.TaggingActivity;
import org.solvoto.app.rx.domain.posts.bottomsheet.ChallengesBottomSheetFragment;
import org.solvoto.app.rx.domain.posts.viewmodels.CreateIdeaViewModel;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.mentions.Mentions;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.libs.utils.LocationUtils;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.TooltipSharedPrefsHelper;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.models.VideoAssetsPayloads;

import timber.log.Timber;

@Deprecated
@RequiresActivityViewModel(CreateIdeaViewModel.class)
public class CreateIdeaActivity extends RxActivityLifeCycle<CreateIdeaViewModel> {

    /** KEY EXTRA **/
    public static final String EXTRA_HASHTAG = "extra.hashtag";
    /**
     * Carries the GwExperienceEntry to edit; it is set only by updateIdea.
     */
    public static final String EXTRA_DATA = "extra.data";
    /**
     * Integer source used for the screen-tracking category; it is set only by createIdea.
     */
    public static final String EXTRA_SOURCE = "extra.source";

    /**
     * Fragment tag for the challenges bottom sheet.
     */
    private static final String TAG_CHALLENGE = "challenge.dialog";

    @BindView(R.id.imageViewItem)
    ImageView item;
    @BindView(R.id.create_idea_et_desc)
    MentionsEditText etDescription;
    @BindView(R.id.create_idea_btn_post)
    Button btnSave;
    @BindView(R.id.create_idea_title)
    EditText etTitle;
    @BindView(R.id.create_idea_curtain)
    View curtainView;
    @BindView(R.id.create_post_btn_hashtag)
    View btnAddHashtag;
    @BindView(R.id.create_post_btn_mention)
    View btnAddMention;
    @BindView(R.id.create_idea_add_tag)
    View btnAddTagUser;
    @BindView(R.id.create_idea_tagged_user)
    TextView tvTaggedUser;

    @BindString(R.string.idea_create)
    String strCreate;
    @BindString(R.string.idea_update)
    String strUpdate;
    @BindString(R.string.error_invalid_idea_title)
    String strError;
    @BindString(R.string.create_post_search_hashtag)
    String strAddKeyword;
    @BindString(R.string.create_post_idea)
    String strQuestion;

    /**
     * Links the description field to the view model for mention and hashtag suggestions; it is
     * created in onCreate and its observable is cleared in onDestroy.
     */
    private Mentions mentions;

    /**
     * The camera is started with this request code. A cancelled camera result closes this
     * screen.
     */
    public static final int REQUEST_CODE_CAMERA = 31338;

    private static final String KEY_WAITING_FOR_CAMERA = "waiting_for_camera";
    /**
     * True from the moment the camera is started until a selected video is bound in bindUi, so
     * that extra launch requests are ignored in the meantime.
     */
    private boolean waitingForCamera = false;

    /**
     * Fed by the play button, and every emission runs the video-asset fetch set up in onCreate
     * before the camera opens.
     */
    private PublishSubject<Boolean> launchCamera = PublishSubject.create();
    private PublishSubject<Boolean> requestUserLocation = PublishSubject.create();
    /**
     * Created on first use and then reused, so showing and hiding the loader always acts on the
     * same fragment.
     */
    private LoaderModalDialogFragment modalLoader;

    /**
     * Non-null only while the hashtag tooltip is displayed.
     */
    private GwTooltip hashtagTooltip;

    /**
     * Create-mode intent: it sets the hashtag to prefill and the source used for tracking, but no
     * entry.
     */
    public static Intent createIdea(Activity a, String hashtag, int source){
        Intent i = new Intent(a, CreateIdeaActivity.class);
        i.putExtra(EXTRA_HASHTAG, hashtag);
        i.putExtra(EXTRA_SOURCE, source);
        return i;
    }

    /**
     * Update-mode intent: it sets only the entry, so no hashtag or source is placed in the intent.
     */
    public static Intent updateIdea(Activity a, GwExperienceEntry data){
        Intent i = new Intent(a, CreateIdeaActivity.class);
        i.putExtra(EXTRA_DATA, data);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idea);
        ButterKnife.bind(this);

        CreateIdeaActivity activity = this;

        // The mentions helper sends its events into viewModel.inputs under the "experience"
        // context and uses the view model's connected environment.
        mentions = new Mentions(getApplicationContext(), etDescription, null, -1,
                viewModel.inputs,
                viewModel.connectedEnvironment,
                "experience",
                null,
                false);

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::genericErrors);

        viewModel.outputs.sourceFromIntent()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(source -> {
                    // Records the create screen, with the intent's source combined with the "idea"
                    // category.
                    Injector
                            .getAppComponent()
                            .provideSegmentManager()
                            .trackScreen(getApplicationContext(),
                                    "experience_create",
                                    SegmentScreenLogger.screenWithExpCategory(
                                            source,
                                            "idea"));
                });

        // Create mode only. The item becomes clickable, and the first video-assets value is read
        // while the loader shows. On error, the error is reported and VIDEO_ASSETS_DEFAULT is
        // emitted instead, which launchCamera then ignores, so the camera does not open. The
        // result selector drops the boolean and passes only the payloads on.
        viewModel.outputs.isUpdate()
                .filter(aBoolean -> !aBoolean)
                .doOnNext(b -> item.setClickable(true))
                .flatMap(b -> store.outputs().assetsState().videoAssetsObservable().take(1)
                        .doOnSubscribe(disposable -> showLoader(true))
                        .doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)),
                        (aBoolean, payloads) -> payloads)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(__ -> showLoader(false))
                .doOnError(e -> showLoader(false))
                .subscribe(payloads -> activity.launchCamera(payloads),
                        this::handleErrors);

        // Update mode: the item is not clickable, there is no camera launch, and the curtain is
        // hidden right away so the bound entry is visible.
        viewModel.outputs.isUpdate()
                .filter(aBoolean -> aBoolean)
                .doOnNext(b -> item.setClickable(false))
                .doOnNext(__ -> showLoader(false))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUpdate -> curtainView.setVisibility(View.GONE));

        // Opens the tagging screen with the current tagged users.
        viewModel.outputs.openTagActivity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taggedUser-> activity.launchTagActivity(taggedUser),
                        this::handleErrors);

        viewModel.outputs.setTaggedUserAvailable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taggedUser-> activity.setTaggedUsers(taggedUser));

        // Any finish emission closes the screen, whatever value it carries.
        viewModel.outputs.finish()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(created -> finish());

        //bind ui when we got image and txt video
        viewModel.outputs.selectedVideo().withLatestFrom(viewModel.outputs.hashtagFromIntent(), Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(activity::bindUi, Timber::d);

        // The first updated entry is skipped and at most the next two are bound. Because
        // bindUpdate appends text, each bound emission adds to the title and description instead
        // of replacing them.
        viewModel.outputs.updatedIdea()
                .skip(1)
                .take(2)
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(activity::bindUpdate);

        viewModel.outputs.showDiscardKeywordDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(raw -> {
                    // Triggered when saving without a hashtag; the dialog lets the user add one or
                    // save anyway.
                    showDiscardDialog();
                });

        viewModel.outputs.showChallengeDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(challenge -> {
                    // Shown under a fixed tag so the fragment manager can find the sheet again.
                    ChallengesBottomSheetFragment.Companion
                            .newInstance(challenge)
                            .show(getSupportFragmentManager(), TAG_CHALLENGE);
                });

        // View model errors and the max-mentioned-users error share one display path. An empty
        // error message is replaced by the generic error string, so showError never receives blank
        // text.
        Observable.merge(viewModel.errorMessages().map(s -> TextUtils.isEmpty(s) ? getString(R.string.error_generic) : s),
                viewModel.outputs.showMaxMentionedUsersError().map(v -> getString(R.string.err_max_mentioned_users)))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showError);

        // The same asset fetch as the create-mode chain, but started by the play button. A failed
        // fetch again falls back to the default payloads, which launchCamera ignores.
        launchCamera
                .flatMap(b -> store.outputs().assetsState().videoAssetsObservable().take(1)
                                .doOnSubscribe(disposable -> showLoader(true))
                                .doOnError(this::handleErrors)
                                .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)),
                        (aBoolean, payloads) -> payloads)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(__ -> showLoader(false))
                .doOnError(e -> showLoader(false))
                .subscribe(payloads -> activity.launchCamera(payloads),
                        this::handleErrors);


        // The last known location is read on the io scheduler. Null and invalid locations are
        // dropped, and neverError keeps a failure from ending the chain, so later requests still
        // work.
        requestUserLocation.observeOn(Schedulers.io())
                .flatMap(__ -> LocationUtils.INSTANCE.getUserLastKnownLocation(this))
                .filter(location -> location != null)
                .filter(GwLocation::isValid)
                .compose(Transformers.neverError())
                .compose(bindToLifecycle())
                .subscribe(location -> viewModel.inputs.setLocationOfUser(location));


        // Each edit sends the trimmed title, so the view model never sees leading or trailing
        // spaces.
        RxTextView.afterTextChangeEvents(etTitle)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(e-> e.getEditable() != null)
                .map(TextViewAfterTextChangeEvent::getEditable)
                .subscribe(s -> {
                    viewModel.inputs.title(s.toString().trim());
                });

        // The Done key only hides the keyboard and consumes the event; any other action returns
        // false and keeps its default handling.
        etTitle.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE){
                KeyboardUtils.hideKeyboard(this);
                return true;
            }
            return false;
        });

        // The same trimming as the title, applied to the description.
        RxTextView.afterTextChangeEvents(etDescription)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(e-> e.getEditable() != null)
                .map(TextViewAfterTextChangeEvent::getEditable)
                .subscribe(editable -> {
                    viewModel.inputs.description(editable.toString().trim());
                });

        // withLatestFrom drops clicks until recommendedKeywords has emitted at least once. A space
        // is added only when there is non-blank text, so "Nice" becomes "Nice #" while an empty
        // field becomes just "#". After that, the latest keyword suggestions are offered.
        RxView.clicks(btnAddHashtag)
                .compose(bindToLifecycle())
                .withLatestFrom(viewModel.outputs.recommendedKeywords(), (unit, strings) -> strings)
                .compose(Transformers.observeForUI())
                .subscribe(hashtagsSuggestions -> {

                    if (!etDescription.getText().toString().trim().isEmpty()) {
                        etDescription.append(" ");
                    }
                    etDescription.append("#");
                    etDescription.requestFocus();
                    mentions.defaultHashtag(hashtagsSuggestions);
                    //To open keyboard
                    KeyboardUtils.requestFocusForced(etDescription, this);
                });


        // Clears any pending hashtag suggestions so that the "@" just typed gets mention
        // suggestions instead.
        RxView.clicks(btnAddMention)
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    // clear defaultHashtag observable
                    mentions.clearHashtag();

                    if (!etDescription.getText().toString().trim().isEmpty()) {
                        etDescription.append(" ");
                    }
                    etDescription.append("@");
                    etDescription.requestFocus();

                    //To open keyboard
                    KeyboardUtils.requestFocusForced(etDescription, this);

                });

        // throttleFirst lets through only the first tap in any one-second window, which keeps a
        // double tap from saving twice.
        RxView.clicks(btnSave)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    KeyboardUtils.hideKeyboard(this);

                    // the title must have at least 8 characters
                    if(etTitle.getText().toString().trim().isEmpty() || etTitle.getText().toString().trim().length() < 8){
                        // The title is trimmed before its length is checked, so "  my idea  "
                        // counts as 7 characters and shows this error instead of saving.
                        etTitle.setError(strError);
                    } else {
                        viewModel.inputs.save();
                    }

                });

        etDescription.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE){
                KeyboardUtils.hideKeyboard(this);
                return true;
            };
            return false;
        });

        // Every change recolors tags and closes the tooltip. When the whole description is a
        // single "#", the first recommended keyword list is fetched with blockingFirst, which
        // waits until that list is available, and offered as suggestions.
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // update default hashtag observable
                MentionTagHelper.recolorize(etDescription, R.color.colorPrimary);

                dismissTooltips();
                if (s.length() == 1 && s.toString().equals("#")) {
                    mentions.defaultHashtag(viewModel.outputs.recommendedKeywords().blockingFirst());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Gaining focus may show the one-time hashtag tooltip; losing focus closes it.
        etDescription.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showHashtagsTooltip();
            } else {
                dismissTooltips();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the camera closes this screen. Results for any other request code do nothing
        // here.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving. "No" has an empty handler, so the dialog simply closes and the
        // screen stays open.
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
                .setMessage(R.string.alert_dialog_quit)
                .setPositiveButton(R.string.yes, (dialog, which) -> finish())
                .setNegativeButton(R.string.no, (dialog, which) -> {
                })
                .create()
                .show();
    }

    @OnClick(R.id.create_close)
    public void onClose(){
        finish();
    }

    @OnClick(R.id.create_play)
    public void openCamera(){
        // The camera does not open directly here; the request goes through the asset-fetch chain
        // set up in onCreate.
        launchCamera.onNext(true);
    }

    @OnClick(R.id.create_idea_add_tag)
    public void onAddTagClick() {
        viewModel.inputs.onAddTagClicked();
    }

    @Override
    protected void onDestroy() {
        // Guarded because onDestroy can run before mentions has been assigned.
        if (mentions != null) {
            mentions.clearObservable();
        }
        super.onDestroy();
    }

    /**
     * Hides the loader first so it never stays over the camera. The default payloads mean the
     * asset fetch failed, and the waiting flag drops a repeat launch. The curtain is hidden 300 ms
     * after the camera is started.
     */
    private void launchCamera(VideoAssetsPayloads payloads){
        showLoader(false);
        if (payloads == AssetsState.VIDEO_ASSETS_DEFAULT) return;

        if (waitingForCamera) {
            return;
        }
        waitingForCamera = true;
        startActivityForResult(CameraActivity.newInstance(3,
                1,
                0, payloads, true, this, Long.toString(Injector.getUserId())), REQUEST_CODE_CAMERA);
        curtainView.postDelayed(() -> curtainView.setVisibility(View.GONE), 300);
    }

    /**
     * A selected video clears the waiting flag, so a later play tap can open the camera again. The
     * file path is loaded into the preview, and a non-empty intent hashtag such as "travel" is
     * appended as "#travel " and colored.
     */
    private void bindUi(Pair<File, String> res){
        waitingForCamera = false;
        Glide.with(getApplicationContext())
                .load(res.first.getPath())
                .dontAnimate()
                .into(item);
        if (!res.second.isEmpty()) {
            etDescription.append("#" + res.second + " ");
            MentionTagHelper.recolorize(etDescription, R.color.colorPrimary);
        }
        curtainView.setVisibility(View.GONE);
    }

    /**
     * The thumbnail is loaded only when the first video has at least one thumbnail URL; it uses
     * the first URL, built with "content" and "small". The title and body are appended. A body
     * with mention users goes through the mention binder so tags are rebuilt; otherwise the plain
     * body is appended and recolored.
     */
    private void bindUpdate(GwExperienceEntry data) {
        if (data.getVideos() != null
                && data.getVideos().size() > 0
                && data.getVideos().get(0).getUrls() != null
                && data.getVideos().get(0).getUrls().getThumbnaiUrls() != null
                && data.getVideos().get(0).getUrls().getThumbnaiUrls().size() > 0 ) {
            String imgUrl = PictureUtils.buildPictureUrl(data.getVideos().get(0).getUrls().getThumbnaiUrls().get(0), "content", "small");
            Glide.with(getApplicationContext())
                    .load(imgUrl)
                    .dontAnimate()
                    .into(item);
        }

        if(data.getTitle() != null){
            etTitle.append(data.getTitle());
        }

        if (data.getBody() != null && data.getMentionUsers()!= null) {
            MentionTagHelper.bindMentionToViewWithoutCallback(data.getMentionUsers(),
                    etDescription,
                    MentionTagHelper.buildBodyFromBeWithoutAt((data.getBody()), data.getMentionUsers()),
                    R.color.colorPrimary);
        } else if (data.getBody() != null) {
            etDescription.append(data.getBody());
            MentionTagHelper.recolorize(etDescription, R.color.colorPrimary);
        }
    }

    /**
     * The users are passed as a new ArrayList. If the tagging screen is cancelled,
     * this screen stays open.
     */
    private void launchTagActivity(List<UserAbstract> userAbstracts) {
        startActivityForResult(TaggingActivity.newInstance(getBaseContext(),
                 "experience", new ArrayList<>(userAbstracts), null),
                31340);
    }

    /**
     * Shows the tagged users in tvTaggedUser.
     */
    private void setTaggedUsers(List<UserAbstract> taggedUsers) {
        MentionTagHelper.bindTaggedUsersForCreate(this, taggedUsers, tvTaggedUser);

    }

    /**
     * Shown only while the "ADD_HASHTAGS_TEXT_IDEA" preference is still unset. The show callback
     * sets it, so the tooltip appears once; touching it dismisses it.
     */
    private void showHashtagsTooltip() {
        if (!TooltipSharedPrefsHelper.isTooltipPreviouslyShown(this, "ADD_HASHTAGS_TEXT_IDEA")
                && etDescription != null) {
            hashtagTooltip = new GwTooltip.Builder(this)
                    .anchorToView(etDescription, GwTooltip.AnchorLocation.Top)
                    .gravitateToDirection(GwTooltip.TooltipGravity.Up)
                    .tailLocation(GwBubbleContainerLayout.TailLocation.BottomLeft)
                    .content("ADD_HASHTAGS_TEXT_IDEA")
                    .dismissOnTouch(true)
                    .build();

            hashtagTooltip.show(t -> TooltipSharedPrefsHelper.setTooltipShown(this, "ADD_HASHTAGS_TEXT_IDEA", true));
        }
    }

    /**
     * Clearing the reference lets later calls skip safely and makes the next focus build a new
     * tooltip.
     */
    private void dismissTooltips() {
        if (hashtagTooltip != null) {
            hashtagTooltip.dismiss();
            hashtagTooltip = null;
        }
    }

    /**
     * "Add hashtags" records that choice, inserts "#" with the same spacing rule as the hashtag
     * button, and offers the recommended keywords. "Proceed" records that choice and saves without
     * a hashtag.
     */
    public void showDiscardDialog() {
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.create_post_discard_keyword)
                .setNegativeButton(R.string.create_post_add_hashtags_,
                        (dialog, which) -> {
                            viewModel.inputs.onDiscardHashtagDialogClick(false);
                            if (!etDescription.getText().toString().trim().isEmpty()) {
                                etDescription.append(" ");
                            }
                            etDescription.append("#");
                            etDescription.requestFocus();
                            mentions.defaultHashtag(viewModel.outputs.recommendedKeywords().blockingFirst());

                            //To open keyboard
                            KeyboardUtils.requestFocusForced(etDescription, CreateIdeaActivity.this);
                            dialog.dismiss();
                        })
                .setPositiveButton(R.string.create_post_proceed,
                        (dialog, which) -> {
                            viewModel.inputs.onDiscardHashtagDialogClick(true);
                            viewModel.inputs.save();
                            dialog.dismiss();
                        })
                .create()
                .show();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the waiting-for-camera flag when the activity is recreated, so the launch guard
        // keeps its value.
        outState.putBoolean(KEY_WAITING_FOR_CAMERA, waitingForCamera);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key is absent, the current value is kept.
        waitingForCamera = savedInstanceState.getBoolean(KEY_WAITING_FOR_CAMERA, waitingForCamera);
    }

    /**
     * Shows the lazily created loader or hides it. Hiding uses dismissAllowingStateLoss, so it can
     * run even after the state has been saved.
     */
    private void showLoader(boolean b) {
        if (b) {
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
