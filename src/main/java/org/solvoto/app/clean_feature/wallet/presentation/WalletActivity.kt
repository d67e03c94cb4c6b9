/*
 * Hosts the wallet screens in a navigation host and turns the view model's result streams into
 * dialogs and navigation. onCreate builds the view, injects the factory and gets WalletViewModel.
 * It then copies the launch extras (source, pending transaction id, FAQ flag) into the view model
 * before collecting the success and error streams. Success events either open the support chat or
 * show a confirmation whose button pops the back stack, and errors show a dismiss-only dialog.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.DomainSuccess
import org.solvoto.app.clean.domain.model.DomainSuccess.WalletSuccess.MessageSent
import org.solvoto.app.clean.domain.model.DomainSuccess.WalletSuccess.PaymentMethodUpdateSuccess
import org.solvoto.app.clean.domain.model.DomainSuccess.WalletSuccess.WithdrawalSuccess
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.getLong
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.databinding.ActivityWalletBinding
import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity
import org.solvoto.app.rx.tools.AlertUtils

class WalletActivity : AppCompatActivity() {
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  /**
   * Public and assigned in onCreate; being lateinit, any read before then throws.
   */
  lateinit var viewModel: WalletViewModel
  private lateinit var binding: ActivityWalletBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityWalletBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Injection must happen before the next line, because reading the lateinit viewModelFactory
    // uninjected throws.
    AndroidInjection.inject(this)
    viewModel = ViewModelProvider(this, viewModelFactory).get(WalletViewModel::class.java)

    (intent.getSerializableExtra(SOURCE) as? Source)?.let {
      viewModel.source = it
    }

    // A value of -1 is taken to mean no id, so pendingTransactionId is only set when a real id was
    // passed.
    val transactionId = intent.getLong(TRANSACTION_ID)
    if (transactionId != -1L)
      viewModel.pendingTransactionId = transactionId

    // Stays false for intents from newInstance or newInstanceTransactionId, which never put this
    // flag.
    viewModel.openFAQ = intent.getBooleanExtra(FAQ, false)

    // Results from the view model reach the user only through these two handlers.
    launchAndCollect(viewModel.walletSuccess) { onSuccess(it) }
    launchAndCollect(viewModel.walletError) { showErrorDialog(it) }
  }

  /**
   * Each when matches the same two events, so title, body, button and action always agree. A
   * MessageSent event opens the chat, and its dialog gets null texts and stays hidden because
   * showDialog is false.
   */
  private fun onSuccess(event: DomainSuccess.WalletSuccess) {
    if (event is MessageSent) goToSupportChat(event)
    val title = when (event) {
      PaymentMethodUpdateSuccess -> getString(R.string.payment_info_saved)
      WithdrawalSuccess -> getString(R.string.withdraw_success_title)
      else -> null
    }
    val body = when (event) {
      PaymentMethodUpdateSuccess -> getString(R.string.payment_info_saved_body)
      WithdrawalSuccess -> getString(R.string.withdraw_success_description)
      else -> null
    }
    val posBtText = when (event) {
      PaymentMethodUpdateSuccess -> getString(R.string.confirm)
      WithdrawalSuccess -> getString(R.string.got_it)
      else -> null
    }
    val posAction: ((Dialog) -> Unit)? = when (event) {
      PaymentMethodUpdateSuccess -> { dialog: Dialog ->
        dialog.dismiss()
        goBack()
      }
      WithdrawalSuccess -> { dialog: Dialog ->
        dialog.dismiss()
        // Pops back to walletMainFragment but keeps it, so after a withdrawal the user lands on
        // the wallet's main screen whatever was stacked above it.
        binding.navHostFragment.findNavController().popBackStack(R.id.walletMainFragment, false)
      }
      else -> null
    }
    val isGWTheme =
      event != PaymentMethodUpdateSuccess && event != WithdrawalSuccess
    val showDialog = event == PaymentMethodUpdateSuccess || event == WithdrawalSuccess
    AlertUtils.createAlertDialog(
      this, title, body, posBtText, null, posAction, null, isGWTheme
    ).apply {
      if (showDialog) show()
    }
  }

  /**
   * The thread object carries only the event's thread id, and FLAG_ACTIVITY_NEW_TASK is added
   * before starting the messenger.
   */
  private fun goToSupportChat(event: MessageSent) {
    startActivity(
      ThreadMessengerActivity
        .newInstance(this, GWThread().apply { _id = event.threadId })
        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    )
  }

  /**
   * Removes only the top destination of the wallet's navigation graph.
   */
  private fun goBack() {
    binding.navHostFragment.findNavController().popBackStack()
  }

  /**
   * The title is dropped when the error has no title resource, while the message is always
   * resolved; the single button only dismisses.
   */
  private fun showErrorDialog(error: DomainError.WalletError) {
    AlertUtils.createAlertDialog(
      this,
      error.getErrorTitle()?.let { getString(it) },
      getString(error.getErrorMessage()),
      getString(R.string.ok),
      null,
      { dialog: Dialog -> dialog.dismiss() },
      null
    ).show()
  }

  companion object {
    /**
     * These keys link the builders below to the reads in onCreate, so a key changed in one place
     * breaks the other.
     */
    private const val SOURCE = "source"
    private const val TRANSACTION_ID = "transaction_id"
    private const val FAQ = "faq"

    @JvmStatic
    fun newInstance(context: Context, source: Source): Intent {
      val intent = Intent(context, WalletActivity::class.java)
      intent.putExtra(SOURCE, source)
      return intent
    }

    @JvmStatic
    fun newInstanceTransactionId(context: Context, transactionId: Long, source: Source): Intent {
      val intent = Intent(context, WalletActivity::class.java)
      intent.putExtra(SOURCE, source)
      intent.putExtra(TRANSACTION_ID, transactionId)
      return intent
    }

    @JvmStatic
    fun newInstanceFaq(context: Context, source: Source): Intent {
      val intent = Intent(context, WalletActivity::class.java)
      intent.putExtra(FAQ, true)
      intent.putExtra(SOURCE, source)
      return intent
    }
  }
}
