/*
 * Runs Google Sign-In from a fragment through the AndroidX activity-result API. The constructor
 * builds a sign-in client that requests an ID token for the server client id plus the email, and
 * registers a launcher whose callback turns the returned intent into an account; launchAuth only
 * starts that client's sign-in intent. requireContext and requireActivity throw unless the
 * fragment is attached, so the instance must be built after attachment yet early enough for
 * registerForActivityResult to be allowed.
 */
package org.solvoto.app.clean_feature.authentication.presentation.social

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

/**
 * Handles Google login
 */
class GoogleAuthManager(fragment: Fragment, onResult: (GoogleSignInAccount?) -> Unit) {

    private var googleSignInClient: GoogleSignInClient
    private val googleSignInLauncher: ActivityResultLauncher<Intent>

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(fragment.requireContext().getString(R.string.server_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(fragment.requireActivity(), gso)
        googleSignInLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // Reading result on the task throws when sign-in failed; the catch logs that
                    // and turns it into onResult(null).
                    val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).result
                    onResult(account)
                } catch (e: Exception) {
                    Timber.e(e)
                    onResult(null)
                }
            }
        }
    }

    /**
     * Launch the Google auth activity
     */
    fun launchAuth() {
        googleSignInLauncher.launch(googleSignInClient.signInIntent)
    }

}
