/*
 * Holds one app-wide Boolean flag, observable through LiveData and starting as false.
 */
package org.solvoto.app.clean.presentation

import androidx.lifecycle.MutableLiveData

object PostJustCreated : MutableLiveData<Boolean>(false)
