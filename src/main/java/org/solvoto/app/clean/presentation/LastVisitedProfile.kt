/*
 * Holds one app-wide nullable Long, observable through LiveData and starting as null.
 */
package org.solvoto.app.clean.presentation

import androidx.lifecycle.MutableLiveData

object LastVisitedProfile : MutableLiveData<Long?>(null)
