/*
 * Shows a message's images full screen in a swipeable pager, with an optional centred thumbnail
 * strip, a toolbar, and a bottom bar holding the title, author avatar and date. Button taps other
 * than back go to the view model's inputs. Every view model output is subscribed in
 * bindToViewModel, bound to the activity lifecycle and observed on the main thread. URL lists and
 * thumbnail lists arrive on separate streams; each adapter is built once, from the first list that
 * needs it, and is only refreshed after that. Options, save, delete and report requests go out as
 * inputs and come back as outputs that open the matching sheet, dialog or snackbar.
 */
package org.solvoto.app.rx.domain.messenger.fullview.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.fragments.ReportDialog;
import org.solvoto.app.rx.domain.messenger.fullview.Thumbnail;
import org.solvoto.app.rx.domain.messenger.fullview.adapters.ImageFullViewActivityPagerAdapter;
import org.solvoto.app.rx.domain.messenger.fullview.adapters.ImageFullViewThumbnailAdapter;
import org.solvoto.app.rx.domain.messenger.fullview.viewmodels.ImageFullViewActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.ui.domain.settings.components.EditTextDialogFragment;
import org.solvoto.app.utils.PixelUtils;

/**
 * Ties this activity to ImageFullViewActivityViewModel, whose inputs receive user actions and
 * whose outputs drive every view update below.
 */
@RequiresActivityViewModel(ImageFullViewActivityViewModel.class)
public class ImageFullViewActivity extends RxActivityLifeCycle<ImageFullViewActivityViewModel> {

    /**
     * Each view field is filled from the layout when ButterKnife.bind runs in onCreate and is
     * nulled again on unbind, so none of them is usable outside that window.
     */
    @BindView(R.id.cl_ifv_toolbar)
    ConstraintLayout clToolbar;

    @BindView(R.id.btn_ifv_back)
    TextView btnBack;

    @BindView(R.id.btn_ifv_options)
    Button btnOptions;

    @BindView(R.id.vp_ifv_images)
    ViewPager vpImages;

    @BindView(R.id.rv_ifv_thumbnails)
    RecyclerView rvThumbnails;

    @BindView(R.id.tv_ifv_title)
    TextView tvTitle;

    @BindView(R.id.tv_ifv_detail)
    TextView tvDetail;

    @BindView(R.id.cl_ifv_bottom_controls)
    ConstraintLayout clBottomControls;

    @BindView(R.id.img_author_avatar)
    ImageView imgAuthorPic;

    /**
     * Resolved from resources at bind time; these label the options offered in
     * showActionSheetForOtherUser.
     */
    @BindString(R.string.ifva_save_photo)
    String saveString;
    @BindString(R.string.ifva_delete_message)
    String deleteString;
    @BindString(R.string.report)
    String reportString;

    /**
     * Both adapters stay null until a list that needs them arrives; the null checks in the setup
     * methods make each one get built exactly once.
     */
    private ImageFullViewActivityPagerAdapter vpAdapter;
    private ImageFullViewThumbnailAdapter rvAdapter;

    /**
     * Latest URLs from the view model. The page listener indexes into this list by page position,
     * so it must hold the same URLs, in the same order, as the pager adapter.
     */
    private List<String> urlList;
    /**
     * Latest thumbnails. shouldShowThumbnails reads this without a null check, so it must be set
     * before anything calls that method.
     */
    private List<Thumbnail> thumbnailList;

    /**
     * Side length of one thumbnail in dp, used to work out the strip padding that lets a thumbnail
     * sit in the middle of the screen.
     */
    private static final int THUMBNAIL_SIDE_MEASURE_DP = 80;

    private static final long UI_ANIMATION_DELAY = 300;
    private Handler visibilityHandler = new Handler();
    private Runnable hideRunnable = this::hide;
    private Runnable showRunnable = this::show;

    /**
     * Builds the launch intent for an image posted in a channel. The message, the channel and the
     * starting index travel as extras under the keys message, channel and index.
     */
    public static Intent showImageFullViewFromChannel(Context parent, GWBaseMessage message, GWChannel channel, Integer index) {
        Intent intent = new Intent(parent, ImageFullViewActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("channel", channel);
        intent.putExtra("index", index);

        return intent;
    }

    /**
     * Same as the channel variant, but the thread goes under the key thread, so a launched screen
     * carries exactly one of channel or thread.
     */
    public static Intent showImageFullViewFromThread(Context parent, GWBaseMessage message, GWThread thread, Integer index) {
        Intent intent = new Intent(parent, ImageFullViewActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("thread", thread);
        intent.putExtra("index", index);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_view);
        // Views must be bound before bindToViewModel, because its subscribers write into them.
        ButterKnife.bind(this);

        bindToViewModel();
    }

    @OnClick(R.id.btn_ifv_back)
    void onBackButtonClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btn_ifv_options)
    void onOptionsButtonClicked() {
        viewModel.inputs.onOptionsMenuClicked();
    }

    @OnClick(R.id.btn_ifv_download)
    void onDownloadButtonClicked() {
        viewModel.inputs.onSavePhotoOptionClicked();
    }


    /**
     * Subscribes to each view model stream. Every chain uses bindToLifecycle so the subscriptions
     * end with the activity, and observeOn the main thread because each handler touches views or
     * opens dialogs.
     */
    private void bindToViewModel() {
        viewModel.outputs
                .pictureUrlList()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPictureUrlListReceived);

        viewModel.outputs
                .thumbnailList()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onThumbnailListReceived);

        viewModel.outputs
                .title()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    tvTitle.setText(s);
                    // The author avatar is set again on every title emission.
                    UserAbstract.setPictureIntoImageView(imgAuthorPic, viewModel.getMessage().getAuthor());
                });

        viewModel.outputs
                .createDate()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindSubtitle);

        viewModel.outputs
                .displayPictureAtIndex()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::displayPictureAtIndex);

        viewModel.outputs
                .setUiControlsVisibility()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setUiControlsVisibility);

        // Owner and non-owner sheets come from separate streams. The non-owner stream carries a
        // membership flag that decides whether Report is offered.
        viewModel.outputs
                .showActionSheetForCurrentUser()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showActionSheetForCurrentUser());

        viewModel.outputs
                .showActionSheetForOtherUser()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showActionSheetForOtherUser);

        viewModel.outputs
                .showConfirmDeleteMessageDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showConfirmDeleteMessageDialog());

        viewModel.outputs
                .showReportReasonFormDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showReportReasonFormDialog());

        viewModel.outputs
                .showReportSubmissionSuccess()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showReportSubmissionSuccess());

        viewModel.outputs
                .showImageSavedNotification()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showImageSavedNotification);

        viewModel.outputs
                .finish()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> finish());

        // Errors arrive on two streams: message errors go to showError and generic ones go to
        // handleErrors.
        viewModel
                .errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);

        viewModel
                .genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleErrors);
    }

    /**
     * On the first call this creates the pager adapter and page listener; later calls do nothing.
     * It needs a non-empty urlList because it reports urlList.get(0) as the first displayed photo,
     * and onPictureUrlListReceived guarantees that by returning early on an empty list.
     */
    private void setUpViewPagerWhenApplicable() {
        if (vpAdapter == null) {
            vpAdapter = new ImageFullViewActivityPagerAdapter(viewModel.inputs);
            vpImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // A page change reports its URL as displayed and scrolls the strip to the same
                    // position. It also reports that URL as a thumbnail click. Because one
                    // position is used for both, the URL list and the thumbnail list must be in
                    // the same order.
                    viewModel.inputs.onPhotoDisplayed(urlList.get(position));
                    // Scroll the thumbnail RecyclerView to the thumbnail relative
                    // to the fullview picture that was just changed to
                    rvThumbnails.smoothScrollToPosition(position);
                    viewModel.inputs.onImageThumbnailClicked(urlList.get(position));
                }
            });
            vpImages.setAdapter(vpAdapter);
            viewModel.inputs.onPhotoDisplayed(urlList.get(0));
        }
    }

    private void onPictureUrlListReceived(List<String> urlList) {
        this.urlList = urlList;

        // An empty list is stored but builds nothing, so the pager has no adapter until a
        // non-empty list arrives.
        if (urlList.isEmpty()) {
            return;
        }

        setUpViewPagerWhenApplicable();
        // Every non-empty emission replaces the pager's URLs, including the first one, right after
        // the adapter is created.
        vpAdapter.setMediaUrls(urlList);
    }

    /**
     * The strip is shown only for two or more thumbnails and hidden for one or none. The adapter,
     * padding and visibility are set only on the first qualifying list; later lists reuse them.
     */
    private void setUpRecyclerViewWhenApplicable() {
        if (shouldShowThumbnails()) {
            if (rvAdapter == null) {
                rvAdapter = new ImageFullViewThumbnailAdapter(viewModel.inputs);
                rvThumbnails.setAdapter(rvAdapter);

                // Center RecyclerView items
                int padding = calculateRecyclerViewPadding();
                // Padding each side by half the width left over after one thumbnail lets the first
                // and last items scroll to the centre.
                rvThumbnails.setPadding(padding, 0, padding, 0);
                rvThumbnails.setVisibility(View.VISIBLE);
            }
        } else {
            rvThumbnails.setVisibility(View.GONE);
        }
    }

    private void onThumbnailListReceived(List<Thumbnail> thumbnailList) {
        this.thumbnailList = thumbnailList;

        setUpRecyclerViewWhenApplicable();

        // When this is true the adapter exists, because setUpRecyclerViewWhenApplicable has just
        // created it under the same condition.
        if (shouldShowThumbnails()) {
            rvAdapter.setMediaUrls(thumbnailList);
        }
    }

    /**
     * For example, a list of one thumbnail gives false and a list of two gives true.
     */
    private boolean shouldShowThumbnails() {
        return thumbnailList.size() > 1;
    }

    private int calculateRecyclerViewPadding() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: a 1080 px wide display, with 80 dp converting to 240 px, gives (1080 - 240) / 2
        // = 420 px per side. Integer division drops a half pixel when the difference is odd.
        return (size.x - PixelUtils.dpToPixel(this, THUMBNAIL_SIDE_MEASURE_DP))/2;
    }

    private void bindSubtitle(Date createDate) {
        clBottomControls.setVisibility(View.VISIBLE);
        tvDetail.setText(getSubtitle(createDate));
    }

    private String getSubtitle(Date createDate) {
        clBottomControls.setVisibility(View.VISIBLE);
        // A date from today shows as the time inside the today string. Any other day shows the
        // default-style date and time from SimpleDateFormat.
        return DateUtils.isToday(createDate.getTime()) ?
                getString(R.string.ifva_subtitle_today, SimpleDateFormat.getTimeInstance().format(createDate)) :
                SimpleDateFormat.getDateTimeInstance().format(createDate);
    }

    private void displayPictureAtIndex(Integer index) {
        // setCurrentItem fires onPageSelected when the page actually changes, which feeds the new
        // URL back to the view model.
        vpImages.setCurrentItem(index);
    }

    /**
     * Driven by the view model's visibility stream. Both branches report the new state back
     * through onUiVisibilityChanged.
     */
    private void setUiControlsVisibility(boolean isVisible) {
        if (isVisible) {
            show();
        } else {
            hide();
        }
    }

    private void showActionSheetForCurrentUser() {
        List<String> options = new ArrayList<>();

        options.add(saveString);
        options.add(deleteString);

        CharSequence[] optionsArray =
                options.toArray(new CharSequence[0]);

        // The owner's sheet is the custom dialog with its delete row enabled.
        showActionDialog(true);
    }

    /**
     * The report option is added only when membership is true. Saving is always offered, first.
     */
    private void showActionSheetForOtherUser(boolean membership) {
        List<String> options = new ArrayList<>();

        options.add(saveString);

        if (membership) {
            options.add(reportString);
        }

        CharSequence[] optionsArray =
                options.toArray(new CharSequence[0]);

        new AlertDialog.Builder(this)
                .setItems(optionsArray, (dialog, which) -> {
                    // Index 0 is always Save. Any other index can only be Report, which is present
                    // only when membership was true.
                    if (which == 0) {
                        viewModel.inputs.onSavePhotoOptionClicked();
                    } else {
                        viewModel.inputs.onReportMessageOptionClicked();
                    }
                })
                .show();
    }

    /**
     * Inflates the custom options layout. For non-owners the delete row is removed; each remaining
     * row dismisses the dialog before forwarding its choice, so the sheet never stays open behind
     * the follow-up dialog.
     */
    private void showActionDialog(boolean isOwner) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View alertDialogView = getLayoutInflater().inflate(R.layout.alertdialog_media_options, null);
        builder.setView(alertDialogView);

        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        View llDelete = alertDialogView.findViewById(R.id.ll_delete);
        if (!isOwner) {
            llDelete.setVisibility(View.GONE);
        } else {
            llDelete.setOnClickListener(v -> {
                dialog.dismiss();
                viewModel.inputs.onDeleteMessageOptionClicked();
            });
        }
        alertDialogView.findViewById(R.id.ll_save).setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.inputs.onSavePhotoOptionClicked();
        });

        dialog.show();
    }

    private void showConfirmDeleteMessageDialog() {
        // OK forwards the confirmation and Cancel only dismisses, so a deletion needs this second
        // tap.
        new AlertDialog.Builder(this)
                .setMessage(R.string.ifva_title_confirm_delete_images)
                .setPositiveButton(R.string.ok, ((dialog, which) -> viewModel.inputs.onDeleteMessageActionConfirmed()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void showReportReasonFormDialog() {
        // ReportDialog is used through its EditTextDialogFragment type; the text it returns is
        // passed on as the report reason.
        EditTextDialogFragment reportReasonFormDialog = new ReportDialog();

        reportReasonFormDialog.setOnTextSetListener(reportReason -> {
            viewModel.inputs.onReportReasonSubmitted(reportReason);
        });

        reportReasonFormDialog.show(getSupportFragmentManager(), "report");
    }

    private void showReportSubmissionSuccess() {
        displaySnackbar(getString(R.string.msg_channel_message_reported)).show();
    }

    private void showImageSavedNotification(String filename) {
        // The saved file's name is inserted into the notification string.
        displaySnackbar(getString(R.string.ifva_image_saved, filename)).show();
    }


    private void hideTopBars() {
        // Lets the window extend past the screen limits, then sets sticky immersive flags that
        // hide the status and navigation bars until the user swipes. show clears both of these.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
        );
    }

    private void showTopBars() {
        clToolbar.setVisibility(View.VISIBLE);
    }

    private void hide() {
        // Hides the toolbar, strip and bottom bar while leaving the window flags unchanged, then
        // tells the view model that controls are hidden.
        clToolbar.setVisibility(View.GONE);
        rvThumbnails.setVisibility(View.GONE);
        clBottomControls.setVisibility(View.GONE);
        viewModel.inputs.onUiVisibilityChanged(false);
    }

    private void show() {
        // Resetting the system UI visibility and clearing the no-limits flag brings back any bars
        // hidden by hideTopBars before the controls reappear.
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        clToolbar.setVisibility(View.VISIBLE);
        // Checking rvAdapter first means thumbnailList is read only once a thumbnail list has
        // arrived, and the strip returns only if it was built and still has more than one item.
        if (rvAdapter != null && shouldShowThumbnails()) {
            rvThumbnails.setVisibility(View.VISIBLE);
        }
        clBottomControls.setVisibility(View.VISIBLE);
        viewModel.inputs.onUiVisibilityChanged(true);
    }
}
