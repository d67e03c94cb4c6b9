/*
 * A bottom sheet that shares one SharedItem in several ways. An experience can be reposted
 * directly or with a quoted description that supports mentions. Any item can be sent to an in-app
 * conversation, copied as a link, sent to a chosen external app, or passed to the system chooser.
 * In onViewCreated the sheet collects ShareViewModel's state, sharingChoice and shareError flows
 * and then asks the view model to load the sharing apps. For photo or video experiences, picking
 * an app first starts WatermarkService. Its local broadcast returns a URI to the view model, whose
 * sharingChoice flow re-enters shareItem to launch the share. Each completed share is tracked
 * through trackShare, and the sheet then dismisses itself.
 */
package org.solvoto.app.clean.presentation.feature.share

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.TrackEvent.SharingOption
import org.solvoto.app.clean.domain.model.MimeType
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.model.feature.share.AppOption
import org.solvoto.app.clean.domain.model.feature.share.ShareApp
import org.solvoto.app.clean.domain.util.ExperienceType
import org.solvoto.app.clean.domain.util.getType
import org.solvoto.app.clean.domain.util.isCarousel
import org.solvoto.app.clean.presentation.PostJustCreated
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.MiddleDividerItemDecorator
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager
import org.solvoto.app.clean.presentation.feature.share.adapter.AppSelectionAdapter
import org.solvoto.app.clean.presentation.feature.share.adapter.ExternalShareAdapter
import org.solvoto.app.clean.presentation.feature.share.adapter.InternalShareAdapter
import org.solvoto.app.clean.presentation.feature.share.model.ExternalShareItem
import org.solvoto.app.clean.presentation.feature.share.model.InternalShareItem
import org.solvoto.app.clean.presentation.feature.share.model.ShareError
import org.solvoto.app.clean.presentation.feature.share.model.ShareState
import org.solvoto.app.clean.presentation.feature.share.model.ShareSuccess
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.clean.presentation.feature.share.model.SharingChoice
import org.solvoto.app.clean.presentation.feature.share.viewmodel.ShareViewModel
import org.solvoto.app.clean.presentation.service.WatermarkService
import org.solvoto.app.clean.presentation.util.STORAGE_PERMISSIONS
import org.solvoto.app.clean.presentation.util.STORAGE_PERMISSION_REQUEST_CODE
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.removeTopTouchListeners
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.BottomSheetShareBinding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.mentions.MentionCallback
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.tools.AlertUtils
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan
import org.solvoto.app.tools.dagger.Injector

/**
 * The constructor arguments are kept only in properties, so the fragment manager's no-argument
 * path gets the Profile("") default and a null source. The class itself is the MentionCallback
 * handed to mentionManager.init.
 */
class ShareBottomFragment @JvmOverloads constructor(private val sharedItem: SharedItem = SharedItem.Profile(""), private val source: Int? = null) : BottomSheetDialogFragment(), MentionCallback {

    companion object {
        const val TAG = "ShareBottomFragment"
    }

    /**
     * Inflated in onCreateView; the flow collectors and click handlers all write through it, so
     * they are set up only after that.
     */
    lateinit var binding: BottomSheetShareBinding
    /**
     * Created and registered in onCreate and unregistered in onDestroy; onDestroy relies on
     * onCreate having assigned it.
     */
    private lateinit var broadcast: BroadcastReceiver

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var mentionManager: MentionManager
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so its flows live as long as
     * the sheet.
     */
    lateinit var viewModel: ShareViewModel

    /**
     * Tapping an internal item opens InternalShareBottomFragment with the conversation, or null
     * for other item kinds. The callback's true result counts as completion only for Conversation
     * items, and onShareCompleted then dismisses this sheet as well.
     */
    private val internalShareAdapter = InternalShareAdapter { options ->
        val item = (options as? InternalShareItem.Conversation)?.conversation
        InternalShareBottomFragment(item, sharedItem) {
            if (it && options is InternalShareItem.Conversation) {
                onShareCompleted(ShareSuccess.InternalShare(options))
            }
        }.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Routes each external row: CopyLink completes at once, App may need an option dialog or a
     * watermark, and More hands plain text to the system chooser.
     */
    private val externalShareAdapter = ExternalShareAdapter { shareMethod ->
        when (shareMethod) {
            ExternalShareItem.CopyLink -> addLinkToClipboard()
            is ExternalShareItem.App -> shareWithAppOption(shareMethod)
            ExternalShareItem.More -> openNativeChooser()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory and mentionManager; the next line reads the factory, so injection
        // has to come first.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ShareViewModel::class.java]
        // The receiver's callback uses viewModel, so it is registered after the view model exists
        // and before any watermark request can be sent.
        initBroadcastReceiver()
        // Re-created by the fragment manager (rotation, process restore), the sheet has lost its
        // item (the default above stands in for it), so it closes unseen.
        if (savedInstanceState != null) dismiss()
    }

    private fun initBroadcastReceiver() {
        broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // WatermarkService sends the result as a string under "uri_arg"; a missing extra
                // still reaches the view model as a null URI.
                val uri = intent?.getStringExtra("uri_arg")?.let { Uri.parse(it) }
                viewModel.setWatermarkResource(uri)
            }
        }
        // LocalBroadcastManager delivers only broadcasts sent inside this process with this exact
        // action.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcast, IntentFilter("packageName.watermark_broadcast"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcast)
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeAdjustPan

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_share, container, false)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the dialog shows, the sheet is forced fully expanded and kept hideable, so a
        // downward swipe can still close it. The `!!` assumes the Material dialog always contains
        // its design_bottom_sheet container.
        dialog?.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
        }

        // Asked every time the view is created; a denial is handled in onRequestPermissionsResult.
        requestStoragePermission()

        // All three collectors are bound to the view lifecycle, so emissions after the view is
        // destroyed do not touch the binding.
        viewLifecycleOwner.launchAndCollect(viewModel.state) { setupViews(it) }
        viewLifecycleOwner.launchAndCollect(viewModel.sharingChoice) { shareItem(it) }
        viewLifecycleOwner.launchAndCollect(viewModel.shareError) { onError(it) }

        binding.container.setOnClickListener { binding.container.requestFocus() }
        // Only experiences can be reposted; for any other item the tap does nothing.
        binding.repostBtn.setOnClickListener {
            when (val item = sharedItem) {
                is SharedItem.Experience -> repost(item.experience)
                else -> {}
            }
        }

        // The description field and mention list are wired together, and added or removed mentions
        // come back through onMentionAdded and onMentionDeleted.
        mentionManager.init(binding.repostDescription, binding.mentionsList, lifecycleScope, this)
        binding.mentionsList.getRecyclerView().removeTopTouchListeners()

        with(binding.internalShareRv) {
            adapter = internalShareAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        with(binding.externalShareRv) {
            adapter = externalShareAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // Experiences get the repost section with a preview; every other item shows only the "send
        // to" title.
        when (sharedItem) {
            is SharedItem.Experience -> setExperienceView(sharedItem.experience)
            else -> setUpDefaultView()
        }

        // Started last, after both adapters are attached, so the state collector can fill them as
        // results arrive.
        viewModel.loadSharingApps(sharedItem)
    }

    private fun setUpDefaultView() {
        binding.repostPostGroup.gone()
        binding.sendToTitle.visible()
    }

    private fun setExperienceView(experience: GwExperienceEntry) {
        binding.repostPostGroup.visible()
        binding.sendToTitle.gone()
        binding.repostPreview.setExperience(experience)

        binding.repostBtn.text = if (experience.hasReposted) getString(R.string.repost_again) else getString(R.string.repost_now)
        paintPostOwnerInfo(experience)
    }

    private fun paintPostOwnerInfo(experience: GwExperienceEntry) {
        // For a quote repost, the owner shown is the repost badge author instead of the entry's
        // author.
        val author = if (experience.isAQuoteRepost) experience.repostBadgeAuthor else experience.author
        val fullText = getString(R.string.reposting_to_x, author?.displayName)

        val typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
        val typefaceSpan = CustomTypefaceSpan("", typeface)
        // The bold span runs from 0 to start, which is the text before the name, assuming the name
        // ends the string. For example, a 20-character text with a 5-character name gives start
        // 15, so the first 15 characters are bold. With no author or name, start equals the full
        // length and the whole text is bold.
        val start = fullText.length - (author?.displayName?.length ?: 0)
        val spannableString = SpannableStringBuilder(fullText)
        spannableString.setSpan(typefaceSpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.postOwner.text = spannableString
    }

    private fun setupViews(state: ShareState) {
        // A success state completes and dismisses the sheet, and returns without touching the
        // lists or the loading UI.
        state.success?.let {
            onShareCompleted(it)
            return
        }

        // The scroll runs in submitList's commit callback, after the new list is applied, so it
        // lands on the new first item.
        internalShareAdapter.submitList(state.internalItems) { binding.internalShareRv.scrollToPosition(0) }
        externalShareAdapter.submitList(state.socialMedia)
        // A disabled button takes no clicks, so a second repost cannot start while one is loading.
        binding.repostBtn.isEnabled = !state.loading
        binding.progressBar.visible(state.loading)
    }

    private fun repost(experience: GwExperienceEntry) {
        val text = binding.repostDescription.text.toString()
        // Only a truly empty description gives a direct repost; any text, even a single space,
        // makes it a quote repost.
        if (text.isEmpty()) viewModel.directRepost(experience) else viewModel.quoteRepost(experience, text)
    }

    override fun onMentionAdded(mention: UserAbstract) = viewModel.addMentionedUser(mention)
    override fun onMentionDeleted(mention: UserAbstract) = viewModel.deleteMentionedUser(mention)

    /**
     * The clipboard write is treated as an immediate success, with no view-model round trip.
     */
    private fun addLinkToClipboard() {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(getString(R.string.solvoto_link), sharedItem.getShareLink())
        clipboardManager.setPrimaryClip(clipData)
        onShareCompleted(ShareSuccess.LinkCopied)
    }

    private fun onShareCompleted(shareSuccess: ShareSuccess) {
        // Internal, external and copy-link successes show a confirmation; both repost kinds stay
        // silent.
        val message: String? = when (shareSuccess) {
            is ShareSuccess.InternalShare -> getString(R.string.message_sent)
            is ShareSuccess.ExternalShare -> getString(R.string.message_sent)
            ShareSuccess.DirectRepost -> null
            ShareSuccess.QuoteRepost -> null
            ShareSuccess.LinkCopied -> getString(R.string.snackbar_link_to_clipboard)
        }

        // The alert is attached to the activity, so it stays visible after this sheet dismisses
        // below.
        if (message != null) AlertUtils.createActionSuccessDialog(requireActivity(), message).show()
        trackShare(shareSuccess)

        // A direct repost tells in-process listeners to refresh through a local "OnRepost"
        // broadcast; a quote repost raises the PostJustCreated flag instead.
        if (shareSuccess is ShareSuccess.DirectRepost) refreshFeed()
        else if (shareSuccess is ShareSuccess.QuoteRepost) notifyContentCreated()

        dismiss()
    }

    private fun notifyContentCreated() {
        PostJustCreated.value = true
    }

    private fun refreshFeed() {
        val intent = Intent("OnRepost")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * All three error kinds show the same generic alert, and a null error is ignored.
     */
    fun onError(shareError: ShareError?) {
        when (shareError) {
            ShareError.WatermarkGeneration,
            ShareError.Repost,
            ShareError.ExternalShare -> {
                AlertUtils.createAlertDialog(
                    requireActivity(),
                    null,
                    getString(R.string.error_generic),
                    getString(R.string.ok),
                    null,
                    { it.dismiss() }
                ).show()
            }
            null -> {}
        }
    }

    private fun requestStoragePermission() = ActivityCompat.requestPermissions(
        requireActivity(),
        STORAGE_PERMISSIONS,
        STORAGE_PERMISSION_REQUEST_CODE
    )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            STORAGE_PERMISSION_REQUEST_CODE -> {
                // Any denied permission closes the sheet. An empty grantResults array makes any()
                // false, so the sheet stays open.
                if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                    dismiss()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * With exactly one option, that app and option are recorded and the progress bar is shown.
     * With several options, a picker dialog opens. With none, nothing happens.
     */
    private fun shareWithAppOption(option: ExternalShareItem.App) {
        val appOptions = option.app.options
        when {
            appOptions.size == 1 -> {
                val appOption = appOptions.first()
                viewModel.setSelectedApp(option.app, appOption)
                binding.progressBar.visible()
                // Media content shared with a non-text option waits for the watermark URI, which
                // comes back through the broadcast, the view model and the sharingChoice flow.
                // Everything else shares at once.
                if (isMediaContent() && appOption.mimeType != MimeType.TextPlain) startWatermarkGeneration() else shareItem(SharingChoice(option.app.appPackage, appOption))
            }
            appOptions.size > 1 -> showAppSelectionDialog(option)
        }
    }

    private fun showAppSelectionDialog(externalShareItem: ExternalShareItem.App) {
        val app = externalShareItem.app

        val builder = AlertDialog.Builder(requireActivity())
        val rootView = requireActivity().layoutInflater.inflate(R.layout.app_selection_dialog, null)
        builder.setView(rootView)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        // Picking a row re-enters shareWithAppOption with a one-option app, so it takes the
        // single-option branch, and the dialog is closed.
        val dialogAdapter = AppSelectionAdapter { shareApp -> shareWithAppOption(ExternalShareItem.App(shareApp)).also { dialog.dismiss() } }
        with(rootView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)) {
            addItemDecoration(MiddleDividerItemDecorator(requireContext()))
            adapter = dialogAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Each option becomes its own ShareApp; an app with three options gives three rows of one
        // option each.
        val appsWithSingleOptions = app.options.map { ShareApp(app.appPackage, listOf(it)) }
        dialogAdapter.submitList(appsWithSingleOptions)

        dialog.setCancelable(true)
        dialog.show()
    }

    private fun startWatermarkGeneration() {
        // The check also smart-casts sharedItem, so its experience can be put in the service
        // intent.
        if (sharedItem !is SharedItem.Experience) return

        val watermarkServiceIntent = Intent(requireContext(), WatermarkService::class.java)
        watermarkServiceIntent.putExtra("experience_arg", sharedItem.experience)
        requireContext().startService(watermarkServiceIntent)
    }

    private fun shareItem(sharingChoice: SharingChoice) {
        Log.d(TAG, "Share update: app: ${sharingChoice.appPackage} | uri: ${sharingChoice.uri}")

        // Flow emissions can arrive before an app and option are picked; those are ignored.
        if (sharingChoice.appPackage == null || sharingChoice.option == null) return
        // Only a non-carousel photo shared with a non-text option waits for the URI. A video or
        // carousel goes ahead with whatever uri holds, even null.
        if (needsMediaUriToShare(sharingChoice) && sharingChoice.uri == null) return

        // The progress bar shown when the app was picked is hidden only once sharing actually
        // proceeds.
        binding.progressBar.gone()
        shareWithAppOption(sharingChoice.appPackage, sharingChoice.option, sharingChoice.uri)
    }

    private fun shareWithAppOption(packageName: String, option: AppOption, uri: Uri?) {
        // Tracked before launch, with the package as platform, and no success alert follows on
        // this path.
        trackShare(ShareSuccess.ExternalShare(packageName))

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, sharedItem.getShareMessage(requireContext()))
        if (uri != null) intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = option.mimeType.value
        // The component makes the intent explicit, so it goes straight to the chosen app's
        // activity class without a chooser.
        intent.component = ComponentName(packageName, option.appClass)

        startActivity(intent)
        dismiss()
    }

    private fun openNativeChooser() {
        // ExternalShare with no package is tracked with the platform "more".
        trackShare(ShareSuccess.ExternalShare())

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, sharedItem.getShareMessage(requireContext()))
        intent.type = MimeType.TextPlain.value
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
        dismiss()
    }

    private fun needsMediaUriToShare(sharingChoice: SharingChoice): Boolean {
        // Only photo experiences ever need a URI; every other item answers false.
        if (!isImageContent()) return false
        return sharedItem is SharedItem.Experience && !sharedItem.experience.isCarousel() && sharingChoice.option?.mimeType != MimeType.TextPlain
    }

    private fun isMediaContent() = isImageContent() || isVideoContent()
    private fun isImageContent() = sharedItem is SharedItem.Experience && sharedItem.experience.getType() == ExperienceType.PHOTO
    private fun isVideoContent() = sharedItem is SharedItem.Experience && sharedItem.experience.getType() == ExperienceType.VIDEO

    /**
     * Maps each success to an analytics option and platform before building the event from
     * sharedItem.
     */
    private fun trackShare(shareSuccess: ShareSuccess) {
        val option = when (shareSuccess) {
            is ShareSuccess.InternalShare -> {
                when (val conversation = shareSuccess.item.conversation) {
                    is Conversation.Channel -> SharingOption.CHANNEL
                    is Conversation.Suggestion -> null
                    is Conversation.Thread -> if (conversation.participants.size > 2) SharingOption.GROUP_THREAD else SharingOption.SINGLE_THREAD
                }
            }
            is ShareSuccess.ExternalShare -> SharingOption.EXTERNAL
            ShareSuccess.LinkCopied -> SharingOption.EXTERNAL
            ShareSuccess.DirectRepost -> SharingOption.FEED
            ShareSuccess.QuoteRepost -> SharingOption.FEED
        }
        val platform = when (shareSuccess) {
            is ShareSuccess.ExternalShare -> shareSuccess.appPackage ?: "more"
            is ShareSuccess.InternalShare -> null
            ShareSuccess.DirectRepost -> null
            ShareSuccess.LinkCopied -> "copy"
            ShareSuccess.QuoteRepost -> null
        }

        // The source passed to the constructor is forwarded, or null when none was given.
        val data = sharedItem.getTrackEvent(source, option, platform)
        Injector.getAppComponent().provideSegmentManager().trackItem(data)
    }
}
