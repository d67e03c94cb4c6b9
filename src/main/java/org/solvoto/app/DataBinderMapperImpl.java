/*
 * Maps the app's layout resource ids and root-view tag strings to the binding classes for those
 * layouts, for the data binding runtime that calls this mapper. A layout resource id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense local id from 1 to 226. getDataBinder then picks
 * one of five internalGetViewDataBinding methods by (id - 1) / 50, and that method's case checks
 * the view's tag before constructing the binding. getLayoutId runs the reverse path, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup; every table is filled in a static initializer and only read afterwards.
 */
package org.solvoto.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.databinding.AboutMeLayoutBindingImpl;
import org.solvoto.app.databinding.ActionButtonBindingImpl;
import org.solvoto.app.databinding.ActionSuccessDialogBindingImpl;
import org.solvoto.app.databinding.ActionbarWithBackBindingImpl;
import org.solvoto.app.databinding.ActionbarWithCloseAndSaveGreenBindingImpl;
import org.solvoto.app.databinding.ActivityCreatePost2BindingImpl;
import org.solvoto.app.databinding.ActivityEditChannelBindingImpl;
import org.solvoto.app.databinding.ActivityEditProfileBindingImpl;
import org.solvoto.app.databinding.ActivityMainBindingImpl;
import org.solvoto.app.databinding.ActivityMediaPreviewBindingImpl;
import org.solvoto.app.databinding.ActivityRecommendedChannelsBindingImpl;
import org.solvoto.app.databinding.ActivityRepostUserListBindingImpl;
import org.solvoto.app.databinding.ActivityThumbnailChooserBindingImpl;
import org.solvoto.app.databinding.ActivityVerification2BindingImpl;
import org.solvoto.app.databinding.ActivityWalletBindingImpl;
import org.solvoto.app.databinding.AddEducationEntryMenuBindingImpl;
import org.solvoto.app.databinding.AddSkillLayoutBindingImpl;
import org.solvoto.app.databinding.AlertdialogChatSettingsBindingImpl;
import org.solvoto.app.databinding.AlertdialogCommonBindingImpl;
import org.solvoto.app.databinding.AlertdialogInputBindingImpl;
import org.solvoto.app.databinding.AlertdialogListBindingImpl;
import org.solvoto.app.databinding.AlertdialogVerifyEmailBindingImpl;
import org.solvoto.app.databinding.AlertdialogVerifyUserBindingImpl;
import org.solvoto.app.databinding.AppSelectionDialogBindingImpl;
import org.solvoto.app.databinding.AppSelectionItemBindingImpl;
import org.solvoto.app.databinding.AuthorButtonBindingImpl;
import org.solvoto.app.databinding.BlockActivityBindingImpl;
import org.solvoto.app.databinding.BlockedLayoutBindingImpl;
import org.solvoto.app.databinding.BoosterCardItemBindingImpl;
import org.solvoto.app.databinding.BottomSheetCurrenciesBindingImpl;
import org.solvoto.app.databinding.BottomSheetEditRepostBindingImpl;
import org.solvoto.app.databinding.BottomSheetPickLocationBindingImpl;
import org.solvoto.app.databinding.BottomSheetPickMissionsBindingImpl;
import org.solvoto.app.databinding.BottomSheetPickSkillsAndChallengesBindingImpl;
import org.solvoto.app.databinding.BottomSheetSearchUserBindingImpl;
import org.solvoto.app.databinding.BottomSheetShareBindingImpl;
import org.solvoto.app.databinding.BottomSheetTermsAndConditionsBindingImpl;
import org.solvoto.app.databinding.BottomsheetCreateNewChannelBindingImpl;
import org.solvoto.app.databinding.BottomsheetUserFollowedBindingImpl;
import org.solvoto.app.databinding.BottomsheetdialogPinnedImageBindingImpl;
import org.solvoto.app.databinding.BottomsheetdialogPinnedMessageBindingImpl;
import org.solvoto.app.databinding.BottomsheetdialogReplyMessageBindingImpl;
import org.solvoto.app.databinding.CameraCaptureProgressButtonBindingImpl;
import org.solvoto.app.databinding.CameraPermissionLayoutBindingImpl;
import org.solvoto.app.databinding.ChallengeFragmentBindingImpl;
import org.solvoto.app.databinding.ChannelContainerLayoutBindingImpl;
import org.solvoto.app.databinding.ChannelLayoutBindingImpl;
import org.solvoto.app.databinding.CircularProgressViewBindingImpl;
import org.solvoto.app.databinding.CodeInputLayoutBindingImpl;
import org.solvoto.app.databinding.ConversationIconBindingImpl;
import org.solvoto.app.databinding.CurrencyItemBindingImpl;
import org.solvoto.app.databinding.DefaultHashtagFragmentBindingImpl;
import org.solvoto.app.databinding.DialogCameraBalloonBindingImpl;
import org.solvoto.app.databinding.DialogGalleryPickerBalloonBindingImpl;
import org.solvoto.app.databinding.DiscoverFeaturedSectionBindingImpl;
import org.solvoto.app.databinding.DiscoverHeaderBindingImpl;
import org.solvoto.app.databinding.DiscoverRegularSectionBindingImpl;
import org.solvoto.app.databinding.DiscoverSectionItemBindingImpl;
import org.solvoto.app.databinding.DocMessagePreviewBindingImpl;
import org.solvoto.app.databinding.DualOptionDialogBindingImpl;
import org.solvoto.app.databinding.EditEntryMenuBindingImpl;
import org.solvoto.app.databinding.EditExperienceHeaderLayoutBindingImpl;
import org.solvoto.app.databinding.EditSkillLayoutBindingImpl;
import org.solvoto.app.databinding.EducationLevelEntryLayoutBindingImpl;
import org.solvoto.app.databinding.EmailVerificationLayoutBindingImpl;
import org.solvoto.app.databinding.EmptyProfileLayoutBindingImpl;
import org.solvoto.app.databinding.EnglishLevelEntryLayoutBindingImpl;
import org.solvoto.app.databinding.ExitMissionDialogBindingImpl;
import org.solvoto.app.databinding.ExpandableTextViewBindingImpl;
import org.solvoto.app.databinding.ExperienceEntryLayoutBindingImpl;
import org.solvoto.app.databinding.ExperienceLayoutBindingImpl;
import org.solvoto.app.databinding.FaqItemBindingImpl;
import org.solvoto.app.databinding.FeaturedSectionItemBindingImpl;
import org.solvoto.app.databinding.FeaturedSectionItemShimmerBindingImpl;
import org.solvoto.app.databinding.FormEditTextBindingImpl;
import org.solvoto.app.databinding.FragmentAppReviewNewBindingImpl;
import org.solvoto.app.databinding.FragmentCameraBindingImpl;
import org.solvoto.app.databinding.FragmentChangeVerificationIdBindingImpl;
import org.solvoto.app.databinding.FragmentDiscoverBindingImpl;
import org.solvoto.app.databinding.FragmentLogin2BindingImpl;
import org.solvoto.app.databinding.FragmentOnboardingBindingImpl;
import org.solvoto.app.databinding.FragmentPasswordChangedBindingImpl;
import org.solvoto.app.databinding.FragmentPaymentDetailsBindingImpl;
import org.solvoto.app.databinding.FragmentPaymentVerificationBindingImpl;
import org.solvoto.app.databinding.FragmentPhotosBindingImpl;
import org.solvoto.app.databinding.FragmentRecoverPasswordBindingImpl;
import org.solvoto.app.databinding.FragmentReferralYomaBindingImpl;
import org.solvoto.app.databinding.FragmentSetNewPasswordBindingImpl;
import org.solvoto.app.databinding.FragmentVerificationBindingImpl;
import org.solvoto.app.databinding.FragmentVerifyPinBindingImpl;
import org.solvoto.app.databinding.FragmentVideosBindingImpl;
import org.solvoto.app.databinding.FragmentWalletMainBindingImpl;
import org.solvoto.app.databinding.FragmentWalletReceiptBindingImpl;
import org.solvoto.app.databinding.FragmentWithdrawBindingImpl;
import org.solvoto.app.databinding.GalleryPermissionLayoutBindingImpl;
import org.solvoto.app.databinding.SolvotoProgressBarBindingImpl;
import org.solvoto.app.databinding.GoodwalletCardHeaderBindingImpl;
import org.solvoto.app.databinding.GoodwalletEarningBoostersSectionBindingImpl;
import org.solvoto.app.databinding.GoodwalletOnboardingItemBindingImpl;
import org.solvoto.app.databinding.HashtagActivityBindingImpl;
import org.solvoto.app.databinding.HashtagChannelLeadersLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagMemberLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagMembersFragmentBindingImpl;
import org.solvoto.app.databinding.HashtagPictureItemLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagSkillItemLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagSkillPairLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagStoryItemLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagTakePartLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagToolbarBindingImpl;
import org.solvoto.app.databinding.HomeFragmentBindingImpl;
import org.solvoto.app.databinding.InboxInvitationItemLayoutBindingImpl;
import org.solvoto.app.databinding.InboxInvitesLayoutBindingImpl;
import org.solvoto.app.databinding.InboxItemLayoutBindingImpl;
import org.solvoto.app.databinding.InboxItemSkeletonLayoutBindingImpl;
import org.solvoto.app.databinding.InfluencerDialogBindingImpl;
import org.solvoto.app.databinding.InfoBoxLayoutBindingImpl;
import org.solvoto.app.databinding.InputMessengerLayoutBindingImpl;
import org.solvoto.app.databinding.InvitesItemSkeletonLayoutBindingImpl;
import org.solvoto.app.databinding.IotdItemLayoutBindingImpl;
import org.solvoto.app.databinding.IotdLayoutBindingImpl;
import org.solvoto.app.databinding.ItemCreatePostMediaBindingImpl;
import org.solvoto.app.databinding.ItemLocationChipCreatePostBindingImpl;
import org.solvoto.app.databinding.ItemLocationSearchResultBindingImpl;
import org.solvoto.app.databinding.ItemMediaPhotoBindingImpl;
import org.solvoto.app.databinding.ItemMediaVideoBindingImpl;
import org.solvoto.app.databinding.ItemMissionChipCreatePostBindingImpl;
import org.solvoto.app.databinding.ItemMissionSearchResultBindingImpl;
import org.solvoto.app.databinding.ItemRemoveLocationChipCreatePostBindingImpl;
import org.solvoto.app.databinding.ItemSearchPostBindingImpl;
import org.solvoto.app.databinding.ItemSkillChipCreatePostBindingImpl;
import org.solvoto.app.databinding.LayoutFeedbackThanksBindingImpl;
import org.solvoto.app.databinding.LayoutMessageBubbleControlsBindingImpl;
import org.solvoto.app.databinding.LayoutQuotedMessageInthreadBindingImpl;
import org.solvoto.app.databinding.LayoutRequestSentDialogBindingImpl;
import org.solvoto.app.databinding.LevelUpPopUpBindingImpl;
import org.solvoto.app.databinding.LinkPreviewBindingImpl;
import org.solvoto.app.databinding.LoaderDialogBindingImpl;
import org.solvoto.app.databinding.MentionSuggestionBindingImpl;
import org.solvoto.app.databinding.MentionSuggestionListBindingImpl;
import org.solvoto.app.databinding.MessageDialogBindingImpl;
import org.solvoto.app.databinding.MissionFragmentBindingImpl;
import org.solvoto.app.databinding.MissionTakePartFragmentBindingImpl;
import org.solvoto.app.databinding.MultiImageIconBindingImpl;
import org.solvoto.app.databinding.MultimediaFeedLayoutBindingImpl;
import org.solvoto.app.databinding.NationalityItemBindingImpl;
import org.solvoto.app.databinding.NoConnectionDialogBindingImpl;
import org.solvoto.app.databinding.OpportunitiesHeaderButtonsBindingImpl;
import org.solvoto.app.databinding.OpportunitiesSearchBindingImpl;
import org.solvoto.app.databinding.OpportunityBaseCardBindingImpl;
import org.solvoto.app.databinding.OpportunityZltoViewBindingImpl;
import org.solvoto.app.databinding.PostMenuDialogBindingImpl;
import org.solvoto.app.databinding.PrivateChallengeContainerLayoutBindingImpl;
import org.solvoto.app.databinding.PrivateChallengeLayoutBindingImpl;
import org.solvoto.app.databinding.PrizeWonPopUpBindingImpl;
import org.solvoto.app.databinding.ProfileActivityBindingImpl;
import org.solvoto.app.databinding.ProfileFragmentBindingImpl;
import org.solvoto.app.databinding.ProfileMenuBindingImpl;
import org.solvoto.app.databinding.ProgressHeaderLastLayoutBindingImpl;
import org.solvoto.app.databinding.ProgressHeaderLayoutBindingImpl;
import org.solvoto.app.databinding.ProgressNewPostLayoutBindingImpl;
import org.solvoto.app.databinding.ProgressPostLayoutBindingImpl;
import org.solvoto.app.databinding.ProgressYouLayoutBindingImpl;
import org.solvoto.app.databinding.QuoteRepostCardBindingImpl;
import org.solvoto.app.databinding.ReelActivityBindingImpl;
import org.solvoto.app.databinding.ReelBadgeBindingImpl;
import org.solvoto.app.databinding.RepostChipBindingImpl;
import org.solvoto.app.databinding.RepostPreviewBindingImpl;
import org.solvoto.app.databinding.RequiredActionHeaderBindingImpl;
import org.solvoto.app.databinding.RequiredActionItemBindingImpl;
import org.solvoto.app.databinding.SearchBoxBindingImpl;
import org.solvoto.app.databinding.SelectedSkillLayoutBindingImpl;
import org.solvoto.app.databinding.ShareActionItemBindingImpl;
import org.solvoto.app.databinding.ShareChatUserBindingImpl;
import org.solvoto.app.databinding.ShareChatUserHorizontalBindingImpl;
import org.solvoto.app.databinding.SkillActivityBindingImpl;
import org.solvoto.app.databinding.SkillAreaFragmentBindingImpl;
import org.solvoto.app.databinding.SkillAreaPairLayoutBindingImpl;
import org.solvoto.app.databinding.SkillAreaTakePartFragmentBindingImpl;
import org.solvoto.app.databinding.SkillCategoryLayoutBindingImpl;
import org.solvoto.app.databinding.SkillItemLayoutBindingImpl;
import org.solvoto.app.databinding.SkillItemSelectionLayoutBindingImpl;
import org.solvoto.app.databinding.SkillLayoutBindingImpl;
import org.solvoto.app.databinding.SkillOptionLayoutBindingImpl;
import org.solvoto.app.databinding.SkillProgressActivityBindingImpl;
import org.solvoto.app.databinding.SkillSearchLayoutBindingImpl;
import org.solvoto.app.databinding.SkillSelectionActivityBindingImpl;
import org.solvoto.app.databinding.SkillSuggestionOptionLayoutBindingImpl;
import org.solvoto.app.databinding.SocialNetworkButtonBindingImpl;
import org.solvoto.app.databinding.StatsProfileLayoutBindingImpl;
import org.solvoto.app.databinding.StoryContainerLayoutBindingImpl;
import org.solvoto.app.databinding.StoryLayoutBindingImpl;
import org.solvoto.app.databinding.ToolbarBaseBindingImpl;
import org.solvoto.app.databinding.ToolbarDiscoverV2BindingImpl;
import org.solvoto.app.databinding.ToolbarItemBindingImpl;
import org.solvoto.app.databinding.ToolbarWithBackBindingImpl;
import org.solvoto.app.databinding.TransactionSecionTitleBindingImpl;
import org.solvoto.app.databinding.ViewholderChannelItemButtonBindingImpl;
import org.solvoto.app.databinding.ViewholderChatItemWithSingleImageBindingImpl;
import org.solvoto.app.databinding.ViewholderChatItemWithTextBindingImpl;
import org.solvoto.app.databinding.ViewholderDiscoverHashtagListBindingImpl;
import org.solvoto.app.databinding.ViewholderHashtagFollowingBindingImpl;
import org.solvoto.app.databinding.ViewholderHashtagRelatedGroupBindingImpl;
import org.solvoto.app.databinding.ViewholderLinkPreviewBindingImpl;
import org.solvoto.app.databinding.ViewholderLoadingOrErrorBindingImpl;
import org.solvoto.app.databinding.ViewholderOpportunitiesLoadingBindingImpl;
import org.solvoto.app.databinding.ViewholderOpportunitiesMainTitleBindingImpl;
import org.solvoto.app.databinding.ViewholderOpportunityFeedAwardItemBindingImpl;
import org.solvoto.app.databinding.ViewholderOpportunityFeedListItemBindingImpl;
import org.solvoto.app.databinding.ViewholderOpportunityViewAllBindingImpl;
import org.solvoto.app.databinding.ViewholderOpportunityYomaItemBindingImpl;
import org.solvoto.app.databinding.ViewholderSearchFieldBindingImpl;
import org.solvoto.app.databinding.ViewholderSettingClickableFieldBindingImpl;
import org.solvoto.app.databinding.ViewholderSettingEditableFieldBindingImpl;
import org.solvoto.app.databinding.ViewholderSettingProfilePictureBindingImpl;
import org.solvoto.app.databinding.ViewholderTabbarOptySearchYpBindingImpl;
import org.solvoto.app.databinding.ViewholderThreadListMsgRequestsBindingImpl;
import org.solvoto.app.databinding.VotesDialogBindingImpl;
import org.solvoto.app.databinding.WalletReceiptAmountBindingImpl;
import org.solvoto.app.databinding.WalletReceiptDateBindingImpl;
import org.solvoto.app.databinding.WalletReceiptPlatformBindingImpl;
import org.solvoto.app.databinding.WalletReceiptPostBindingImpl;
import org.solvoto.app.databinding.WalletReceiptReferralBindingImpl;
import org.solvoto.app.databinding.WalletReceiptSurveyBindingImpl;
import org.solvoto.app.databinding.WalletReceiptTypeBindingImpl;
import org.solvoto.app.databinding.WalletStatusButtonBindingImpl;
import org.solvoto.app.databinding.YomaOpportunityPopUpBindingImpl;

/**
 * Generated Class extended from DataBinderMapper responsible to
 * map each layout file into its corresponding data binding implementation
 **/
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads that 0 as "not one of this mapper's layouts". With value 1, (1 - 1) /
   * 50 = 0, so about_me_layout is handled by internalGetViewDataBinding0, whose first case tests
   * for the tag "layout/about_me_layout_0".
   */
  private static final int LAYOUT_ABOUTMELAYOUT = 1;

  /**
   * Values must stay unique. Two constants with the same value would land in the same switch
   * method as duplicate case labels, which Java rejects at compile time, and the lookup table
   * could no longer tell their layouts apart.
   */
  private static final int LAYOUT_ACTIONBUTTON = 2;

  /**
   * (3 - 1) / 50 = 0, so action_success_dialog goes to internalGetViewDataBinding0. Each of the
   * five switch methods falls through to return null for ids outside its own 50-value range, so a
   * value only works in the method that its bucket selects.
   */
  private static final int LAYOUT_ACTIONSUCCESSDIALOG = 3;

  /**
   * actionbar_with_back is a distinct resource from toolbar_with_back (value 195). Each has its
   * own constant, lookup entry, case and binding class, so changing one leaves the other
   * untouched.
   */
  private static final int LAYOUT_ACTIONBARWITHBACK = 4;

  /**
   * The constant name is the layout name actionbar_with_close_and_save_green with the underscores
   * removed and the letters uppercased. The lookup table and the switch use only the value; the
   * name plays no part at run time.
   */
  private static final int LAYOUT_ACTIONBARWITHCLOSEANDSAVEGREEN = 5;

  /**
   * The digit in activity_create_post2 is part of the layout name. The tag to match is therefore
   * "layout/activity_create_post2_0", where the trailing _0 is the suffix that every tag accepted
   * by this mapper carries.
   */
  private static final int LAYOUT_ACTIVITYCREATEPOST2 = 6;

  private static final int LAYOUT_ACTIVITYEDITCHANNEL = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  /**
   * Value 9 gives (9 - 1) / 50 = 0 by integer division. activity_main is therefore built by
   * internalGetViewDataBinding0 as ActivityMainBindingImpl, once its root view carries the tag
   * "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYRECOMMENDEDCHANNELS = 11;

  private static final int LAYOUT_ACTIVITYREPOSTUSERLIST = 12;

  private static final int LAYOUT_ACTIVITYTHUMBNAILCHOOSER = 13;

  /**
   * activity_verification2 (14) and fragment_verification (89) are separate layouts in different
   * buckets, because (14 - 1) / 50 = 0 and (89 - 1) / 50 = 1. Their cases live in different switch
   * methods.
   */
  private static final int LAYOUT_ACTIVITYVERIFICATION2 = 14;

  /**
   * activity_wallet (15) and fragment_wallet_main (92) land in buckets 0 and 1, because (15 - 1) /
   * 50 = 0 and (92 - 1) / 50 = 1. Related screens need not share a switch method; only the numeric
   * value decides.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 15;

  private static final int LAYOUT_ADDEDUCATIONENTRYMENU = 16;

  private static final int LAYOUT_ADDSKILLLAYOUT = 17;

  /**
   * Values 18 to 23 cover the alertdialog_ layouts. All are below 51, so their cases sit together
   * in internalGetViewDataBinding0, each with its own tag literal.
   */
  private static final int LAYOUT_ALERTDIALOGCHATSETTINGS = 18;

  private static final int LAYOUT_ALERTDIALOGCOMMON = 19;

  private static final int LAYOUT_ALERTDIALOGINPUT = 20;

  private static final int LAYOUT_ALERTDIALOGLIST = 21;

  private static final int LAYOUT_ALERTDIALOGVERIFYEMAIL = 22;

  private static final int LAYOUT_ALERTDIALOGVERIFYUSER = 23;

  private static final int LAYOUT_APPSELECTIONDIALOG = 24;

  private static final int LAYOUT_APPSELECTIONITEM = 25;

  private static final int LAYOUT_AUTHORBUTTON = 26;

  /**
   * block_activity and blocked_layout are separate layouts with adjacent values 27 and 28, both in
   * bucket 0. Each case accepts only its own tag, so a blocked_layout root passed with
   * block_activity's resource id throws IllegalArgumentException.
   */
  private static final int LAYOUT_BLOCKACTIVITY = 27;

  private static final int LAYOUT_BLOCKEDLAYOUT = 28;

  private static final int LAYOUT_BOOSTERCARDITEM = 29;

  /**
   * Values 30 to 37 belong to layouts spelled bottom_sheet_..., and 38 to 42 to layouts spelled
   * bottomsheet_... or bottomsheetdialog_.... With the underscores removed, both kinds start with
   * BOTTOMSHEET, so only the tag strings and resource names tell them apart.
   */
  private static final int LAYOUT_BOTTOMSHEETCURRENCIES = 30;

  private static final int LAYOUT_BOTTOMSHEETEDITREPOST = 31;

  private static final int LAYOUT_BOTTOMSHEETPICKLOCATION = 32;

  private static final int LAYOUT_BOTTOMSHEETPICKMISSIONS = 33;

  private static final int LAYOUT_BOTTOMSHEETPICKSKILLSANDCHALLENGES = 34;

  private static final int LAYOUT_BOTTOMSHEETSEARCHUSER = 35;

  private static final int LAYOUT_BOTTOMSHEETSHARE = 36;

  private static final int LAYOUT_BOTTOMSHEETTERMSANDCONDITIONS = 37;

  /**
   * This constant belongs to bottomsheet_create_new_channel, which has no underscore after bottom.
   * Its tag check therefore expects "layout/bottomsheet_create_new_channel_0", not a bottom_sheet_
   * spelling.
   */
  private static final int LAYOUT_BOTTOMSHEETCREATENEWCHANNEL = 38;

  private static final int LAYOUT_BOTTOMSHEETUSERFOLLOWED = 39;

  /**
   * Stands for the layout bottomsheetdialog_pinned_image. (40 - 1) / 50 = 0, so it shares the
   * first switch method with the other bottom-sheet layouts numbered 30 to 42.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGPINNEDIMAGE = 40;

  private static final int LAYOUT_BOTTOMSHEETDIALOGPINNEDMESSAGE = 41;

  private static final int LAYOUT_BOTTOMSHEETDIALOGREPLYMESSAGE = 42;

  private static final int LAYOUT_CAMERACAPTUREPROGRESSBUTTON = 43;

  private static final int LAYOUT_CAMERAPERMISSIONLAYOUT = 44;

  private static final int LAYOUT_CHALLENGEFRAGMENT = 45;

  private static final int LAYOUT_CHANNELCONTAINERLAYOUT = 46;

  private static final int LAYOUT_CHANNELLAYOUT = 47;

  private static final int LAYOUT_CIRCULARPROGRESSVIEW = 48;

  private static final int LAYOUT_CODEINPUTLAYOUT = 49;

  /**
   * Value 50 is the last id of bucket 0: (50 - 1) / 50 = 0, while 51 gives (51 - 1) / 50 = 1. If
   * this layout were renumbered to 51, it would go to internalGetViewDataBinding1, which has no
   * case for it, and getDataBinder would return null.
   */
  private static final int LAYOUT_CONVERSATIONICON = 50;

  /**
   * First id of bucket 1. (51 - 1) / 50 = 1 routes currency_item to internalGetViewDataBinding1,
   * which holds the cases for values 51 through 100.
   */
  private static final int LAYOUT_CURRENCYITEM = 51;

  private static final int LAYOUT_DEFAULTHASHTAGFRAGMENT = 52;

  private static final int LAYOUT_DIALOGCAMERABALLOON = 53;

  private static final int LAYOUT_DIALOGGALLERYPICKERBALLOON = 54;

  private static final int LAYOUT_DISCOVERFEATUREDSECTION = 55;

  private static final int LAYOUT_DISCOVERHEADER = 56;

  private static final int LAYOUT_DISCOVERREGULARSECTION = 57;

  private static final int LAYOUT_DISCOVERSECTIONITEM = 58;

  private static final int LAYOUT_DOCMESSAGEPREVIEW = 59;

  private static final int LAYOUT_DUALOPTIONDIALOG = 60;

  /**
   * (61 - 1) / 50 = 1, so edit_entry_menu is handled in the second switch method, while
   * add_education_entry_menu at 16 is handled in the first. Buckets follow values, not how similar
   * the names are.
   */
  private static final int LAYOUT_EDITENTRYMENU = 61;

  private static final int LAYOUT_EDITEXPERIENCEHEADERLAYOUT = 62;

  private static final int LAYOUT_EDITSKILLLAYOUT = 63;

  private static final int LAYOUT_EDUCATIONLEVELENTRYLAYOUT = 64;

  private static final int LAYOUT_EMAILVERIFICATIONLAYOUT = 65;

  private static final int LAYOUT_EMPTYPROFILELAYOUT = 66;

  private static final int LAYOUT_ENGLISHLEVELENTRYLAYOUT = 67;

  private static final int LAYOUT_EXITMISSIONDIALOG = 68;

  private static final int LAYOUT_EXPANDABLETEXTVIEW = 69;

  private static final int LAYOUT_EXPERIENCEENTRYLAYOUT = 70;

  private static final int LAYOUT_EXPERIENCELAYOUT = 71;

  private static final int LAYOUT_FAQITEM = 72;

  private static final int LAYOUT_FEATUREDSECTIONITEM = 73;

  /**
   * featured_section_item_shimmer is a layout of its own, with its own binding class, separate
   * from featured_section_item at 73. The tag test compares the whole string, so
   * "layout/featured_section_item_0" does not satisfy this case.
   */
  private static final int LAYOUT_FEATUREDSECTIONITEMSHIMMER = 74;

  private static final int LAYOUT_FORMEDITTEXT = 75;

  private static final int LAYOUT_FRAGMENTAPPREVIEWNEW = 76;

  private static final int LAYOUT_FRAGMENTCAMERA = 77;

  private static final int LAYOUT_FRAGMENTCHANGEVERIFICATIONID = 78;

  private static final int LAYOUT_FRAGMENTDISCOVER = 79;

  /**
   * (80 - 1) / 50 = 1, with integer division dropping the remainder of 29. fragment_login2 is
   * therefore built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLOGIN2 = 80;

  private static final int LAYOUT_FRAGMENTONBOARDING = 81;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGED = 82;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAILS = 83;

  private static final int LAYOUT_FRAGMENTPAYMENTVERIFICATION = 84;

  private static final int LAYOUT_FRAGMENTPHOTOS = 85;

  /**
   * fragment_password_changed (82), fragment_recover_password (86) and fragment_set_new_password
   * (88) all give (n - 1) / 50 = 1 and share internalGetViewDataBinding1. Each still has its own
   * case and tag.
   */
  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 86;

  private static final int LAYOUT_FRAGMENTREFERRALYOMA = 87;

  private static final int LAYOUT_FRAGMENTSETNEWPASSWORD = 88;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 89;

  private static final int LAYOUT_FRAGMENTVERIFYPIN = 90;

  private static final int LAYOUT_FRAGMENTVIDEOS = 91;

  private static final int LAYOUT_FRAGMENTWALLETMAIN = 92;

  private static final int LAYOUT_FRAGMENTWALLETRECEIPT = 93;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 94;

  private static final int LAYOUT_GALLERYPERMISSIONLAYOUT = 95;

  private static final int LAYOUT_GOODWALLPROGRESSBAR = 96;

  private static final int LAYOUT_GOODWALLETCARDHEADER = 97;

  private static final int LAYOUT_GOODWALLETEARNINGBOOSTERSSECTION = 98;

  private static final int LAYOUT_GOODWALLETONBOARDINGITEM = 99;

  /**
   * Value 100 closes bucket 1, since (100 - 1) / 50 = 1. Value 101, next, starts bucket 2, since
   * (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_HASHTAGACTIVITY = 100;

  /**
   * First id in bucket 2, handled by internalGetViewDataBinding2, which covers values 101 through
   * 150.
   */
  private static final int LAYOUT_HASHTAGCHANNELLEADERSLAYOUT = 101;

  private static final int LAYOUT_HASHTAGMEMBERLAYOUT = 102;

  private static final int LAYOUT_HASHTAGMEMBERSFRAGMENT = 103;

  private static final int LAYOUT_HASHTAGPICTUREITEMLAYOUT = 104;

  private static final int LAYOUT_HASHTAGSKILLITEMLAYOUT = 105;

  private static final int LAYOUT_HASHTAGSKILLPAIRLAYOUT = 106;

  private static final int LAYOUT_HASHTAGSTORYITEMLAYOUT = 107;

  private static final int LAYOUT_HASHTAGTAKEPARTLAYOUT = 108;

  private static final int LAYOUT_HASHTAGTOOLBAR = 109;

  /**
   * (110 - 1) / 50 = 2, so the case for home_fragment is in the third switch method.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 110;

  private static final int LAYOUT_INBOXINVITATIONITEMLAYOUT = 111;

  private static final int LAYOUT_INBOXINVITESLAYOUT = 112;

  private static final int LAYOUT_INBOXITEMLAYOUT = 113;

  /**
   * The skeleton variant of the inbox row has its own value and tag. inbox_item_layout (113) and
   * inbox_item_skeleton_layout (114) are not interchangeable in getDataBinder.
   */
  private static final int LAYOUT_INBOXITEMSKELETONLAYOUT = 114;

  private static final int LAYOUT_INFLUENCERDIALOG = 115;

  private static final int LAYOUT_INFOBOXLAYOUT = 116;

  private static final int LAYOUT_INPUTMESSENGERLAYOUT = 117;

  private static final int LAYOUT_INVITESITEMSKELETONLAYOUT = 118;

  private static final int LAYOUT_IOTDITEMLAYOUT = 119;

  private static final int LAYOUT_IOTDLAYOUT = 120;

  private static final int LAYOUT_ITEMCREATEPOSTMEDIA = 121;

  private static final int LAYOUT_ITEMLOCATIONCHIPCREATEPOST = 122;

  private static final int LAYOUT_ITEMLOCATIONSEARCHRESULT = 123;

  private static final int LAYOUT_ITEMMEDIAPHOTO = 124;

  private static final int LAYOUT_ITEMMEDIAVIDEO = 125;

  private static final int LAYOUT_ITEMMISSIONCHIPCREATEPOST = 126;

  private static final int LAYOUT_ITEMMISSIONSEARCHRESULT = 127;

  private static final int LAYOUT_ITEMREMOVELOCATIONCHIPCREATEPOST = 128;

  private static final int LAYOUT_ITEMSEARCHPOST = 129;

  private static final int LAYOUT_ITEMSKILLCHIPCREATEPOST = 130;

  /**
   * The doubled LAYOUT in this constant name comes from a layout name that itself starts with
   * layout_, here layout_feedback_thanks. Values 131 to 134 all take that form.
   */
  private static final int LAYOUT_LAYOUTFEEDBACKTHANKS = 131;

  private static final int LAYOUT_LAYOUTMESSAGEBUBBLECONTROLS = 132;

  private static final int LAYOUT_LAYOUTQUOTEDMESSAGEINTHREAD = 133;

  private static final int LAYOUT_LAYOUTREQUESTSENTDIALOG = 134;

  private static final int LAYOUT_LEVELUPPOPUP = 135;

  private static final int LAYOUT_LINKPREVIEW = 136;

  private static final int LAYOUT_LOADERDIALOG = 137;

  private static final int LAYOUT_MENTIONSUGGESTION = 138;

  private static final int LAYOUT_MENTIONSUGGESTIONLIST = 139;

  private static final int LAYOUT_MESSAGEDIALOG = 140;

  private static final int LAYOUT_MISSIONFRAGMENT = 141;

  private static final int LAYOUT_MISSIONTAKEPARTFRAGMENT = 142;

  private static final int LAYOUT_MULTIIMAGEICON = 143;

  private static final int LAYOUT_MULTIMEDIAFEEDLAYOUT = 144;

  private static final int LAYOUT_NATIONALITYITEM = 145;

  private static final int LAYOUT_NOCONNECTIONDIALOG = 146;

  private static final int LAYOUT_OPPORTUNITIESHEADERBUTTONS = 147;

  private static final int LAYOUT_OPPORTUNITIESSEARCH = 148;

  /**
   * (149 - 1) / 50 = 2 keeps opportunity_base_card in bucket 2, one value before that bucket ends
   * at 150.
   */
  private static final int LAYOUT_OPPORTUNITYBASECARD = 149;

  private static final int LAYOUT_OPPORTUNITYZLTOVIEW = 150;

  /**
   * First id of bucket 3. (151 - 1) / 50 = 3, so post_menu_dialog is handled by
   * internalGetViewDataBinding3, which covers values 151 through 200.
   */
  private static final int LAYOUT_POSTMENUDIALOG = 151;

  private static final int LAYOUT_PRIVATECHALLENGECONTAINERLAYOUT = 152;

  private static final int LAYOUT_PRIVATECHALLENGELAYOUT = 153;

  private static final int LAYOUT_PRIZEWONPOPUP = 154;

  /**
   * profile_activity (155) and profile_fragment (156) are different layouts with different binding
   * classes. A profile_fragment root passed with profile_activity's resource id fails the tag
   * check and throws.
   */
  private static final int LAYOUT_PROFILEACTIVITY = 155;

  private static final int LAYOUT_PROFILEFRAGMENT = 156;

  private static final int LAYOUT_PROFILEMENU = 157;

  private static final int LAYOUT_PROGRESSHEADERLASTLAYOUT = 158;

  private static final int LAYOUT_PROGRESSHEADERLAYOUT = 159;

  private static final int LAYOUT_PROGRESSNEWPOSTLAYOUT = 160;

  private static final int LAYOUT_PROGRESSPOSTLAYOUT = 161;

  private static final int LAYOUT_PROGRESSYOULAYOUT = 162;

  private static final int LAYOUT_QUOTEREPOSTCARD = 163;

  /**
   * (164 - 1) / 50 = 3, so reel_activity goes to the fourth switch method. reel_badge, at 165, is
   * in the same method.
   */
  private static final int LAYOUT_REELACTIVITY = 164;

  private static final int LAYOUT_REELBADGE = 165;

  private static final int LAYOUT_REPOSTCHIP = 166;

  private static final int LAYOUT_REPOSTPREVIEW = 167;

  private static final int LAYOUT_REQUIREDACTIONHEADER = 168;

  private static final int LAYOUT_REQUIREDACTIONITEM = 169;

  private static final int LAYOUT_SEARCHBOX = 170;

  private static final int LAYOUT_SELECTEDSKILLLAYOUT = 171;

  private static final int LAYOUT_SHAREACTIONITEM = 172;

  private static final int LAYOUT_SHARECHATUSER = 173;

  private static final int LAYOUT_SHARECHATUSERHORIZONTAL = 174;

  /**
   * Values 175 to 187 hold the skill_ layouts. Every one of them gives (n - 1) / 50 = 3, so a
   * single switch method covers the whole group.
   */
  private static final int LAYOUT_SKILLACTIVITY = 175;

  private static final int LAYOUT_SKILLAREAFRAGMENT = 176;

  private static final int LAYOUT_SKILLAREAPAIRLAYOUT = 177;

  private static final int LAYOUT_SKILLAREATAKEPARTFRAGMENT = 178;

  private static final int LAYOUT_SKILLCATEGORYLAYOUT = 179;

  private static final int LAYOUT_SKILLITEMLAYOUT = 180;

  private static final int LAYOUT_SKILLITEMSELECTIONLAYOUT = 181;

  private static final int LAYOUT_SKILLLAYOUT = 182;

  private static final int LAYOUT_SKILLOPTIONLAYOUT = 183;

  private static final int LAYOUT_SKILLPROGRESSACTIVITY = 184;

  private static final int LAYOUT_SKILLSEARCHLAYOUT = 185;

  private static final int LAYOUT_SKILLSELECTIONACTIVITY = 186;

  private static final int LAYOUT_SKILLSUGGESTIONOPTIONLAYOUT = 187;

  private static final int LAYOUT_SOCIALNETWORKBUTTON = 188;

  private static final int LAYOUT_STATSPROFILELAYOUT = 189;

  private static final int LAYOUT_STORYCONTAINERLAYOUT = 190;

  private static final int LAYOUT_STORYLAYOUT = 191;

  private static final int LAYOUT_TOOLBARBASE = 192;

  /**
   * The v2 in toolbar_discover_v2 is part of the layout name. The accepted tag is therefore
   * "layout/toolbar_discover_v2_0".
   */
  private static final int LAYOUT_TOOLBARDISCOVERV2 = 193;

  private static final int LAYOUT_TOOLBARITEM = 194;

  private static final int LAYOUT_TOOLBARWITHBACK = 195;

  private static final int LAYOUT_TRANSACTIONSECIONTITLE = 196;

  private static final int LAYOUT_VIEWHOLDERCHANNELITEMBUTTON = 197;

  private static final int LAYOUT_VIEWHOLDERCHATITEMWITHSINGLEIMAGE = 198;

  private static final int LAYOUT_VIEWHOLDERCHATITEMWITHTEXT = 199;

  /**
   * Value 200 ends bucket 3, since (200 - 1) / 50 = 3. Its case is the last one in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWHOLDERDISCOVERHASHTAGLIST = 200;

  /**
   * First id of bucket 4: (201 - 1) / 50 = 4. The fifth switch method covers 201 through 250 and
   * only 201 to 226 are used, so 24 more values fit before a sixth method and a case 5 in
   * getDataBinder would be needed.
   */
  private static final int LAYOUT_VIEWHOLDERHASHTAGFOLLOWING = 201;

  private static final int LAYOUT_VIEWHOLDERHASHTAGRELATEDGROUP = 202;

  private static final int LAYOUT_VIEWHOLDERLINKPREVIEW = 203;

  private static final int LAYOUT_VIEWHOLDERLOADINGORERROR = 204;

  private static final int LAYOUT_VIEWHOLDEROPPORTUNITIESLOADING = 205;

  private static final int LAYOUT_VIEWHOLDEROPPORTUNITIESMAINTITLE = 206;

  private static final int LAYOUT_VIEWHOLDEROPPORTUNITYFEEDAWARDITEM = 207;

  private static final int LAYOUT_VIEWHOLDEROPPORTUNITYFEEDLISTITEM = 208;

  private static final int LAYOUT_VIEWHOLDEROPPORTUNITYVIEWALL = 209;

  private static final int LAYOUT_VIEWHOLDEROPPORTUNITYYOMAITEM = 210;

  private static final int LAYOUT_VIEWHOLDERSEARCHFIELD = 211;

  private static final int LAYOUT_VIEWHOLDERSETTINGCLICKABLEFIELD = 212;

  private static final int LAYOUT_VIEWHOLDERSETTINGEDITABLEFIELD = 213;

  private static final int LAYOUT_VIEWHOLDERSETTINGPROFILEPICTURE = 214;

  private static final int LAYOUT_VIEWHOLDERTABBAROPTYSEARCHYP = 215;

  private static final int LAYOUT_VIEWHOLDERTHREADLISTMSGREQUESTS = 216;

  private static final int LAYOUT_VOTESDIALOG = 217;

  /**
   * Values 218 to 224 are the wallet_receipt_ layouts, each with its own binding class and tag.
   * All are in bucket 4, because (218 - 1) / 50 and (224 - 1) / 50 both equal 4.
   */
  private static final int LAYOUT_WALLETRECEIPTAMOUNT = 218;

  private static final int LAYOUT_WALLETRECEIPTDATE = 219;

  private static final int LAYOUT_WALLETRECEIPTPLATFORM = 220;

  private static final int LAYOUT_WALLETRECEIPTPOST = 221;

  private static final int LAYOUT_WALLETRECEIPTREFERRAL = 222;

  private static final int LAYOUT_WALLETRECEIPTSURVEY = 223;

  private static final int LAYOUT_WALLETRECEIPTTYPE = 224;

  /**
   * (225 - 1) / 50 = 4 keeps wallet_status_button in the last switch method, which has room for
   * values up to 250.
   */
  private static final int LAYOUT_WALLETSTATUSBUTTON = 225;

  private static final int LAYOUT_YOMAOPPORTUNITYPOPUP = 226;

  /**
   * Maps R.layout resource ids to the local ids 1..226. The constructor argument 226 is the
   * initial capacity, equal to the number of puts below. A resource id with no entry reads back as
   * 0, which getDataBinder treats as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(226);

  static {
    // Filled once, during class initialization, before any getDataBinder call can read it.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.about_me_layout, LAYOUT_ABOUTMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.action_button, LAYOUT_ACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.action_success_dialog, LAYOUT_ACTIONSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.actionbar_with_back, LAYOUT_ACTIONBARWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.actionbar_with_close_and_save_green, LAYOUT_ACTIONBARWITHCLOSEANDSAVEGREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_create_post2, LAYOUT_ACTIVITYCREATEPOST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_edit_channel, LAYOUT_ACTIVITYEDITCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    // Looking up activity_main's resource id yields 9. getDataBinder then computes (9 - 1) / 50 =
    // 0 and calls internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_media_preview, LAYOUT_ACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_recommended_channels, LAYOUT_ACTIVITYRECOMMENDEDCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_repost_user_list, LAYOUT_ACTIVITYREPOSTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_thumbnail_chooser, LAYOUT_ACTIVITYTHUMBNAILCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_verification2, LAYOUT_ACTIVITYVERIFICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.add_education_entry_menu, LAYOUT_ADDEDUCATIONENTRYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.add_skill_layout, LAYOUT_ADDSKILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.alertdialog_chat_settings, LAYOUT_ALERTDIALOGCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.alertdialog_common, LAYOUT_ALERTDIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.alertdialog_input, LAYOUT_ALERTDIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.alertdialog_list, LAYOUT_ALERTDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.alertdialog_verify_email, LAYOUT_ALERTDIALOGVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.alertdialog_verify_user, LAYOUT_ALERTDIALOGVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.app_selection_dialog, LAYOUT_APPSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.app_selection_item, LAYOUT_APPSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.author_button, LAYOUT_AUTHORBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.block_activity, LAYOUT_BLOCKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.blocked_layout, LAYOUT_BLOCKEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.booster_card_item, LAYOUT_BOOSTERCARDITEM);
    // Each put here needs a matching constant, a case in the method for its bucket, and an
    // InnerLayoutIdLookup entry with the same tag. A put without a case makes getDataBinder return
    // null for that layout instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottom_sheet_currencies, LAYOUT_BOTTOMSHEETCURRENCIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottom_sheet_edit_repost, LAYOUT_BOTTOMSHEETEDITREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottom_sheet_pick_location, LAYOUT_BOTTOMSHEETPICKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottom_sheet_pick_missions, LAYOUT_BOTTOMSHEETPICKMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottom_sheet_pick_skills_and_challenges, LAYOUT_BOTTOMSHEETPICKSKILLSANDCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottom_sheet_search_user, LAYOUT_BOTTOMSHEETSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottom_sheet_share, LAYOUT_BOTTOMSHEETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottom_sheet_terms_and_conditions, LAYOUT_BOTTOMSHEETTERMSANDCONDITIONS);
    // If a second resource id were put with a local id already in use, both resources would reach
    // the same case. Its tag test would then reject whichever layout's root tag does not match the
    // one literal it holds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottomsheet_create_new_channel, LAYOUT_BOTTOMSHEETCREATENEWCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottomsheet_user_followed, LAYOUT_BOTTOMSHEETUSERFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottomsheetdialog_pinned_image, LAYOUT_BOTTOMSHEETDIALOGPINNEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottomsheetdialog_pinned_message, LAYOUT_BOTTOMSHEETDIALOGPINNEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.bottomsheetdialog_reply_message, LAYOUT_BOTTOMSHEETDIALOGREPLYMESSAGE);
    // A later put with the same resource key replaces the earlier value in a SparseIntArray, so
    // each layout must appear exactly once here or the last value wins.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.camera_capture_progress_button, LAYOUT_CAMERACAPTUREPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.camera_permission_layout, LAYOUT_CAMERAPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.challenge_fragment, LAYOUT_CHALLENGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.channel_container_layout, LAYOUT_CHANNELCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.channel_layout, LAYOUT_CHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.circular_progress_view, LAYOUT_CIRCULARPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.code_input_layout, LAYOUT_CODEINPUTLAYOUT);
    // The lookup yields 50, the highest value that goes to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.conversation_icon, LAYOUT_CONVERSATIONICON);
    // The lookup yields 51, the lowest value that goes to internalGetViewDataBinding1, since (51 -
    // 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.currency_item, LAYOUT_CURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.default_hashtag_fragment, LAYOUT_DEFAULTHASHTAGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.dialog_camera_balloon, LAYOUT_DIALOGCAMERABALLOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.dialog_gallery_picker_balloon, LAYOUT_DIALOGGALLERYPICKERBALLOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.discover_featured_section, LAYOUT_DISCOVERFEATUREDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.discover_header, LAYOUT_DISCOVERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.discover_regular_section, LAYOUT_DISCOVERREGULARSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.discover_section_item, LAYOUT_DISCOVERSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.doc_message_preview, LAYOUT_DOCMESSAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.dual_option_dialog, LAYOUT_DUALOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.edit_entry_menu, LAYOUT_EDITENTRYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.edit_experience_header_layout, LAYOUT_EDITEXPERIENCEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.edit_skill_layout, LAYOUT_EDITSKILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.education_level_entry_layout, LAYOUT_EDUCATIONLEVELENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.email_verification_layout, LAYOUT_EMAILVERIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.empty_profile_layout, LAYOUT_EMPTYPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.english_level_entry_layout, LAYOUT_ENGLISHLEVELENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.exit_mission_dialog, LAYOUT_EXITMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.expandable_text_view, LAYOUT_EXPANDABLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.experience_entry_layout, LAYOUT_EXPERIENCEENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.experience_layout, LAYOUT_EXPERIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.featured_section_item, LAYOUT_FEATUREDSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.featured_section_item_shimmer, LAYOUT_FEATUREDSECTIONITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.form_edit_text, LAYOUT_FORMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_app_review_new, LAYOUT_FRAGMENTAPPREVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_change_verification_id, LAYOUT_FRAGMENTCHANGEVERIFICATIONID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    // fragment_login2's resource id reads back 80, and (80 - 1) / 50 = 1 selects the second switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_login2, LAYOUT_FRAGMENTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_password_changed, LAYOUT_FRAGMENTPASSWORDCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_payment_details, LAYOUT_FRAGMENTPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_payment_verification, LAYOUT_FRAGMENTPAYMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_photos, LAYOUT_FRAGMENTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_recover_password, LAYOUT_FRAGMENTRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_referral_yoma, LAYOUT_FRAGMENTREFERRALYOMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_set_new_password, LAYOUT_FRAGMENTSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_verify_pin, LAYOUT_FRAGMENTVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_wallet_main, LAYOUT_FRAGMENTWALLETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_wallet_receipt, LAYOUT_FRAGMENTWALLETRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.gallery_permission_layout, LAYOUT_GALLERYPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.solvoto_progress_bar, LAYOUT_GOODWALLPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.goodwallet_card_header, LAYOUT_GOODWALLETCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.goodwallet_earning_boosters_section, LAYOUT_GOODWALLETEARNINGBOOSTERSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.goodwallet_onboarding_item, LAYOUT_GOODWALLETONBOARDINGITEM);
    // Reads back 100, the last value of bucket 1. Its case closes internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_activity, LAYOUT_HASHTAGACTIVITY);
    // Reads back 101, and (101 - 1) / 50 = 2 moves it into internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_channel_leaders_layout, LAYOUT_HASHTAGCHANNELLEADERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_member_layout, LAYOUT_HASHTAGMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_members_fragment, LAYOUT_HASHTAGMEMBERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_picture_item_layout, LAYOUT_HASHTAGPICTUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_skill_item_layout, LAYOUT_HASHTAGSKILLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_skill_pair_layout, LAYOUT_HASHTAGSKILLPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_story_item_layout, LAYOUT_HASHTAGSTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_take_part_layout, LAYOUT_HASHTAGTAKEPARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.hashtag_toolbar, LAYOUT_HASHTAGTOOLBAR);
    // Reads back 110. getDataBinder computes 109 / 50 = 2 and calls the third switch method for
    // home_fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.inbox_invitation_item_layout, LAYOUT_INBOXINVITATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.inbox_invites_layout, LAYOUT_INBOXINVITESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.inbox_item_layout, LAYOUT_INBOXITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.inbox_item_skeleton_layout, LAYOUT_INBOXITEMSKELETONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.influencer_dialog, LAYOUT_INFLUENCERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.info_box_layout, LAYOUT_INFOBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.input_messenger_layout, LAYOUT_INPUTMESSENGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.invites_item_skeleton_layout, LAYOUT_INVITESITEMSKELETONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.iotd_item_layout, LAYOUT_IOTDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.iotd_layout, LAYOUT_IOTDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_create_post_media, LAYOUT_ITEMCREATEPOSTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_location_chip_create_post, LAYOUT_ITEMLOCATIONCHIPCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_location_search_result, LAYOUT_ITEMLOCATIONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_media_photo, LAYOUT_ITEMMEDIAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_media_video, LAYOUT_ITEMMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_mission_chip_create_post, LAYOUT_ITEMMISSIONCHIPCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_mission_search_result, LAYOUT_ITEMMISSIONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_remove_location_chip_create_post, LAYOUT_ITEMREMOVELOCATIONCHIPCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_search_post, LAYOUT_ITEMSEARCHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.item_skill_chip_create_post, LAYOUT_ITEMSKILLCHIPCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.layout_feedback_thanks, LAYOUT_LAYOUTFEEDBACKTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.layout_message_bubble_controls, LAYOUT_LAYOUTMESSAGEBUBBLECONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.layout_quoted_message_inthread, LAYOUT_LAYOUTQUOTEDMESSAGEINTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.layout_request_sent_dialog, LAYOUT_LAYOUTREQUESTSENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.level_up_pop_up, LAYOUT_LEVELUPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.link_preview, LAYOUT_LINKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.loader_dialog, LAYOUT_LOADERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.mention_suggestion, LAYOUT_MENTIONSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.mention_suggestion_list, LAYOUT_MENTIONSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.message_dialog, LAYOUT_MESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.mission_fragment, LAYOUT_MISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.mission_take_part_fragment, LAYOUT_MISSIONTAKEPARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.multi_image_icon, LAYOUT_MULTIIMAGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.multimedia_feed_layout, LAYOUT_MULTIMEDIAFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.nationality_item, LAYOUT_NATIONALITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.no_connection_dialog, LAYOUT_NOCONNECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.opportunities_header_buttons, LAYOUT_OPPORTUNITIESHEADERBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.opportunities_search, LAYOUT_OPPORTUNITIESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.opportunity_base_card, LAYOUT_OPPORTUNITYBASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.opportunity_zlto_view, LAYOUT_OPPORTUNITYZLTOVIEW);
    // Reads back 151, the first value handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.post_menu_dialog, LAYOUT_POSTMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.private_challenge_container_layout, LAYOUT_PRIVATECHALLENGECONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.private_challenge_layout, LAYOUT_PRIVATECHALLENGELAYOUT);
    // Reads back 154; 153 / 50 = 3, so prize_won_pop_up is built in the fourth switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.prize_won_pop_up, LAYOUT_PRIZEWONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.profile_menu, LAYOUT_PROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.progress_header_last_layout, LAYOUT_PROGRESSHEADERLASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.progress_header_layout, LAYOUT_PROGRESSHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.progress_new_post_layout, LAYOUT_PROGRESSNEWPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.progress_post_layout, LAYOUT_PROGRESSPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.progress_you_layout, LAYOUT_PROGRESSYOULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.quote_repost_card, LAYOUT_QUOTEREPOSTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.reel_activity, LAYOUT_REELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.reel_badge, LAYOUT_REELBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.repost_chip, LAYOUT_REPOSTCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.repost_preview, LAYOUT_REPOSTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.required_action_header, LAYOUT_REQUIREDACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.required_action_item, LAYOUT_REQUIREDACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.search_box, LAYOUT_SEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.selected_skill_layout, LAYOUT_SELECTEDSKILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.share_action_item, LAYOUT_SHAREACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.share_chat_user, LAYOUT_SHARECHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.share_chat_user_horizontal, LAYOUT_SHARECHATUSERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_activity, LAYOUT_SKILLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_area_fragment, LAYOUT_SKILLAREAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_area_pair_layout, LAYOUT_SKILLAREAPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_area_take_part_fragment, LAYOUT_SKILLAREATAKEPARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_category_layout, LAYOUT_SKILLCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_item_layout, LAYOUT_SKILLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_item_selection_layout, LAYOUT_SKILLITEMSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_layout, LAYOUT_SKILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_option_layout, LAYOUT_SKILLOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_progress_activity, LAYOUT_SKILLPROGRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_search_layout, LAYOUT_SKILLSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_selection_activity, LAYOUT_SKILLSELECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.skill_suggestion_option_layout, LAYOUT_SKILLSUGGESTIONOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.social_network_button, LAYOUT_SOCIALNETWORKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.stats_profile_layout, LAYOUT_STATSPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.story_container_layout, LAYOUT_STORYCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.story_layout, LAYOUT_STORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.toolbar_base, LAYOUT_TOOLBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.toolbar_discover_v2, LAYOUT_TOOLBARDISCOVERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.toolbar_item, LAYOUT_TOOLBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.toolbar_with_back, LAYOUT_TOOLBARWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.transaction_secion_title, LAYOUT_TRANSACTIONSECIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_channel_item_button, LAYOUT_VIEWHOLDERCHANNELITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_chat_item_with_single_image, LAYOUT_VIEWHOLDERCHATITEMWITHSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_chat_item_with_text, LAYOUT_VIEWHOLDERCHATITEMWITHTEXT);
    // Reads back 200, the last value of bucket 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_discover_hashtag_list, LAYOUT_VIEWHOLDERDISCOVERHASHTAGLIST);
    // Reads back 201; 200 / 50 = 4 sends it to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_hashtag_following, LAYOUT_VIEWHOLDERHASHTAGFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_hashtag_related_group, LAYOUT_VIEWHOLDERHASHTAGRELATEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_link_preview, LAYOUT_VIEWHOLDERLINKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_loading_or_error, LAYOUT_VIEWHOLDERLOADINGORERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_opportunities_loading, LAYOUT_VIEWHOLDEROPPORTUNITIESLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_opportunities_main_title, LAYOUT_VIEWHOLDEROPPORTUNITIESMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_opportunity_feed_award_item, LAYOUT_VIEWHOLDEROPPORTUNITYFEEDAWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_opportunity_feed_list_item, LAYOUT_VIEWHOLDEROPPORTUNITYFEEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_opportunity_view_all, LAYOUT_VIEWHOLDEROPPORTUNITYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_opportunity_yoma_item, LAYOUT_VIEWHOLDEROPPORTUNITYYOMAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_search_field, LAYOUT_VIEWHOLDERSEARCHFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_setting_clickable_field, LAYOUT_VIEWHOLDERSETTINGCLICKABLEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_setting_editable_field, LAYOUT_VIEWHOLDERSETTINGEDITABLEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_setting_profile_picture, LAYOUT_VIEWHOLDERSETTINGPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_tabbar_opty_search_yp, LAYOUT_VIEWHOLDERTABBAROPTYSEARCHYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.viewholder_thread_list_msg_requests, LAYOUT_VIEWHOLDERTHREADLISTMSGREQUESTS);
    // Reads back 217; 216 / 50 = 4, so votes_dialog is handled by the last switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.votes_dialog, LAYOUT_VOTESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.wallet_receipt_amount, LAYOUT_WALLETRECEIPTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.wallet_receipt_date, LAYOUT_WALLETRECEIPTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.wallet_receipt_platform, LAYOUT_WALLETRECEIPTPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.wallet_receipt_post, LAYOUT_WALLETRECEIPTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.wallet_receipt_referral, LAYOUT_WALLETRECEIPTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.wallet_receipt_survey, LAYOUT_WALLETRECEIPTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.wallet_receipt_type, LAYOUT_WALLETRECEIPTTYPE);
    // Reads back 225, one below the highest local id in use, 226.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.wallet_status_button, LAYOUT_WALLETSTATUSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.solvoto.app.R.layout.yoma_opportunity_pop_up, LAYOUT_YOMAOPPORTUNITYPOPUP);
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case accepts a root view only when its tag equals
   * the expected "layout/<name>_0" exactly, then constructs the binding from the given component
   * and view. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. getDataBinder has already rejected a null tag before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the int constants, so only ids 1..50 match a case here; anything else skips
    // to the final return null.
    switch(internalId) {
      case LAYOUT_ABOUTMELAYOUT: {
        // Calling equals on the literal rather than on tag keeps the test free of
        // NullPointerException. It also yields false for any non-String tag, such as an Integer
        // set with View.setTag.
        if ("layout/about_me_layout_0".equals(tag)) {
          // Each matching call constructs a new AboutMeLayoutBindingImpl from the component and
          // view. Nothing in this method keeps or reuses an earlier binding.
          return new AboutMeLayoutBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation. Because getDataBinder
        // rejects null first, the tag here is always a non-matching value, for example the tag of
        // another layout's root.
        throw new IllegalArgumentException("The tag for about_me_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBUTTON: {
        if ("layout/action_button_0".equals(tag)) {
          return new ActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONSUCCESSDIALOG: {
        if ("layout/action_success_dialog_0".equals(tag)) {
          return new ActionSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARWITHBACK: {
        if ("layout/actionbar_with_back_0".equals(tag)) {
          return new ActionbarWithBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_with_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARWITHCLOSEANDSAVEGREEN: {
        if ("layout/actionbar_with_close_and_save_green_0".equals(tag)) {
          return new ActionbarWithCloseAndSaveGreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_with_close_and_save_green is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPOST2: {
        if ("layout/activity_create_post2_0".equals(tag)) {
          return new ActivityCreatePost2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCHANNEL: {
        if ("layout/activity_edit_channel_0".equals(tag)) {
          return new ActivityEditChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      // Reached when getDataBinder has turned activity_main's resource id into 9. A root tagged
      // "layout/activity_main_0" gets a new ActivityMainBindingImpl. Any other tag throws,
      // including one that differs only in letter case, because String.equals is case-sensitive.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPREVIEW: {
        if ("layout/activity_media_preview_0".equals(tag)) {
          return new ActivityMediaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDEDCHANNELS: {
        if ("layout/activity_recommended_channels_0".equals(tag)) {
          return new ActivityRecommendedChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPOSTUSERLIST: {
        if ("layout/activity_repost_user_list_0".equals(tag)) {
          return new ActivityRepostUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repost_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHUMBNAILCHOOSER: {
        if ("layout/activity_thumbnail_chooser_0".equals(tag)) {
          return new ActivityThumbnailChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thumbnail_chooser is invalid. Received: " + tag);
      }
      // Local id 14. The 2 belongs to the layout name activity_verification2, so the tag tested is
      // "layout/activity_verification2_0". A root tagged "layout/activity_verification_0" does not
      // match and throws.
      case  LAYOUT_ACTIVITYVERIFICATION2: {
        if ("layout/activity_verification2_0".equals(tag)) {
          return new ActivityVerification2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDEDUCATIONENTRYMENU: {
        if ("layout/add_education_entry_menu_0".equals(tag)) {
          return new AddEducationEntryMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_education_entry_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSKILLLAYOUT: {
        if ("layout/add_skill_layout_0".equals(tag)) {
          return new AddSkillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_skill_layout is invalid. Received: " + tag);
      }
      // First of the alertdialog_ cases, 18 to 23. Each compares the tag against its own literal
      // only, so a root inflated from alertdialog_common but passed with
      // alertdialog_chat_settings' resource id throws here.
      case  LAYOUT_ALERTDIALOGCHATSETTINGS: {
        if ("layout/alertdialog_chat_settings_0".equals(tag)) {
          return new AlertdialogChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_chat_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGCOMMON: {
        if ("layout/alertdialog_common_0".equals(tag)) {
          return new AlertdialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGINPUT: {
        if ("layout/alertdialog_input_0".equals(tag)) {
          return new AlertdialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGLIST: {
        if ("layout/alertdialog_list_0".equals(tag)) {
          return new AlertdialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGVERIFYEMAIL: {
        if ("layout/alertdialog_verify_email_0".equals(tag)) {
          return new AlertdialogVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGVERIFYUSER: {
        if ("layout/alertdialog_verify_user_0".equals(tag)) {
          return new AlertdialogVerifyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_verify_user is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSELECTIONDIALOG: {
        if ("layout/app_selection_dialog_0".equals(tag)) {
          return new AppSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_selection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSELECTIONITEM: {
        if ("layout/app_selection_item_0".equals(tag)) {
          return new AppSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORBUTTON: {
        if ("layout/author_button_0".equals(tag)) {
          return new AuthorButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_button is invalid. Received: " + tag);
      }
      // Local id 27. It is matched by the int value, so the block_activity root is checked against
      // "layout/block_activity_0" even when the caller meant blocked_layout but passed this
      // resource id.
      case  LAYOUT_BLOCKACTIVITY: {
        if ("layout/block_activity_0".equals(tag)) {
          return new BlockActivityBindingImpl(component, view);
        }
        // A root tagged for another layout, such as "layout/blocked_layout_0", ends here. The
        // message names block_activity and shows the tag received.
        throw new IllegalArgumentException("The tag for block_activity is invalid. Received: " + tag);
      }
      // Local id 28, directly after block_activity's case. The switch dispatches on the int id, so
      // the order of the cases in this method does not affect which one runs.
      case  LAYOUT_BLOCKEDLAYOUT: {
        if ("layout/blocked_layout_0".equals(tag)) {
          return new BlockedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blocked_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTERCARDITEM: {
        if ("layout/booster_card_item_0".equals(tag)) {
          return new BoosterCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booster_card_item is invalid. Received: " + tag);
      }
      // Local id 30, the first bottom_sheet_ layout. The test string keeps the underscores of the
      // layout name, "layout/bottom_sheet_currencies_0", although the constant name drops them.
      case  LAYOUT_BOTTOMSHEETCURRENCIES: {
        if ("layout/bottom_sheet_currencies_0".equals(tag)) {
          return new BottomSheetCurrenciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_currencies is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITREPOST: {
        if ("layout/bottom_sheet_edit_repost_0".equals(tag)) {
          return new BottomSheetEditRepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_repost is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPICKLOCATION: {
        if ("layout/bottom_sheet_pick_location_0".equals(tag)) {
          return new BottomSheetPickLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pick_location is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPICKMISSIONS: {
        if ("layout/bottom_sheet_pick_missions_0".equals(tag)) {
          return new BottomSheetPickMissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pick_missions is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPICKSKILLSANDCHALLENGES: {
        if ("layout/bottom_sheet_pick_skills_and_challenges_0".equals(tag)) {
          return new BottomSheetPickSkillsAndChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pick_skills_and_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSEARCHUSER: {
        if ("layout/bottom_sheet_search_user_0".equals(tag)) {
          return new BottomSheetSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSHARE: {
        if ("layout/bottom_sheet_share_0".equals(tag)) {
          return new BottomSheetShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_share is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTERMSANDCONDITIONS: {
        if ("layout/bottom_sheet_terms_and_conditions_0".equals(tag)) {
          return new BottomSheetTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_terms_and_conditions is invalid. Received: " + tag);
      }
      // Local id 38. The accepted tag uses the bottomsheet_ spelling, so a root tagged
      // "layout/bottom_sheet_create_new_channel_0" fails this equals and reaches the exception
      // below.
      case  LAYOUT_BOTTOMSHEETCREATENEWCHANNEL: {
        if ("layout/bottomsheet_create_new_channel_0".equals(tag)) {
          return new BottomsheetCreateNewChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_create_new_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUSERFOLLOWED: {
        if ("layout/bottomsheet_user_followed_0".equals(tag)) {
          return new BottomsheetUserFollowedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_user_followed is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGPINNEDIMAGE: {
        if ("layout/bottomsheetdialog_pinned_image_0".equals(tag)) {
          return new BottomsheetdialogPinnedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheetdialog_pinned_image is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGPINNEDMESSAGE: {
        if ("layout/bottomsheetdialog_pinned_message_0".equals(tag)) {
          return new BottomsheetdialogPinnedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheetdialog_pinned_message is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGREPLYMESSAGE: {
        if ("layout/bottomsheetdialog_reply_message_0".equals(tag)) {
          return new BottomsheetdialogReplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheetdialog_reply_message is invalid. Received: " + tag);
      }
      // Local id 43, since (43 - 1) / 50 = 0. The component that getDataBinder received is passed
      // to the binding constructor unchanged; this method never reads it.
      case  LAYOUT_CAMERACAPTUREPROGRESSBUTTON: {
        if ("layout/camera_capture_progress_button_0".equals(tag)) {
          return new CameraCaptureProgressButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_capture_progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAPERMISSIONLAYOUT: {
        if ("layout/camera_permission_layout_0".equals(tag)) {
          return new CameraPermissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_permission_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEFRAGMENT: {
        if ("layout/challenge_fragment_0".equals(tag)) {
          return new ChallengeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELCONTAINERLAYOUT: {
        if ("layout/channel_container_layout_0".equals(tag)) {
          return new ChannelContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELLAYOUT: {
        if ("layout/channel_layout_0".equals(tag)) {
          return new ChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCULARPROGRESSVIEW: {
        if ("layout/circular_progress_view_0".equals(tag)) {
          return new CircularProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circular_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CODEINPUTLAYOUT: {
        if ("layout/code_input_layout_0".equals(tag)) {
          return new CodeInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_input_layout is invalid. Received: " + tag);
      }
      // Local id 50, the last case of this method. (50 - 1) / 50 = 0 is what brings it here; a
      // plain 50 / 50 would give 1 and send it to a method with no case for it.
      case  LAYOUT_CONVERSATIONICON: {
        if ("layout/conversation_icon_0".equals(tag)) {
          return new ConversationIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_icon is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is, a value outside 1..50. Through
    // getDataBinder this cannot happen, because the bucket formula sends only those values here.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100 in the same way as internalGetViewDataBinding0. Each
   * case requires an exact tag match, then builds a new binding from component and view, or throws
   * IllegalArgumentException naming the expected layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 51, the first case here, since (51 - 1) / 50 = 1. The root of currency_item must
      // carry "layout/currency_item_0".
      case  LAYOUT_CURRENCYITEM: {
        if ("layout/currency_item_0".equals(tag)) {
          return new CurrencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTHASHTAGFRAGMENT: {
        if ("layout/default_hashtag_fragment_0".equals(tag)) {
          return new DefaultHashtagFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_hashtag_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAMERABALLOON: {
        if ("layout/dialog_camera_balloon_0".equals(tag)) {
          return new DialogCameraBalloonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_balloon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGALLERYPICKERBALLOON: {
        if ("layout/dialog_gallery_picker_balloon_0".equals(tag)) {
          return new DialogGalleryPickerBalloonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gallery_picker_balloon is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERFEATUREDSECTION: {
        if ("layout/discover_featured_section_0".equals(tag)) {
          return new DiscoverFeaturedSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_featured_section is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERHEADER: {
        if ("layout/discover_header_0".equals(tag)) {
          return new DiscoverHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERREGULARSECTION: {
        if ("layout/discover_regular_section_0".equals(tag)) {
          return new DiscoverRegularSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_regular_section is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERSECTIONITEM: {
        if ("layout/discover_section_item_0".equals(tag)) {
          return new DiscoverSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCMESSAGEPREVIEW: {
        if ("layout/doc_message_preview_0".equals(tag)) {
          return new DocMessagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_message_preview is invalid. Received: " + tag);
      }
      // Local id 60, since (60 - 1) / 50 = 1. A null tag never reaches this equals because
      // getDataBinder throws first, so a failure here always reports a real tag that does not
      // match.
      case  LAYOUT_DUALOPTIONDIALOG: {
        if ("layout/dual_option_dialog_0".equals(tag)) {
          return new DualOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dual_option_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITENTRYMENU: {
        if ("layout/edit_entry_menu_0".equals(tag)) {
          return new EditEntryMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_entry_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITEXPERIENCEHEADERLAYOUT: {
        if ("layout/edit_experience_header_layout_0".equals(tag)) {
          return new EditExperienceHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_experience_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSKILLLAYOUT: {
        if ("layout/edit_skill_layout_0".equals(tag)) {
          return new EditSkillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_skill_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDUCATIONLEVELENTRYLAYOUT: {
        if ("layout/education_level_entry_layout_0".equals(tag)) {
          return new EducationLevelEntryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for education_level_entry_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMAILVERIFICATIONLAYOUT: {
        if ("layout/email_verification_layout_0".equals(tag)) {
          return new EmailVerificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_verification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYPROFILELAYOUT: {
        if ("layout/empty_profile_layout_0".equals(tag)) {
          return new EmptyProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ENGLISHLEVELENTRYLAYOUT: {
        if ("layout/english_level_entry_layout_0".equals(tag)) {
          return new EnglishLevelEntryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for english_level_entry_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXITMISSIONDIALOG: {
        if ("layout/exit_mission_dialog_0".equals(tag)) {
          return new ExitMissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_mission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDABLETEXTVIEW: {
        if ("layout/expandable_text_view_0".equals(tag)) {
          return new ExpandableTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERIENCEENTRYLAYOUT: {
        if ("layout/experience_entry_layout_0".equals(tag)) {
          return new ExperienceEntryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for experience_entry_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERIENCELAYOUT: {
        if ("layout/experience_layout_0".equals(tag)) {
          return new ExperienceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for experience_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQITEM: {
        if ("layout/faq_item_0".equals(tag)) {
          return new FaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
      }
      // Local id 73. Its tag differs from the shimmer variant's only by the _shimmer part, and
      // equals compares whole strings, so neither tag satisfies the other's case.
      case  LAYOUT_FEATUREDSECTIONITEM: {
        if ("layout/featured_section_item_0".equals(tag)) {
          return new FeaturedSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_section_item is invalid. Received: " + tag);
      }
      // Local id 74, built as FeaturedSectionItemShimmerBindingImpl. A shimmer root passed with
      // featured_section_item's resource id lands in case 73 instead and throws there.
      case  LAYOUT_FEATUREDSECTIONITEMSHIMMER: {
        if ("layout/featured_section_item_shimmer_0".equals(tag)) {
          return new FeaturedSectionItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_section_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITTEXT: {
        if ("layout/form_edit_text_0".equals(tag)) {
          return new FormEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPREVIEWNEW: {
        if ("layout/fragment_app_review_new_0".equals(tag)) {
          return new FragmentAppReviewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_review_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEVERIFICATIONID: {
        if ("layout/fragment_change_verification_id_0".equals(tag)) {
          return new FragmentChangeVerificationIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_verification_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      // Local id 80, since 79 / 50 = 1 by integer division. The tag literal keeps the 2 of
      // fragment_login2 before the _0 suffix.
      case  LAYOUT_FRAGMENTLOGIN2: {
        if ("layout/fragment_login2_0".equals(tag)) {
          return new FragmentLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDCHANGED: {
        if ("layout/fragment_password_changed_0".equals(tag)) {
          return new FragmentPasswordChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_changed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDETAILS: {
        if ("layout/fragment_payment_details_0".equals(tag)) {
          return new FragmentPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTVERIFICATION: {
        if ("layout/fragment_payment_verification_0".equals(tag)) {
          return new FragmentPaymentVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOS: {
        if ("layout/fragment_photos_0".equals(tag)) {
          return new FragmentPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
      }
      // Local id 86, one of the password-related layouts in this method. Each compares against its
      // own tag, so the root of one screen cannot be bound as another's.
      case  LAYOUT_FRAGMENTRECOVERPASSWORD: {
        if ("layout/fragment_recover_password_0".equals(tag)) {
          return new FragmentRecoverPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALYOMA: {
        if ("layout/fragment_referral_yoma_0".equals(tag)) {
          return new FragmentReferralYomaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_yoma is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETNEWPASSWORD: {
        if ("layout/fragment_set_new_password_0".equals(tag)) {
          return new FragmentSetNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new FragmentVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPIN: {
        if ("layout/fragment_verify_pin_0".equals(tag)) {
          return new FragmentVerifyPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOS: {
        if ("layout/fragment_videos_0".equals(tag)) {
          return new FragmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      // Local id 92, since (92 - 1) / 50 = 1. activity_wallet, at 15, is handled by
      // internalGetViewDataBinding0 instead; the two produce separate binding classes.
      case  LAYOUT_FRAGMENTWALLETMAIN: {
        if ("layout/fragment_wallet_main_0".equals(tag)) {
          return new FragmentWalletMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETRECEIPT: {
        if ("layout/fragment_wallet_receipt_0".equals(tag)) {
          return new FragmentWalletReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYPERMISSIONLAYOUT: {
        if ("layout/gallery_permission_layout_0".equals(tag)) {
          return new GalleryPermissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_permission_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODWALLPROGRESSBAR: {
        if ("layout/solvoto_progress_bar_0".equals(tag)) {
          return new SolvotoProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for solvoto_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODWALLETCARDHEADER: {
        if ("layout/goodwallet_card_header_0".equals(tag)) {
          return new GoodwalletCardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goodwallet_card_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODWALLETEARNINGBOOSTERSSECTION: {
        if ("layout/goodwallet_earning_boosters_section_0".equals(tag)) {
          return new GoodwalletEarningBoostersSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goodwallet_earning_boosters_section is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODWALLETONBOARDINGITEM: {
        if ("layout/goodwallet_onboarding_item_0".equals(tag)) {
          return new GoodwalletOnboardingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goodwallet_onboarding_item is invalid. Received: " + tag);
      }
      // Local id 100, the last case of this method, since 99 / 50 = 1. Id 101 goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_HASHTAGACTIVITY: {
        if ("layout/hashtag_activity_0".equals(tag)) {
          return new HashtagActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51..100, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 150 with the same check-then-construct shape. Each
   * exception names its layout and includes the received tag, so a mismatched root view shows up
   * in the message.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 101, the first case here, since (101 - 1) / 50 = 2. The tag literal spells the
      // layout name in full: "layout/hashtag_channel_leaders_layout_0".
      case  LAYOUT_HASHTAGCHANNELLEADERSLAYOUT: {
        if ("layout/hashtag_channel_leaders_layout_0".equals(tag)) {
          return new HashtagChannelLeadersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_channel_leaders_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGMEMBERLAYOUT: {
        if ("layout/hashtag_member_layout_0".equals(tag)) {
          return new HashtagMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGMEMBERSFRAGMENT: {
        if ("layout/hashtag_members_fragment_0".equals(tag)) {
          return new HashtagMembersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_members_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGPICTUREITEMLAYOUT: {
        if ("layout/hashtag_picture_item_layout_0".equals(tag)) {
          return new HashtagPictureItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_picture_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGSKILLITEMLAYOUT: {
        if ("layout/hashtag_skill_item_layout_0".equals(tag)) {
          return new HashtagSkillItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_skill_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGSKILLPAIRLAYOUT: {
        if ("layout/hashtag_skill_pair_layout_0".equals(tag)) {
          return new HashtagSkillPairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_skill_pair_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGSTORYITEMLAYOUT: {
        if ("layout/hashtag_story_item_layout_0".equals(tag)) {
          return new HashtagStoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_story_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGTAKEPARTLAYOUT: {
        if ("layout/hashtag_take_part_layout_0".equals(tag)) {
          return new HashtagTakePartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_take_part_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGTOOLBAR: {
        if ("layout/hashtag_toolbar_0".equals(tag)) {
          return new HashtagToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_toolbar is invalid. Received: " + tag);
      }
      // Local id 110, since 109 / 50 = 2. A correct tag yields a new HomeFragmentBindingImpl on
      // every call, so two calls for the same view produce two distinct binding objects.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXINVITATIONITEMLAYOUT: {
        if ("layout/inbox_invitation_item_layout_0".equals(tag)) {
          return new InboxInvitationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_invitation_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXINVITESLAYOUT: {
        if ("layout/inbox_invites_layout_0".equals(tag)) {
          return new InboxInvitesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_invites_layout is invalid. Received: " + tag);
      }
      // Local id 113. The full tag must match, so the root of inbox_item_skeleton_layout, whose
      // tag only adds _skeleton, is rejected here.
      case  LAYOUT_INBOXITEMLAYOUT: {
        if ("layout/inbox_item_layout_0".equals(tag)) {
          return new InboxItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_item_layout is invalid. Received: " + tag);
      }
      // Local id 114. This skeleton row's tag ends in _skeleton_layout_0, so an inbox_item_layout
      // root passed with this resource id fails and throws.
      case  LAYOUT_INBOXITEMSKELETONLAYOUT: {
        if ("layout/inbox_item_skeleton_layout_0".equals(tag)) {
          return new InboxItemSkeletonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_item_skeleton_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLUENCERDIALOG: {
        if ("layout/influencer_dialog_0".equals(tag)) {
          return new InfluencerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for influencer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOBOXLAYOUT: {
        if ("layout/info_box_layout_0".equals(tag)) {
          return new InfoBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTMESSENGERLAYOUT: {
        if ("layout/input_messenger_layout_0".equals(tag)) {
          return new InputMessengerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_messenger_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITESITEMSKELETONLAYOUT: {
        if ("layout/invites_item_skeleton_layout_0".equals(tag)) {
          return new InvitesItemSkeletonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invites_item_skeleton_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTDITEMLAYOUT: {
        if ("layout/iotd_item_layout_0".equals(tag)) {
          return new IotdItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iotd_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTDLAYOUT: {
        if ("layout/iotd_layout_0".equals(tag)) {
          return new IotdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iotd_layout is invalid. Received: " + tag);
      }
      // Local id 121, since (121 - 1) / 50 = 2. Values 121 to 130 are the item_ layouts, all
      // handled in this method.
      case  LAYOUT_ITEMCREATEPOSTMEDIA: {
        if ("layout/item_create_post_media_0".equals(tag)) {
          return new ItemCreatePostMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_post_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONCHIPCREATEPOST: {
        if ("layout/item_location_chip_create_post_0".equals(tag)) {
          return new ItemLocationChipCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_chip_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONSEARCHRESULT: {
        if ("layout/item_location_search_result_0".equals(tag)) {
          return new ItemLocationSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAPHOTO: {
        if ("layout/item_media_photo_0".equals(tag)) {
          return new ItemMediaPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAVIDEO: {
        if ("layout/item_media_video_0".equals(tag)) {
          return new ItemMediaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMISSIONCHIPCREATEPOST: {
        if ("layout/item_mission_chip_create_post_0".equals(tag)) {
          return new ItemMissionChipCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_chip_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMISSIONSEARCHRESULT: {
        if ("layout/item_mission_search_result_0".equals(tag)) {
          return new ItemMissionSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_search_result is invalid. Received: " + tag);
      }
      // Local id 128. item_location_chip_create_post (122) and
      // item_remove_location_chip_create_post are different layouts, and the longer tag here must
      // match in full.
      case  LAYOUT_ITEMREMOVELOCATIONCHIPCREATEPOST: {
        if ("layout/item_remove_location_chip_create_post_0".equals(tag)) {
          return new ItemRemoveLocationChipCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remove_location_chip_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOST: {
        if ("layout/item_search_post_0".equals(tag)) {
          return new ItemSearchPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKILLCHIPCREATEPOST: {
        if ("layout/item_skill_chip_create_post_0".equals(tag)) {
          return new ItemSkillChipCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_chip_create_post is invalid. Received: " + tag);
      }
      // Local id 131. The tag contains layout twice: once as the "layout/" prefix that every tag
      // has, and once from the layout name layout_feedback_thanks.
      case  LAYOUT_LAYOUTFEEDBACKTHANKS: {
        if ("layout/layout_feedback_thanks_0".equals(tag)) {
          return new LayoutFeedbackThanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_thanks is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGEBUBBLECONTROLS: {
        if ("layout/layout_message_bubble_controls_0".equals(tag)) {
          return new LayoutMessageBubbleControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_bubble_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUOTEDMESSAGEINTHREAD: {
        if ("layout/layout_quoted_message_inthread_0".equals(tag)) {
          return new LayoutQuotedMessageInthreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quoted_message_inthread is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSENTDIALOG: {
        if ("layout/layout_request_sent_dialog_0".equals(tag)) {
          return new LayoutRequestSentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_sent_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVELUPPOPUP: {
        if ("layout/level_up_pop_up_0".equals(tag)) {
          return new LevelUpPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level_up_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKPREVIEW: {
        if ("layout/link_preview_0".equals(tag)) {
          return new LinkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_preview is invalid. Received: " + tag);
      }
      // Local id 137. The exception built below names loader_dialog and appends the tag, for
      // example "Received: layout/message_dialog_0" for a root from message_dialog.
      case  LAYOUT_LOADERDIALOG: {
        if ("layout/loader_dialog_0".equals(tag)) {
          return new LoaderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MENTIONSUGGESTION: {
        if ("layout/mention_suggestion_0".equals(tag)) {
          return new MentionSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mention_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_MENTIONSUGGESTIONLIST: {
        if ("layout/mention_suggestion_list_0".equals(tag)) {
          return new MentionSuggestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mention_suggestion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDIALOG: {
        if ("layout/message_dialog_0".equals(tag)) {
          return new MessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MISSIONFRAGMENT: {
        if ("layout/mission_fragment_0".equals(tag)) {
          return new MissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mission_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MISSIONTAKEPARTFRAGMENT: {
        if ("layout/mission_take_part_fragment_0".equals(tag)) {
          return new MissionTakePartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mission_take_part_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIIMAGEICON: {
        if ("layout/multi_image_icon_0".equals(tag)) {
          return new MultiImageIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_image_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIMEDIAFEEDLAYOUT: {
        if ("layout/multimedia_feed_layout_0".equals(tag)) {
          return new MultimediaFeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimedia_feed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIONALITYITEM: {
        if ("layout/nationality_item_0".equals(tag)) {
          return new NationalityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nationality_item is invalid. Received: " + tag);
      }
      // Local id 146, since (146 - 1) / 50 = 2. It is four ids below this method's upper bound of
      // 150.
      case  LAYOUT_NOCONNECTIONDIALOG: {
        if ("layout/no_connection_dialog_0".equals(tag)) {
          return new NoConnectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_connection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OPPORTUNITIESHEADERBUTTONS: {
        if ("layout/opportunities_header_buttons_0".equals(tag)) {
          return new OpportunitiesHeaderButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for opportunities_header_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_OPPORTUNITIESSEARCH: {
        if ("layout/opportunities_search_0".equals(tag)) {
          return new OpportunitiesSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for opportunities_search is invalid. Received: " + tag);
      }
      // Local id 149, since 148 / 50 = 2. It is the second-to-last case of this method.
      case  LAYOUT_OPPORTUNITYBASECARD: {
        if ("layout/opportunity_base_card_0".equals(tag)) {
          return new OpportunityBaseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for opportunity_base_card is invalid. Received: " + tag);
      }
      case  LAYOUT_OPPORTUNITYZLTOVIEW: {
        if ("layout/opportunity_zlto_view_0".equals(tag)) {
          return new OpportunityZltoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for opportunity_zlto_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101..150, which the bucket formula in getDataBinder never
    // sends here.
    return null;
  }

  /**
   * Builds bindings for local ids 151 to 200, the fourth group of 50. The rules are the same as in
   * the other switch methods: an exact tag match builds a new binding, and anything else throws
   * IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 151, the first case here, since (151 - 1) / 50 = 3. The tag required is
      // "layout/post_menu_dialog_0".
      case  LAYOUT_POSTMENUDIALOG: {
        if ("layout/post_menu_dialog_0".equals(tag)) {
          return new PostMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVATECHALLENGECONTAINERLAYOUT: {
        if ("layout/private_challenge_container_layout_0".equals(tag)) {
          return new PrivateChallengeContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_challenge_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVATECHALLENGELAYOUT: {
        if ("layout/private_challenge_layout_0".equals(tag)) {
          return new PrivateChallengeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_challenge_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZEWONPOPUP: {
        if ("layout/prize_won_pop_up_0".equals(tag)) {
          return new PrizeWonPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_won_pop_up is invalid. Received: " + tag);
      }
      // Local id 155. A profile_fragment root passed with profile_activity's resource id reaches
      // this case, fails the comparison and throws, rather than being bound with the wrong class.
      case  LAYOUT_PROFILEACTIVITY: {
        if ("layout/profile_activity_0".equals(tag)) {
          return new ProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
      }
      // Local id 156, directly after profile_activity's case. Each of the two screens is built
      // only from a root that carries its own tag.
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEMENU: {
        if ("layout/profile_menu_0".equals(tag)) {
          return new ProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSHEADERLASTLAYOUT: {
        if ("layout/progress_header_last_layout_0".equals(tag)) {
          return new ProgressHeaderLastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_header_last_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSHEADERLAYOUT: {
        if ("layout/progress_header_layout_0".equals(tag)) {
          return new ProgressHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSNEWPOSTLAYOUT: {
        if ("layout/progress_new_post_layout_0".equals(tag)) {
          return new ProgressNewPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_new_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSPOSTLAYOUT: {
        if ("layout/progress_post_layout_0".equals(tag)) {
          return new ProgressPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSYOULAYOUT: {
        if ("layout/progress_you_layout_0".equals(tag)) {
          return new ProgressYouLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_you_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTEREPOSTCARD: {
        if ("layout/quote_repost_card_0".equals(tag)) {
          return new QuoteRepostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_repost_card is invalid. Received: " + tag);
      }
      // Local id 164, since (164 - 1) / 50 = 3. reel_badge follows as case 165 in the same method.
      case  LAYOUT_REELACTIVITY: {
        if ("layout/reel_activity_0".equals(tag)) {
          return new ReelActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reel_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REELBADGE: {
        if ("layout/reel_badge_0".equals(tag)) {
          return new ReelBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reel_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_REPOSTCHIP: {
        if ("layout/repost_chip_0".equals(tag)) {
          return new RepostChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repost_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_REPOSTPREVIEW: {
        if ("layout/repost_preview_0".equals(tag)) {
          return new RepostPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repost_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUIREDACTIONHEADER: {
        if ("layout/required_action_header_0".equals(tag)) {
          return new RequiredActionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for required_action_header is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUIREDACTIONITEM: {
        if ("layout/required_action_item_0".equals(tag)) {
          return new RequiredActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for required_action_item is invalid. Received: " + tag);
      }
      // Local id 170, since 169 / 50 = 3. search_box and viewholder_search_field (211) are
      // separate layouts, handled by different methods.
      case  LAYOUT_SEARCHBOX: {
        if ("layout/search_box_0".equals(tag)) {
          return new SearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_box is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDSKILLLAYOUT: {
        if ("layout/selected_skill_layout_0".equals(tag)) {
          return new SelectedSkillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_skill_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREACTIONITEM: {
        if ("layout/share_action_item_0".equals(tag)) {
          return new ShareActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARECHATUSER: {
        if ("layout/share_chat_user_0".equals(tag)) {
          return new ShareChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_chat_user is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARECHATUSERHORIZONTAL: {
        if ("layout/share_chat_user_horizontal_0".equals(tag)) {
          return new ShareChatUserHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_chat_user_horizontal is invalid. Received: " + tag);
      }
      // Local id 175, the first of the skill_ cases, which run to 187. The tag is
      // "layout/skill_activity_0", not any other skill_ tag.
      case  LAYOUT_SKILLACTIVITY: {
        if ("layout/skill_activity_0".equals(tag)) {
          return new SkillActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLAREAFRAGMENT: {
        if ("layout/skill_area_fragment_0".equals(tag)) {
          return new SkillAreaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_area_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLAREAPAIRLAYOUT: {
        if ("layout/skill_area_pair_layout_0".equals(tag)) {
          return new SkillAreaPairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_area_pair_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLAREATAKEPARTFRAGMENT: {
        if ("layout/skill_area_take_part_fragment_0".equals(tag)) {
          return new SkillAreaTakePartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_area_take_part_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLCATEGORYLAYOUT: {
        if ("layout/skill_category_layout_0".equals(tag)) {
          return new SkillCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLITEMLAYOUT: {
        if ("layout/skill_item_layout_0".equals(tag)) {
          return new SkillItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLITEMSELECTIONLAYOUT: {
        if ("layout/skill_item_selection_layout_0".equals(tag)) {
          return new SkillItemSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_item_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLLAYOUT: {
        if ("layout/skill_layout_0".equals(tag)) {
          return new SkillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLOPTIONLAYOUT: {
        if ("layout/skill_option_layout_0".equals(tag)) {
          return new SkillOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_option_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLPROGRESSACTIVITY: {
        if ("layout/skill_progress_activity_0".equals(tag)) {
          return new SkillProgressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_progress_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLSEARCHLAYOUT: {
        if ("layout/skill_search_layout_0".equals(tag)) {
          return new SkillSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_search_layout is invalid. Received: " + tag);
      }
      // Local id 186, since 185 / 50 = 3. A root inflated from skill_activity but passed with
      // skill_selection_activity's resource id throws here.
      case  LAYOUT_SKILLSELECTIONACTIVITY: {
        if ("layout/skill_selection_activity_0".equals(tag)) {
          return new SkillSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_selection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SKILLSUGGESTIONOPTIONLAYOUT: {
        if ("layout/skill_suggestion_option_layout_0".equals(tag)) {
          return new SkillSuggestionOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_suggestion_option_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALNETWORKBUTTON: {
        if ("layout/social_network_button_0".equals(tag)) {
          return new SocialNetworkButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_network_button is invalid. Received: " + tag);
      }
      case  LAYOUT_STATSPROFILELAYOUT: {
        if ("layout/stats_profile_layout_0".equals(tag)) {
          return new StatsProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYCONTAINERLAYOUT: {
        if ("layout/story_container_layout_0".equals(tag)) {
          return new StoryContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYLAYOUT: {
        if ("layout/story_layout_0".equals(tag)) {
          return new StoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_layout is invalid. Received: " + tag);
      }
      // Local id 192. toolbar_base is one of four toolbar_ layouts, 192 to 195, each checked
      // against its own tag in this method.
      case  LAYOUT_TOOLBARBASE: {
        if ("layout/toolbar_base_0".equals(tag)) {
          return new ToolbarBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_base is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDISCOVERV2: {
        if ("layout/toolbar_discover_v2_0".equals(tag)) {
          return new ToolbarDiscoverV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_discover_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARITEM: {
        if ("layout/toolbar_item_0".equals(tag)) {
          return new ToolbarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item is invalid. Received: " + tag);
      }
      // Local id 195. toolbar_with_back is a different layout from actionbar_with_back (4); their
      // cases sit in different methods, 3 and 0.
      case  LAYOUT_TOOLBARWITHBACK: {
        if ("layout/toolbar_with_back_0".equals(tag)) {
          return new ToolbarWithBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_back is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONSECIONTITLE: {
        if ("layout/transaction_secion_title_0".equals(tag)) {
          return new TransactionSecionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_secion_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHANNELITEMBUTTON: {
        if ("layout/viewholder_channel_item_button_0".equals(tag)) {
          return new ViewholderChannelItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_channel_item_button is invalid. Received: " + tag);
      }
      // Local id 198. The tag spells the layout name in full,
      // "layout/viewholder_chat_item_with_single_image_0", and must match to the last character.
      case  LAYOUT_VIEWHOLDERCHATITEMWITHSINGLEIMAGE: {
        if ("layout/viewholder_chat_item_with_single_image_0".equals(tag)) {
          return new ViewholderChatItemWithSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chat_item_with_single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHATITEMWITHTEXT: {
        if ("layout/viewholder_chat_item_with_text_0".equals(tag)) {
          return new ViewholderChatItemWithTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chat_item_with_text is invalid. Received: " + tag);
      }
      // Local id 200, the last case of this method, since 199 / 50 = 3. Id 201 goes to
      // internalGetViewDataBinding4.
      case  LAYOUT_VIEWHOLDERDISCOVERHASHTAGLIST: {
        if ("layout/viewholder_discover_hashtag_list_0".equals(tag)) {
          return new ViewholderDiscoverHashtagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_discover_hashtag_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151..200, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Builds bindings for local ids 201 to 226, the only group that is not full. New values up to
   * 250 can get their cases here without changing the switch in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 201, the first case here, since (201 - 1) / 50 = 4. The required tag is
      // "layout/viewholder_hashtag_following_0".
      case  LAYOUT_VIEWHOLDERHASHTAGFOLLOWING: {
        if ("layout/viewholder_hashtag_following_0".equals(tag)) {
          return new ViewholderHashtagFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_hashtag_following is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHASHTAGRELATEDGROUP: {
        if ("layout/viewholder_hashtag_related_group_0".equals(tag)) {
          return new ViewholderHashtagRelatedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_hashtag_related_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLINKPREVIEW: {
        if ("layout/viewholder_link_preview_0".equals(tag)) {
          return new ViewholderLinkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_link_preview is invalid. Received: " + tag);
      }
      // Local id 204, since 203 / 50 = 4. A correct tag builds a new
      // ViewholderLoadingOrErrorBindingImpl.
      case  LAYOUT_VIEWHOLDERLOADINGORERROR: {
        if ("layout/viewholder_loading_or_error_0".equals(tag)) {
          return new ViewholderLoadingOrErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_loading_or_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROPPORTUNITIESLOADING: {
        if ("layout/viewholder_opportunities_loading_0".equals(tag)) {
          return new ViewholderOpportunitiesLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_opportunities_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROPPORTUNITIESMAINTITLE: {
        if ("layout/viewholder_opportunities_main_title_0".equals(tag)) {
          return new ViewholderOpportunitiesMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_opportunities_main_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROPPORTUNITYFEEDAWARDITEM: {
        if ("layout/viewholder_opportunity_feed_award_item_0".equals(tag)) {
          return new ViewholderOpportunityFeedAwardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_opportunity_feed_award_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROPPORTUNITYFEEDLISTITEM: {
        if ("layout/viewholder_opportunity_feed_list_item_0".equals(tag)) {
          return new ViewholderOpportunityFeedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_opportunity_feed_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROPPORTUNITYVIEWALL: {
        if ("layout/viewholder_opportunity_view_all_0".equals(tag)) {
          return new ViewholderOpportunityViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_opportunity_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROPPORTUNITYYOMAITEM: {
        if ("layout/viewholder_opportunity_yoma_item_0".equals(tag)) {
          return new ViewholderOpportunityYomaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_opportunity_yoma_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHFIELD: {
        if ("layout/viewholder_search_field_0".equals(tag)) {
          return new ViewholderSearchFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_search_field is invalid. Received: " + tag);
      }
      // Local id 212, since 211 / 50 = 4. The tag must be exactly
      // "layout/viewholder_setting_clickable_field_0"; the editable-field variant at 213 has its
      // own case.
      case  LAYOUT_VIEWHOLDERSETTINGCLICKABLEFIELD: {
        if ("layout/viewholder_setting_clickable_field_0".equals(tag)) {
          return new ViewholderSettingClickableFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_setting_clickable_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSETTINGEDITABLEFIELD: {
        if ("layout/viewholder_setting_editable_field_0".equals(tag)) {
          return new ViewholderSettingEditableFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_setting_editable_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSETTINGPROFILEPICTURE: {
        if ("layout/viewholder_setting_profile_picture_0".equals(tag)) {
          return new ViewholderSettingProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_setting_profile_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTABBAROPTYSEARCHYP: {
        if ("layout/viewholder_tabbar_opty_search_yp_0".equals(tag)) {
          return new ViewholderTabbarOptySearchYpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tabbar_opty_search_yp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTHREADLISTMSGREQUESTS: {
        if ("layout/viewholder_thread_list_msg_requests_0".equals(tag)) {
          return new ViewholderThreadListMsgRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_thread_list_msg_requests is invalid. Received: " + tag);
      }
      // Local id 217, since 216 / 50 = 4. The root of votes_dialog is bound only when its tag
      // matches in full.
      case  LAYOUT_VOTESDIALOG: {
        if ("layout/votes_dialog_0".equals(tag)) {
          return new VotesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for votes_dialog is invalid. Received: " + tag);
      }
      // Local id 218, the first wallet_receipt_ case. The seven receipt layouts, 218 to 224, each
      // accept only their own tag.
      case  LAYOUT_WALLETRECEIPTAMOUNT: {
        if ("layout/wallet_receipt_amount_0".equals(tag)) {
          return new WalletReceiptAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_receipt_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETRECEIPTDATE: {
        if ("layout/wallet_receipt_date_0".equals(tag)) {
          return new WalletReceiptDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_receipt_date is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETRECEIPTPLATFORM: {
        if ("layout/wallet_receipt_platform_0".equals(tag)) {
          return new WalletReceiptPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_receipt_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETRECEIPTPOST: {
        if ("layout/wallet_receipt_post_0".equals(tag)) {
          return new WalletReceiptPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_receipt_post is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETRECEIPTREFERRAL: {
        if ("layout/wallet_receipt_referral_0".equals(tag)) {
          return new WalletReceiptReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_receipt_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETRECEIPTSURVEY: {
        if ("layout/wallet_receipt_survey_0".equals(tag)) {
          return new WalletReceiptSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_receipt_survey is invalid. Received: " + tag);
      }
      // Local id 224, the last wallet_receipt_ case, since 223 / 50 = 4.
      case  LAYOUT_WALLETRECEIPTTYPE: {
        if ("layout/wallet_receipt_type_0".equals(tag)) {
          return new WalletReceiptTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_receipt_type is invalid. Received: " + tag);
      }
      // Local id 225, since 224 / 50 = 4. wallet_status_button is built only from a root tagged
      // "layout/wallet_status_button_0".
      case  LAYOUT_WALLETSTATUSBUTTON: {
        if ("layout/wallet_status_button_0".equals(tag)) {
          return new WalletStatusButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_status_button is invalid. Received: " + tag);
      }
      case  LAYOUT_YOMAOPPORTUNITYPOPUP: {
        if ("layout/yoma_opportunity_pop_up_0".equals(tag)) {
          return new YomaOpportunityPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yoma_opportunity_pop_up is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201..250. Because the highest local id in use is 226, the
    // values 227..250 also end here until cases are added for them.
    return null;
  }

  /**
   * Turns a layout resource id and the root view inflated from it into that layout's binding. It
   * returns null when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, and throws when the
   * view has no tag or a tag belonging to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, get returns the default 0, for example a layout id that
    // another mapper handles. A 0 skips the whole branch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values in the table are 1..226, so a positive result always names one of this mapper's
    // layouts; 0 is the only other result get can give.
    if(localizedLayoutId > 0) {
      // Only this view's tag is read. A tag set with setTag(Object) is what the cases compare;
      // tags set with setTag(int, Object) are kept separately and getTag() does not return them.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with RuntimeException, before any bucket is chosen. A wrong but
        // non-null tag fails later with IllegalArgumentException, so callers see two exception
        // types depending on the cause.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50. Subtracting 1 before dividing keeps 50 in this bucket: 49 / 50 = 0,
        // whereas 50 / 50 would give 1 and miss its case.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100. For example, fragment_login2 has 80, and (80 - 1) / 50 = 1.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local ids 101 to 150. For example, home_fragment has 110, and 109 / 50 = 2.
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Local ids 151 to 200. For example, reel_activity has 164, and 163 / 50 = 3.
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Local ids 201 to 250, of which 201 to 226 are used; 226 gives 225 / 50 = 4. A value of
        // 251 would give 5, match no case in this switch, and end at the return null below.
        case  4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids, and for any local id whose bucket has no case in the
    // switch above.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It rejects a null or empty
   * array, then reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null array and a zero-length array return null before the lookup, so views[0] below
    // is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: 0 for a resource id this mapper does not
    // know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any later views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases, so every id, known or not, ends at the final return null once
      // the first view's tag has passed the null check.
      switch(localizedLayoutId) {
      }
    }
    // The result for every input that passes the checks above.
    return null;
  }

  /**
   * Maps a root-view tag string, such as "layout/activity_main_0", back to its R.layout resource
   * id through InnerLayoutIdLookup. It returns 0 when the tag is null or not a key of that map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without using the map and without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Accessing InnerLayoutIdLookup.sKeys triggers that class's static initializer on first use,
    // so the 226 entries are built the first time a non-null tag arrives here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the conditional maps a missing
    // tag to 0. That is the same "unknown" value that SparseIntArray gives in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a local binding-variable id in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so only 0 and 1 produce text. For
    // example, 1 gives "item" and 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids this one does not cover: one from the androidx
   * data binding library and two from other app modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 3 equals the number of adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call creates new mapper instances and a new list, so callers do not share one list
    // object between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.solvoto.camera.DataBinderMapperImpl());
    result.add(new org.solvoto.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its static initializer runs on the first access to sKeys, which the Java runtime
   * performs once and with thread-safe class initialization. After that, the table is only read,
   * through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The ids are dense from 0, so the only inputs convertBrIdToString resolves are 0 and 1.
      // Their names are "_all" for 0 and "item" for 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id, kept in a holder class so that
   * its entries load only when getLayoutId first uses it. Every key must equal, character for
   * character, the tag literal tested in the matching switch case; otherwise getLayoutId and
   * getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 226 is a sizing hint equal to the number of entries below; the HashMap
     * still grows as its load factor requires.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(226);

    static {
      // The key is the root-view tag, and the value is the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1. The tables chain:
      // getLayoutId("layout/about_me_layout_0"), followed by getDataBinder with that id, reaches
      // the about_me_layout case.
      sKeys.put("layout/about_me_layout_0", org.solvoto.app.R.layout.about_me_layout);
      sKeys.put("layout/action_button_0", org.solvoto.app.R.layout.action_button);
      sKeys.put("layout/action_success_dialog_0", org.solvoto.app.R.layout.action_success_dialog);
      sKeys.put("layout/actionbar_with_back_0", org.solvoto.app.R.layout.actionbar_with_back);
      sKeys.put("layout/actionbar_with_close_and_save_green_0", org.solvoto.app.R.layout.actionbar_with_close_and_save_green);
      sKeys.put("layout/activity_create_post2_0", org.solvoto.app.R.layout.activity_create_post2);
      sKeys.put("layout/activity_edit_channel_0", org.solvoto.app.R.layout.activity_edit_channel);
      sKeys.put("layout/activity_edit_profile_0", org.solvoto.app.R.layout.activity_edit_profile);
      // "layout/activity_main_0" resolves to activity_main's resource id, which getDataBinder
      // turns into 9 and then sends to bucket 0.
      sKeys.put("layout/activity_main_0", org.solvoto.app.R.layout.activity_main);
      sKeys.put("layout/activity_media_preview_0", org.solvoto.app.R.layout.activity_media_preview);
      sKeys.put("layout/activity_recommended_channels_0", org.solvoto.app.R.layout.activity_recommended_channels);
      sKeys.put("layout/activity_repost_user_list_0", org.solvoto.app.R.layout.activity_repost_user_list);
      sKeys.put("layout/activity_thumbnail_chooser_0", org.solvoto.app.R.layout.activity_thumbnail_chooser);
      sKeys.put("layout/activity_verification2_0", org.solvoto.app.R.layout.activity_verification2);
      sKeys.put("layout/activity_wallet_0", org.solvoto.app.R.layout.activity_wallet);
      sKeys.put("layout/add_education_entry_menu_0", org.solvoto.app.R.layout.add_education_entry_menu);
      sKeys.put("layout/add_skill_layout_0", org.solvoto.app.R.layout.add_skill_layout);
      sKeys.put("layout/alertdialog_chat_settings_0", org.solvoto.app.R.layout.alertdialog_chat_settings);
      sKeys.put("layout/alertdialog_common_0", org.solvoto.app.R.layout.alertdialog_common);
      sKeys.put("layout/alertdialog_input_0", org.solvoto.app.R.layout.alertdialog_input);
      sKeys.put("layout/alertdialog_list_0", org.solvoto.app.R.layout.alertdialog_list);
      sKeys.put("layout/alertdialog_verify_email_0", org.solvoto.app.R.layout.alertdialog_verify_email);
      sKeys.put("layout/alertdialog_verify_user_0", org.solvoto.app.R.layout.alertdialog_verify_user);
      sKeys.put("layout/app_selection_dialog_0", org.solvoto.app.R.layout.app_selection_dialog);
      sKeys.put("layout/app_selection_item_0", org.solvoto.app.R.layout.app_selection_item);
      sKeys.put("layout/author_button_0", org.solvoto.app.R.layout.author_button);
      sKeys.put("layout/block_activity_0", org.solvoto.app.R.layout.block_activity);
      sKeys.put("layout/blocked_layout_0", org.solvoto.app.R.layout.blocked_layout);
      sKeys.put("layout/booster_card_item_0", org.solvoto.app.R.layout.booster_card_item);
      sKeys.put("layout/bottom_sheet_currencies_0", org.solvoto.app.R.layout.bottom_sheet_currencies);
      sKeys.put("layout/bottom_sheet_edit_repost_0", org.solvoto.app.R.layout.bottom_sheet_edit_repost);
      sKeys.put("layout/bottom_sheet_pick_location_0", org.solvoto.app.R.layout.bottom_sheet_pick_location);
      sKeys.put("layout/bottom_sheet_pick_missions_0", org.solvoto.app.R.layout.bottom_sheet_pick_missions);
      sKeys.put("layout/bottom_sheet_pick_skills_and_challenges_0", org.solvoto.app.R.layout.bottom_sheet_pick_skills_and_challenges);
      sKeys.put("layout/bottom_sheet_search_user_0", org.solvoto.app.R.layout.bottom_sheet_search_user);
      sKeys.put("layout/bottom_sheet_share_0", org.solvoto.app.R.layout.bottom_sheet_share);
      sKeys.put("layout/bottom_sheet_terms_and_conditions_0", org.solvoto.app.R.layout.bottom_sheet_terms_and_conditions);
      // The key uses the bottomsheet_ spelling of the layout name. A lookup with
      // "layout/bottom_sheet_create_new_channel_0" finds no entry and getLayoutId returns 0.
      sKeys.put("layout/bottomsheet_create_new_channel_0", org.solvoto.app.R.layout.bottomsheet_create_new_channel);
      sKeys.put("layout/bottomsheet_user_followed_0", org.solvoto.app.R.layout.bottomsheet_user_followed);
      sKeys.put("layout/bottomsheetdialog_pinned_image_0", org.solvoto.app.R.layout.bottomsheetdialog_pinned_image);
      sKeys.put("layout/bottomsheetdialog_pinned_message_0", org.solvoto.app.R.layout.bottomsheetdialog_pinned_message);
      sKeys.put("layout/bottomsheetdialog_reply_message_0", org.solvoto.app.R.layout.bottomsheetdialog_reply_message);
      sKeys.put("layout/camera_capture_progress_button_0", org.solvoto.app.R.layout.camera_capture_progress_button);
      sKeys.put("layout/camera_permission_layout_0", org.solvoto.app.R.layout.camera_permission_layout);
      sKeys.put("layout/challenge_fragment_0", org.solvoto.app.R.layout.challenge_fragment);
      sKeys.put("layout/channel_container_layout_0", org.solvoto.app.R.layout.channel_container_layout);
      sKeys.put("layout/channel_layout_0", org.solvoto.app.R.layout.channel_layout);
      sKeys.put("layout/circular_progress_view_0", org.solvoto.app.R.layout.circular_progress_view);
      sKeys.put("layout/code_input_layout_0", org.solvoto.app.R.layout.code_input_layout);
      // Resolves to the resource id whose local id is 50, the last value handled by
      // internalGetViewDataBinding0.
      sKeys.put("layout/conversation_icon_0", org.solvoto.app.R.layout.conversation_icon);
      // Resolves to the resource id whose local id is 51, the first value handled by
      // internalGetViewDataBinding1.
      sKeys.put("layout/currency_item_0", org.solvoto.app.R.layout.currency_item);
      sKeys.put("layout/default_hashtag_fragment_0", org.solvoto.app.R.layout.default_hashtag_fragment);
      sKeys.put("layout/dialog_camera_balloon_0", org.solvoto.app.R.layout.dialog_camera_balloon);
      sKeys.put("layout/dialog_gallery_picker_balloon_0", org.solvoto.app.R.layout.dialog_gallery_picker_balloon);
      sKeys.put("layout/discover_featured_section_0", org.solvoto.app.R.layout.discover_featured_section);
      sKeys.put("layout/discover_header_0", org.solvoto.app.R.layout.discover_header);
      sKeys.put("layout/discover_regular_section_0", org.solvoto.app.R.layout.discover_regular_section);
      sKeys.put("layout/discover_section_item_0", org.solvoto.app.R.layout.discover_section_item);
      sKeys.put("layout/doc_message_preview_0", org.solvoto.app.R.layout.doc_message_preview);
      sKeys.put("layout/dual_option_dialog_0", org.solvoto.app.R.layout.dual_option_dialog);
      sKeys.put("layout/edit_entry_menu_0", org.solvoto.app.R.layout.edit_entry_menu);
      sKeys.put("layout/edit_experience_header_layout_0", org.solvoto.app.R.layout.edit_experience_header_layout);
      sKeys.put("layout/edit_skill_layout_0", org.solvoto.app.R.layout.edit_skill_layout);
      sKeys.put("layout/education_level_entry_layout_0", org.solvoto.app.R.layout.education_level_entry_layout);
      sKeys.put("layout/email_verification_layout_0", org.solvoto.app.R.layout.email_verification_layout);
      sKeys.put("layout/empty_profile_layout_0", org.solvoto.app.R.layout.empty_profile_layout);
      sKeys.put("layout/english_level_entry_layout_0", org.solvoto.app.R.layout.english_level_entry_layout);
      sKeys.put("layout/exit_mission_dialog_0", org.solvoto.app.R.layout.exit_mission_dialog);
      sKeys.put("layout/expandable_text_view_0", org.solvoto.app.R.layout.expandable_text_view);
      sKeys.put("layout/experience_entry_layout_0", org.solvoto.app.R.layout.experience_entry_layout);
      sKeys.put("layout/experience_layout_0", org.solvoto.app.R.layout.experience_layout);
      sKeys.put("layout/faq_item_0", org.solvoto.app.R.layout.faq_item);
      sKeys.put("layout/featured_section_item_0", org.solvoto.app.R.layout.featured_section_item);
      // HashMap compares keys with equals. This key and "layout/featured_section_item_0" differ,
      // so each tag yields its own resource id.
      sKeys.put("layout/featured_section_item_shimmer_0", org.solvoto.app.R.layout.featured_section_item_shimmer);
      sKeys.put("layout/form_edit_text_0", org.solvoto.app.R.layout.form_edit_text);
      sKeys.put("layout/fragment_app_review_new_0", org.solvoto.app.R.layout.fragment_app_review_new);
      sKeys.put("layout/fragment_camera_0", org.solvoto.app.R.layout.fragment_camera);
      sKeys.put("layout/fragment_change_verification_id_0", org.solvoto.app.R.layout.fragment_change_verification_id);
      sKeys.put("layout/fragment_discover_0", org.solvoto.app.R.layout.fragment_discover);
      // Resolves to fragment_login2's resource id, which maps to local id 80, in bucket (80 - 1) /
      // 50 = 1.
      sKeys.put("layout/fragment_login2_0", org.solvoto.app.R.layout.fragment_login2);
      sKeys.put("layout/fragment_onboarding_0", org.solvoto.app.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_password_changed_0", org.solvoto.app.R.layout.fragment_password_changed);
      sKeys.put("layout/fragment_payment_details_0", org.solvoto.app.R.layout.fragment_payment_details);
      sKeys.put("layout/fragment_payment_verification_0", org.solvoto.app.R.layout.fragment_payment_verification);
      sKeys.put("layout/fragment_photos_0", org.solvoto.app.R.layout.fragment_photos);
      sKeys.put("layout/fragment_recover_password_0", org.solvoto.app.R.layout.fragment_recover_password);
      sKeys.put("layout/fragment_referral_yoma_0", org.solvoto.app.R.layout.fragment_referral_yoma);
      sKeys.put("layout/fragment_set_new_password_0", org.solvoto.app.R.layout.fragment_set_new_password);
      sKeys.put("layout/fragment_verification_0", org.solvoto.app.R.layout.fragment_verification);
      sKeys.put("layout/fragment_verify_pin_0", org.solvoto.app.R.layout.fragment_verify_pin);
      sKeys.put("layout/fragment_videos_0", org.solvoto.app.R.layout.fragment_videos);
      sKeys.put("layout/fragment_wallet_main_0", org.solvoto.app.R.layout.fragment_wallet_main);
      sKeys.put("layout/fragment_wallet_receipt_0", org.solvoto.app.R.layout.fragment_wallet_receipt);
      sKeys.put("layout/fragment_withdraw_0", org.solvoto.app.R.layout.fragment_withdraw);
      sKeys.put("layout/gallery_permission_layout_0", org.solvoto.app.R.layout.gallery_permission_layout);
      sKeys.put("layout/solvoto_progress_bar_0", org.solvoto.app.R.layout.solvoto_progress_bar);
      sKeys.put("layout/goodwallet_card_header_0", org.solvoto.app.R.layout.goodwallet_card_header);
      sKeys.put("layout/goodwallet_earning_boosters_section_0", org.solvoto.app.R.layout.goodwallet_earning_boosters_section);
      sKeys.put("layout/goodwallet_onboarding_item_0", org.solvoto.app.R.layout.goodwallet_onboarding_item);
      // Resolves to the resource id whose local id is 100, the last value of bucket 1.
      sKeys.put("layout/hashtag_activity_0", org.solvoto.app.R.layout.hashtag_activity);
      // Resolves to the resource id whose local id is 101, the first value of bucket 2.
      sKeys.put("layout/hashtag_channel_leaders_layout_0", org.solvoto.app.R.layout.hashtag_channel_leaders_layout);
      sKeys.put("layout/hashtag_member_layout_0", org.solvoto.app.R.layout.hashtag_member_layout);
      sKeys.put("layout/hashtag_members_fragment_0", org.solvoto.app.R.layout.hashtag_members_fragment);
      sKeys.put("layout/hashtag_picture_item_layout_0", org.solvoto.app.R.layout.hashtag_picture_item_layout);
      sKeys.put("layout/hashtag_skill_item_layout_0", org.solvoto.app.R.layout.hashtag_skill_item_layout);
      sKeys.put("layout/hashtag_skill_pair_layout_0", org.solvoto.app.R.layout.hashtag_skill_pair_layout);
      sKeys.put("layout/hashtag_story_item_layout_0", org.solvoto.app.R.layout.hashtag_story_item_layout);
      sKeys.put("layout/hashtag_take_part_layout_0", org.solvoto.app.R.layout.hashtag_take_part_layout);
      sKeys.put("layout/hashtag_toolbar_0", org.solvoto.app.R.layout.hashtag_toolbar);
      // Resolves to home_fragment's resource id, which maps to local id 110, in bucket 109 / 50 =
      // 2.
      sKeys.put("layout/home_fragment_0", org.solvoto.app.R.layout.home_fragment);
      sKeys.put("layout/inbox_invitation_item_layout_0", org.solvoto.app.R.layout.inbox_invitation_item_layout);
      sKeys.put("layout/inbox_invites_layout_0", org.solvoto.app.R.layout.inbox_invites_layout);
      sKeys.put("layout/inbox_item_layout_0", org.solvoto.app.R.layout.inbox_item_layout);
      sKeys.put("layout/inbox_item_skeleton_layout_0", org.solvoto.app.R.layout.inbox_item_skeleton_layout);
      sKeys.put("layout/influencer_dialog_0", org.solvoto.app.R.layout.influencer_dialog);
      sKeys.put("layout/info_box_layout_0", org.solvoto.app.R.layout.info_box_layout);
      sKeys.put("layout/input_messenger_layout_0", org.solvoto.app.R.layout.input_messenger_layout);
      sKeys.put("layout/invites_item_skeleton_layout_0", org.solvoto.app.R.layout.invites_item_skeleton_layout);
      sKeys.put("layout/iotd_item_layout_0", org.solvoto.app.R.layout.iotd_item_layout);
      sKeys.put("layout/iotd_layout_0", org.solvoto.app.R.layout.iotd_layout);
      sKeys.put("layout/item_create_post_media_0", org.solvoto.app.R.layout.item_create_post_media);
      sKeys.put("layout/item_location_chip_create_post_0", org.solvoto.app.R.layout.item_location_chip_create_post);
      sKeys.put("layout/item_location_search_result_0", org.solvoto.app.R.layout.item_location_search_result);
      sKeys.put("layout/item_media_photo_0", org.solvoto.app.R.layout.item_media_photo);
      sKeys.put("layout/item_media_video_0", org.solvoto.app.R.layout.item_media_video);
      sKeys.put("layout/item_mission_chip_create_post_0", org.solvoto.app.R.layout.item_mission_chip_create_post);
      sKeys.put("layout/item_mission_search_result_0", org.solvoto.app.R.layout.item_mission_search_result);
      sKeys.put("layout/item_remove_location_chip_create_post_0", org.solvoto.app.R.layout.item_remove_location_chip_create_post);
      sKeys.put("layout/item_search_post_0", org.solvoto.app.R.layout.item_search_post);
      sKeys.put("layout/item_skill_chip_create_post_0", org.solvoto.app.R.layout.item_skill_chip_create_post);
      sKeys.put("layout/layout_feedback_thanks_0", org.solvoto.app.R.layout.layout_feedback_thanks);
      sKeys.put("layout/layout_message_bubble_controls_0", org.solvoto.app.R.layout.layout_message_bubble_controls);
      sKeys.put("layout/layout_quoted_message_inthread_0", org.solvoto.app.R.layout.layout_quoted_message_inthread);
      sKeys.put("layout/layout_request_sent_dialog_0", org.solvoto.app.R.layout.layout_request_sent_dialog);
      sKeys.put("layout/level_up_pop_up_0", org.solvoto.app.R.layout.level_up_pop_up);
      sKeys.put("layout/link_preview_0", org.solvoto.app.R.layout.link_preview);
      sKeys.put("layout/loader_dialog_0", org.solvoto.app.R.layout.loader_dialog);
      sKeys.put("layout/mention_suggestion_0", org.solvoto.app.R.layout.mention_suggestion);
      sKeys.put("layout/mention_suggestion_list_0", org.solvoto.app.R.layout.mention_suggestion_list);
      sKeys.put("layout/message_dialog_0", org.solvoto.app.R.layout.message_dialog);
      sKeys.put("layout/mission_fragment_0", org.solvoto.app.R.layout.mission_fragment);
      sKeys.put("layout/mission_take_part_fragment_0", org.solvoto.app.R.layout.mission_take_part_fragment);
      sKeys.put("layout/multi_image_icon_0", org.solvoto.app.R.layout.multi_image_icon);
      sKeys.put("layout/multimedia_feed_layout_0", org.solvoto.app.R.layout.multimedia_feed_layout);
      sKeys.put("layout/nationality_item_0", org.solvoto.app.R.layout.nationality_item);
      sKeys.put("layout/no_connection_dialog_0", org.solvoto.app.R.layout.no_connection_dialog);
      sKeys.put("layout/opportunities_header_buttons_0", org.solvoto.app.R.layout.opportunities_header_buttons);
      sKeys.put("layout/opportunities_search_0", org.solvoto.app.R.layout.opportunities_search);
      sKeys.put("layout/opportunity_base_card_0", org.solvoto.app.R.layout.opportunity_base_card);
      sKeys.put("layout/opportunity_zlto_view_0", org.solvoto.app.R.layout.opportunity_zlto_view);
      // Resolves to the resource id whose local id is 151, the first value of bucket 3.
      sKeys.put("layout/post_menu_dialog_0", org.solvoto.app.R.layout.post_menu_dialog);
      sKeys.put("layout/private_challenge_container_layout_0", org.solvoto.app.R.layout.private_challenge_container_layout);
      sKeys.put("layout/private_challenge_layout_0", org.solvoto.app.R.layout.private_challenge_layout);
      sKeys.put("layout/prize_won_pop_up_0", org.solvoto.app.R.layout.prize_won_pop_up);
      sKeys.put("layout/profile_activity_0", org.solvoto.app.R.layout.profile_activity);
      sKeys.put("layout/profile_fragment_0", org.solvoto.app.R.layout.profile_fragment);
      sKeys.put("layout/profile_menu_0", org.solvoto.app.R.layout.profile_menu);
      sKeys.put("layout/progress_header_last_layout_0", org.solvoto.app.R.layout.progress_header_last_layout);
      sKeys.put("layout/progress_header_layout_0", org.solvoto.app.R.layout.progress_header_layout);
      sKeys.put("layout/progress_new_post_layout_0", org.solvoto.app.R.layout.progress_new_post_layout);
      sKeys.put("layout/progress_post_layout_0", org.solvoto.app.R.layout.progress_post_layout);
      sKeys.put("layout/progress_you_layout_0", org.solvoto.app.R.layout.progress_you_layout);
      sKeys.put("layout/quote_repost_card_0", org.solvoto.app.R.layout.quote_repost_card);
      // Resolves to reel_activity's resource id, which maps to local id 164, in bucket 163 / 50 =
      // 3.
      sKeys.put("layout/reel_activity_0", org.solvoto.app.R.layout.reel_activity);
      sKeys.put("layout/reel_badge_0", org.solvoto.app.R.layout.reel_badge);
      sKeys.put("layout/repost_chip_0", org.solvoto.app.R.layout.repost_chip);
      sKeys.put("layout/repost_preview_0", org.solvoto.app.R.layout.repost_preview);
      sKeys.put("layout/required_action_header_0", org.solvoto.app.R.layout.required_action_header);
      sKeys.put("layout/required_action_item_0", org.solvoto.app.R.layout.required_action_item);
      sKeys.put("layout/search_box_0", org.solvoto.app.R.layout.search_box);
      sKeys.put("layout/selected_skill_layout_0", org.solvoto.app.R.layout.selected_skill_layout);
      sKeys.put("layout/share_action_item_0", org.solvoto.app.R.layout.share_action_item);
      sKeys.put("layout/share_chat_user_0", org.solvoto.app.R.layout.share_chat_user);
      sKeys.put("layout/share_chat_user_horizontal_0", org.solvoto.app.R.layout.share_chat_user_horizontal);
      sKeys.put("layout/skill_activity_0", org.solvoto.app.R.layout.skill_activity);
      sKeys.put("layout/skill_area_fragment_0", org.solvoto.app.R.layout.skill_area_fragment);
      sKeys.put("layout/skill_area_pair_layout_0", org.solvoto.app.R.layout.skill_area_pair_layout);
      sKeys.put("layout/skill_area_take_part_fragment_0", org.solvoto.app.R.layout.skill_area_take_part_fragment);
      sKeys.put("layout/skill_category_layout_0", org.solvoto.app.R.layout.skill_category_layout);
      sKeys.put("layout/skill_item_layout_0", org.solvoto.app.R.layout.skill_item_layout);
      sKeys.put("layout/skill_item_selection_layout_0", org.solvoto.app.R.layout.skill_item_selection_layout);
      sKeys.put("layout/skill_layout_0", org.solvoto.app.R.layout.skill_layout);
      sKeys.put("layout/skill_option_layout_0", org.solvoto.app.R.layout.skill_option_layout);
      sKeys.put("layout/skill_progress_activity_0", org.solvoto.app.R.layout.skill_progress_activity);
      sKeys.put("layout/skill_search_layout_0", org.solvoto.app.R.layout.skill_search_layout);
      sKeys.put("layout/skill_selection_activity_0", org.solvoto.app.R.layout.skill_selection_activity);
      sKeys.put("layout/skill_suggestion_option_layout_0", org.solvoto.app.R.layout.skill_suggestion_option_layout);
      sKeys.put("layout/social_network_button_0", org.solvoto.app.R.layout.social_network_button);
      sKeys.put("layout/stats_profile_layout_0", org.solvoto.app.R.layout.stats_profile_layout);
      sKeys.put("layout/story_container_layout_0", org.solvoto.app.R.layout.story_container_layout);
      sKeys.put("layout/story_layout_0", org.solvoto.app.R.layout.story_layout);
      sKeys.put("layout/toolbar_base_0", org.solvoto.app.R.layout.toolbar_base);
      sKeys.put("layout/toolbar_discover_v2_0", org.solvoto.app.R.layout.toolbar_discover_v2);
      sKeys.put("layout/toolbar_item_0", org.solvoto.app.R.layout.toolbar_item);
      sKeys.put("layout/toolbar_with_back_0", org.solvoto.app.R.layout.toolbar_with_back);
      sKeys.put("layout/transaction_secion_title_0", org.solvoto.app.R.layout.transaction_secion_title);
      sKeys.put("layout/viewholder_channel_item_button_0", org.solvoto.app.R.layout.viewholder_channel_item_button);
      sKeys.put("layout/viewholder_chat_item_with_single_image_0", org.solvoto.app.R.layout.viewholder_chat_item_with_single_image);
      sKeys.put("layout/viewholder_chat_item_with_text_0", org.solvoto.app.R.layout.viewholder_chat_item_with_text);
      // Resolves to the resource id whose local id is 200, the last value of bucket 3.
      sKeys.put("layout/viewholder_discover_hashtag_list_0", org.solvoto.app.R.layout.viewholder_discover_hashtag_list);
      // Resolves to the resource id whose local id is 201, the first value of bucket 4.
      sKeys.put("layout/viewholder_hashtag_following_0", org.solvoto.app.R.layout.viewholder_hashtag_following);
      sKeys.put("layout/viewholder_hashtag_related_group_0", org.solvoto.app.R.layout.viewholder_hashtag_related_group);
      sKeys.put("layout/viewholder_link_preview_0", org.solvoto.app.R.layout.viewholder_link_preview);
      sKeys.put("layout/viewholder_loading_or_error_0", org.solvoto.app.R.layout.viewholder_loading_or_error);
      sKeys.put("layout/viewholder_opportunities_loading_0", org.solvoto.app.R.layout.viewholder_opportunities_loading);
      sKeys.put("layout/viewholder_opportunities_main_title_0", org.solvoto.app.R.layout.viewholder_opportunities_main_title);
      sKeys.put("layout/viewholder_opportunity_feed_award_item_0", org.solvoto.app.R.layout.viewholder_opportunity_feed_award_item);
      sKeys.put("layout/viewholder_opportunity_feed_list_item_0", org.solvoto.app.R.layout.viewholder_opportunity_feed_list_item);
      sKeys.put("layout/viewholder_opportunity_view_all_0", org.solvoto.app.R.layout.viewholder_opportunity_view_all);
      sKeys.put("layout/viewholder_opportunity_yoma_item_0", org.solvoto.app.R.layout.viewholder_opportunity_yoma_item);
      sKeys.put("layout/viewholder_search_field_0", org.solvoto.app.R.layout.viewholder_search_field);
      sKeys.put("layout/viewholder_setting_clickable_field_0", org.solvoto.app.R.layout.viewholder_setting_clickable_field);
      sKeys.put("layout/viewholder_setting_editable_field_0", org.solvoto.app.R.layout.viewholder_setting_editable_field);
      sKeys.put("layout/viewholder_setting_profile_picture_0", org.solvoto.app.R.layout.viewholder_setting_profile_picture);
      sKeys.put("layout/viewholder_tabbar_opty_search_yp_0", org.solvoto.app.R.layout.viewholder_tabbar_opty_search_yp);
      sKeys.put("layout/viewholder_thread_list_msg_requests_0", org.solvoto.app.R.layout.viewholder_thread_list_msg_requests);
      // Resolves to votes_dialog's resource id, which maps to local id 217, in bucket 216 / 50 =
      // 4.
      sKeys.put("layout/votes_dialog_0", org.solvoto.app.R.layout.votes_dialog);
      sKeys.put("layout/wallet_receipt_amount_0", org.solvoto.app.R.layout.wallet_receipt_amount);
      sKeys.put("layout/wallet_receipt_date_0", org.solvoto.app.R.layout.wallet_receipt_date);
      sKeys.put("layout/wallet_receipt_platform_0", org.solvoto.app.R.layout.wallet_receipt_platform);
      sKeys.put("layout/wallet_receipt_post_0", org.solvoto.app.R.layout.wallet_receipt_post);
      sKeys.put("layout/wallet_receipt_referral_0", org.solvoto.app.R.layout.wallet_receipt_referral);
      sKeys.put("layout/wallet_receipt_survey_0", org.solvoto.app.R.layout.wallet_receipt_survey);
      sKeys.put("layout/wallet_receipt_type_0", org.solvoto.app.R.layout.wallet_receipt_type);
      // A second put with an existing key would replace the earlier value in this HashMap. Each
      // tag therefore appears once, like this one for local id 225.
      sKeys.put("layout/wallet_status_button_0", org.solvoto.app.R.layout.wallet_status_button);
      sKeys.put("layout/yoma_opportunity_pop_up_0", org.solvoto.app.R.layout.yoma_opportunity_pop_up);
    }
  }
}
