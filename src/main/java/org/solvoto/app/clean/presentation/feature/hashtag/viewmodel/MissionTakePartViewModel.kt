/*
 * Adds nothing to BaseViewModel; all behaviour comes from the base class.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel

class MissionTakePartViewModel : BaseViewModel() {}
