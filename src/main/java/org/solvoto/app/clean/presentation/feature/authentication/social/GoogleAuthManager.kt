/*
 * Runs Google Sign-In from a fragment and passes the signed-in account, or null, to onResult. The
 * init block builds the client and registers the activity-result launcher; launchAuth then starts
 * the client's sign-in intent through that launcher.
 */
package org.solvoto.app.clean.presentation.feature.authentication.social

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.solvoto.app.R
import timber.log.Timber

class GoogleAuthManager(fragment: Fragment, onResult: (GoogleSignInAccount?) -> Unit) {

    private var googleSignInClient: GoogleSignInClient
    private val googleSignInLauncher: ActivityResultLauncher<Intent>

    init {

        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(fragment.requireContext().getString(R.string.server_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(fragment.requireActivity(), googleSignInOptions)

        // registerForActivityResult has to be called before the fragment is created, so this
        // manager must be constructed early in the fragment's life.
        googleSignInLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    try {
                        // getResult throws when the sign-in task failed; the catch turns that
                        // failure into a null result.
                        onResult(GoogleSignIn.getSignedInAccountFromIntent(it.data).getResult())
                    } catch (exception: Exception) {
                        Timber.e(exception)
                        onResult(null)
                    }
                }
            }

    }

    fun launchAuth() {
        googleSignInLauncher.launch(googleSignInClient.signInIntent)
    }

}
