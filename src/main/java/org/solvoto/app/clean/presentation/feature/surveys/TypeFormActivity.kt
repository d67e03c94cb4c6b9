/*
 * Shows a web survey in a WebView and keeps the activity in step with SurveysViewModel.
 * getInstance builds the intent carrying the survey address with appendUserId applied, and
 * onCreate hands that address to the model. From then on the activity redraws from the model's
 * uiState stream: a loading view until ready, then the page, and a blocking dialog when the survey
 * cannot be answered. The WebView client reports page starts and completion back to the model. The
 * chrome client routes upload requests through a content picker and answers them through the
 * stored callback.
 */
package org.solvoto.app.clean.presentation.feature.surveys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isTypeform
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.appendUserId
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.setTransparentStatusBar
import org.solvoto.app.clean.presentation.util.extension.showBelowStatusBar
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ActivityTypeformBinding
import org.solvoto.app.rx.tools.AlertUtils
import timber.log.Timber

class TypeFormActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate only after injection, so reading it earlier throws.
     */
    lateinit var viewModel: SurveysViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityTypeformBinding

    /**
     * Upload callback waiting on the picker, set by onShowFileChooser and cleared once the picker
     * result has answered it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Belongs to this activity instance and is not saved, so a recreated activity with a new
     * WebView loads the page again even when the model already reports started.
     */
    private var surveyLoadedInWebView = false

    /**
     * Not cancelable, so the only way out is the button, which also closes the activity.
     */
    private val alreadyAnsweredDialog: AlertDialog by lazy {
        AlertUtils.createAlertDialog(
            this,
            title = getString(R.string.survey_already_aced_title),
            description = getString(R.string.survey_already_aced_message),
            onPositiveLabel = getString(R.string.got_it),
            onPositiveClick = {
                it.dismiss()
                finish()
            },
            cancelable = false
        )
    }

    /**
     * Stay only dismisses the dialog, while Leave dismisses it and finishes the activity.
     */
    private val closeDialog: AlertDialog by lazy {
        AlertUtils.createAlertDialog(
            this,
            title = getString(R.string.leave_survey_title),
            description = getString(R.string.leave_survey_message),
            onPositiveLabel = getString(R.string.stay),
            onNegativeLabel = getString(R.string.leave),
            onPositiveClick = {
                it.dismiss()
            },
            onNegativeClick = {
                it.dismiss()
                finish()
            }
        )
    }

    /**
     * A null Uri means the picker was left without a choice, and it is passed on as null to cancel
     * the upload. Clearing the field afterwards keeps a later result from reaching a callback that
     * was already answered.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { it: Uri? ->
        filePathCallback?.apply {
            if (it != null) {
                this.onReceiveValue(arrayOf(it))
            } else {
                this.onReceiveValue(null)
            }
            filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTypeformBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setTransparentStatusBar()
        binding.root.showBelowStatusBar()
        AndroidInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SurveysViewModel::class.java)

        // Collection starts before setSurveyUrl, so the state that call produces reaches
        // updateView.
        launchAndCollect(viewModel.uiState) { updateView(it) }

        // Without the extra the activity finishes at once and the model never receives an address.
        when (val url = intent.getStringExtra(URL_PARAM)) {
            null -> {
                finish()
            }
            else -> {
                viewModel.setSurveyUrl(url)
            }
        }

        binding.toolbar.btnClose.setOnClickListener {
            // Any exception while reading or checking the current address is logged, and the
            // button then does nothing.
            try {
                val url = Uri.parse(binding.webView.url)

                // Only a page that passes isTypeform asks for confirmation, and any other page
                // closes directly.
                if (url.isTypeform()) {
                    showCloseConfirmationDialog()
                } else {
                    finish()
                }
            } catch (e: Exception) {
                Timber.d("Invalid uri")
            }
        }
    }

    private fun updateView(uiState: SurveysUiState) {
        binding.loading.visible(!uiState.ready)
        if (!uiState.ready) {
            return
        }
        // Loads the survey until it is marked started, which happens in onPageStarted, and once
        // in each new WebView, so later state emissions do not reload the page.
        if (!uiState.started || !surveyLoadedInWebView) {
            openTypeForm(uiState.url)
            surveyLoadedInWebView = true
        }
        // showAlreadyAnsweredSurveyMessage skips showing when the dialog is already up, so
        // repeated emissions do not stack it.
        if (!uiState.canBeAnswered && uiState.mayDisplayWarningDialog) {
            showAlreadyAnsweredSurveyMessage()
        }
    }

    private fun showAlreadyAnsweredSurveyMessage() {
        if (!alreadyAnsweredDialog.isShowing) {
            alreadyAnsweredDialog.show()
        }
    }

    private fun showCloseConfirmationDialog() {
        if (!closeDialog.isShowing) {
            closeDialog.show()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openTypeForm(url: String) {
        val webView = binding.webView

        // These settings are applied again on each call of openTypeForm, together with fresh
        // clients.
        webView.settings.run {
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
        }

        webView.webViewClient =
            object : WebViewClient() {
                override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(webView, url, favicon)
                    // This runs for every page start, including later navigations, and it is what
                    // sets uiState.started.
                    viewModel.surveyStarted()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // The survey redirects to this address once it has been submitted
                    if (request?.url.toString().startsWith(SOLVOTO_REDIRECT_URL)) {
                        // Returning true keeps the WebView from loading the redirect page while
                        // the activity closes.
                        finish()
                        viewModel.onSurveyCompleted()
                        return true
                    }
                    val url = request?.url

                    // Leaving the Typeform address counts as completion, but the page is still
                    // loaded because the method returns false.
                    if (url != null && !url.isTypeform()) {
                        viewModel.onSurveyCompleted()
                    }

                    return false
                }
            }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A callback still pending is answered with null before it is replaced, so the
                // WebView is not left waiting on it.
                this@TypeFormActivity.filePathCallback?.onReceiveValue(null)
                this@TypeFormActivity.filePathCallback = filePathCallback

                // Any content type is accepted, and fileChooserParams is ignored. Returning true
                // tells the WebView the callback will be answered.
                fileChooserLauncher.launch("*/*")

                return true
            }
        }

        webView.loadUrl(url)
    }

    companion object {
        /**
         * Extra key shared by getInstance, which writes it, and onCreate, which reads it.
         */
        private const val URL_PARAM = "url_param"
        private const val SOLVOTO_REDIRECT_URL = "https://www.survey-redirect.example"

        /**
         * Callers should start the activity through this intent, since onCreate finishes when the
         * URL extra is missing.
         */
        fun getInstance(context: Context, uri: Uri): Intent =
            Intent(context, TypeFormActivity::class.java).apply {
                putExtra(URL_PARAM, uri.appendUserId().toString())
            }
    }
}
