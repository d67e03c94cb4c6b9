/*
 * Backs the edit-repost screen, keeping a list of mentioned users and sending the edited quote
 * repost through the update use case in viewModelScope. On success it stores the returned entry
 * through the save use case and then publishes success. Each outcome replaces the whole State, and
 * the UI sees results only through the state flow.
 */
package org.solvoto.app.clean.presentation.feature.share.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.solvoto.app.clean.domain.usecase.feature.editpost.UpdateExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveReelExperienceUseCase
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector

class EditRepostViewModel(
  private val updateExperienceUseCase: UpdateExperienceUseCase,
  private val saveReelExperienceUseCase: SaveReelExperienceUseCase
) : BaseViewModel() {

  private val _state = MutableStateFlow(State())
  val state: StateFlow<State> get() = _state

  val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()

  /**
   * editRepost passes this list to the update as it stands at call time. Duplicates are allowed,
   * and remove drops only the first match.
   */
  val mentionedUsers = mutableListOf<UserAbstract>()

  fun addMentionedUser(user: UserAbstract) {
    mentionedUsers.add(user)
  }

  fun deleteMentionedUser(user: UserAbstract) {
    mentionedUsers.remove(user)
  }

  fun editRepost(
    experience: GwExperienceEntry,
    newBody: String?,
    context: String?
  ) {
    viewModelScope.launch {

      val useCase = updateExperienceUseCase(
        source = context,
        experience = experience,
        category = "quote_repost",
        body = newBody,
        mentionedUsers = mentionedUsers
      )

      useCase.apply {
        // There is no loading state, so the state keeps its old value until the use case returns.
        // A failure sets the error, with success false.
        when (this) {

          is BaseResponse.Failure ->
            _state.value = State(
              error = EditRepostError.GeneralError(
                throwable
              )
            )

          is BaseResponse.Success -> {
            // The success data must be a GwExperienceEntry or the cast throws. Success is
            // published only after this save returns.
            saveReelExperienceUseCase.invoke(
              data as GwExperienceEntry
            )
            _state.value = State(
              success = true
            )
          }
        }
      }

    }
  }

  data class State(
    val error: EditRepostError? = null,
    val success: Boolean = false
  )

  /**
   * The base class does not keep the throwable; GeneralError exposes it through its own property.
   */
  sealed class EditRepostError(throwable: Throwable) {
    data class GeneralError(val throwable: Throwable) : EditRepostError(throwable)
  }

}
