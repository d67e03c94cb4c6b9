/*
 * One shared MutableLiveData whose Unit values signal events without any payload.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import androidx.lifecycle.MutableLiveData

object WalletUpdateLiveData : MutableLiveData<Unit>() {}
