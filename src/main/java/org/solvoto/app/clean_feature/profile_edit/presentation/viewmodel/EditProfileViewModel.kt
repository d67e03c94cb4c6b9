/*
 * Holds the edit-profile screen state. It seeds the about-me fields and the education and English
 * levels from the injector's current user, and loads work, education and skills on the IO
 * dispatcher. Edited fields are collected in a set until updateProfile sends them in one request.
 * Three StateFlows carry screen state, a shared flow carries navigation and a channel carries
 * update errors. Deleting an entry reloads all three experience lists afterwards.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase
import org.solvoto.app.clean.domain.usecase.feature.work.GetOwnWorkUseCase
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.getEducationLevel
import org.solvoto.app.clean_feature.common.domain.model.getEnglishLevel
import org.solvoto.app.clean_feature.common.domain.model.getGender
import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteEducationUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteJobUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.tools.dagger.Injector

class EditProfileViewModel(
    private val updateUserUseCase: UpdateUserUseCase,
    private val updateProfilePictureUseCase: UpdateProfilePictureUseCase,
    private val getNationalitiesUseCase: GetNationalitiesUseCase,
    private val getOwnWorkUseCase: GetOwnWorkUseCase,
    private val getSkillUseCase: GetSkillUseCase,
    private val getOwnEducationUseCase: GetOwnEducationUseCase,
    private val deleteJobUseCase: DeleteJobUseCase,
    private val deleteEducationUseCase: DeleteEducationUseCase,
    private val removeSkillUseCase: RemoveSkillUseCase,
    private val segmentManager: SegmentManager
) : ViewModel() {

    /**
     * With no replay configured, a destination emitted while nothing is collecting is dropped
     * rather than queued.
     */
    private val _navigateToScreen = MutableSharedFlow<Destination>()
    val navigateToScreen: SharedFlow<Destination>
        get() = _navigateToScreen

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    private val _experienceUiState = MutableStateFlow(ExperienceUiState())
    val experienceUiState: StateFlow<ExperienceUiState> = _experienceUiState

    private val _aboutMeFields = MutableStateFlow<List<ProfileFieldUi<*>>>(emptyList())
    val aboutMeFields: StateFlow<List<ProfileFieldUi<*>>> = _aboutMeFields

    // TODO WE SHOULD IMPROVE THIS PART OF THE APP: SHOULD CENTRALIZE THIS TO ONE PLACE - JUST HANDLE IT STATEFLOW STYLE
    private val _error = Channel<DomainError.AuthError>()
    /**
     * The channel uses the default rendezvous capacity, so send in updateProfile suspends until a
     * collector takes the error, and each error reaches only one collector.
     */
    val error: Flow<DomainError.AuthError> = _error.receiveAsFlow()

    /**
     * Holds at most one field per ProfileFieldUi subclass, because onFieldEdited removes any entry
     * of the same runtime class before adding the new one.
     */
    private val fieldsToUpdate = mutableSetOf<ProfileFieldUi<*>>()

    init {
        // If there is no current user or person, the fields are never seeded and aboutMeFields
        // stays empty, but experiences still load below.
        Injector.getAppComponent()?.provideCurrentUser()?.person?.let { initialPerson ->
            loadData(initialPerson)
        }
        loadExperiences()
    }

    fun loadExperiences() {
        viewModelScope.launch(Dispatchers.IO) {
            // The three lookups run one after another in the same coroutine, and the state is
            // updated once with all of their results.
            val workExperiences = getOwnWorkUseCase.invoke()
            val educationExperiences = getOwnEducationUseCase.invoke()
            val skills = getSkillUseCase.invoke(Injector.getUserId()).skills
            _experienceUiState.updateCopy {
                copy(
                    workExperiences = workExperiences.sortedByDescending { workExperience -> workExperience.startDate },
                    skills = skills,
                    education = educationExperiences.sortedByDescending { educationExperience -> educationExperience.startDate }
                )
            }
        }
    }

    private fun loadData(initialPerson: Person) {
        // The seven fields are in a fixed order. Nationality starts as null because its value
        // needs the nationality list, which loadNationalities fills in later.
        _aboutMeFields.value = listOf(
            ProfileFieldUi.Picture(initialPerson.pictureName),
            ProfileFieldUi.FirstName(initialPerson.firstName),
            ProfileFieldUi.LastName(initialPerson.lastName),
            ProfileFieldUi.AboutMe(initialPerson.about),
            ProfileFieldUi.Nationality(null),
            ProfileFieldUi.Location(initialPerson.location),
            ProfileFieldUi.Gender(getGender(initialPerson.gender))
        )
        // Only the two level fields are set here. The experience lists are left for
        // loadExperiences to fill.
        _experienceUiState.updateCopy {
            copy(
                educationLevel = ProfileFieldUi.EducationLevel(getEducationLevel(initialPerson.education)),
                englishLevel = ProfileFieldUi.EnglishLevel(getEnglishLevel(initialPerson.englishLevel))
            )
        }

        loadNationalities(initialPerson)
    }

    private fun loadNationalities(initialPerson: Person) {
        viewModelScope.launch(Dispatchers.IO) {
            val nationalities = getNationalitiesUseCase.invoke(Locale.getDefault())
            // Matches the person's nationality string against each entry's name. If nothing
            // matches, this is null and the field is set to Nationality(null).
            val userNationality = nationalities.firstOrNull { nationality ->
                nationality.name == initialPerson.nationality
            }
            val currentFields = _aboutMeFields.value
            val newFields = currentFields.toMutableList()
            // loadData always puts a Nationality field in the list, and edits only swap it for
            // another Nationality, so the index is found.
            newFields[newFields.indexOfFirst { it is ProfileFieldUi.Nationality }] =
                ProfileFieldUi.Nationality(userNationality)
            _aboutMeFields.value = newFields
        }
    }

    /**
     * The field is always recorded for the next updateProfile. With updateView false, the visible
     * state is left unchanged.
     */
    fun <T : Serializable> onFieldEdited(field: ProfileFieldUi<T>, updateView: Boolean) {
        _uiState.updateCopy {
            copy(loading = true)
        }
        // Comparison uses the runtime class, so editing FirstName to "Ann" and then to "Anna"
        // leaves only FirstName("Anna") in the set.
        fieldsToUpdate.removeAll { it.javaClass == field.javaClass }
        fieldsToUpdate.add(field)

        if (updateView) {
            when (field) {
                is ProfileFieldUi.EducationLevel -> {
                    _experienceUiState.updateCopy {
                        copy(educationLevel = field)
                    }
                }

                is ProfileFieldUi.EnglishLevel -> {
                    _experienceUiState.updateCopy {
                        copy(englishLevel = field)
                    }
                }

                else -> {
                    // Swaps in the field that has the same runtime class, so the list keeps its
                    // order and size.
                    _aboutMeFields.value = _aboutMeFields.value.map { if (it.javaClass == field.javaClass) field else it }
                }
            }
        }
    }

    fun updateProfile() {
        // Replaces the whole UiState, which also clears a success flag left by an earlier update.
        _uiState.value = UiState(loading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // All recorded fields go out in one call, each converted with toUserField.
            val response = updateUserUseCase.invoke(fieldsToUpdate.map { profileField -> profileField.toUserField() })
            _uiState.value = UiState(loading = false)
            // A failure whose throwable is not an AuthError is reported as GeneralUpdateError, so
            // the error flow only ever carries AuthError values.
            when (response) {
                is BaseResponse.Failure -> _error.send((response.throwable as? DomainError.AuthError)
                    ?: DomainError.AuthError.UpdateError.GeneralUpdateError())
                is BaseResponse.Success -> _uiState.updateCopy { copy(success = true) }
            }
        }
    }

    fun navigateToFieldSelector(destination: Destination) {
        viewModelScope.launch {
            _navigateToScreen.emit(destination)
        }
    }

    fun getUserImage(): String? {
        // Returns null when the fields have not been seeded or when the Picture value is not a
        // String.
        return _aboutMeFields.value.firstOrNull { it is ProfileFieldUi.Picture }?.value as? String
    }

    // TODO WE SHOULD USE DISPATCHER AND SAVE THE USER TO THE DB OR DATA STORE
    fun updateProfilePicture(file: File) {
        // Only a Success response records the new picture name as an edited field and shows it. A
        // failure leaves all state unchanged.
        viewModelScope.launch {
            val response = updateProfilePictureUseCase.invoke(file)
            if (response is BaseResponse.Success) {
                val updatedPerson = response.data
                onFieldEdited(ProfileFieldUi.Picture(updatedPerson.pictureName), updateView = true)
            }
        }
    }

    fun deleteJob(experience: GwWorkExperience) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reload is launched only after the delete call returns, so the refreshed lists
            // come after the deletion.
            deleteJobUseCase(experience)
            loadExperiences()
        }
    }

    fun deleteEducation(education: GwEducation) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteEducationUseCase(education)
            loadExperiences()
        }
    }

    fun removeSkill(skill: SkillInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // The skill is removed by its name only. The list is then reloaded the same way as
            // after a job or education delete.
            removeSkillUseCase.invokeSuspend(skill.name)
            loadExperiences()
        }
    }

    fun trackItem(item: TrackItem) {
        // Passes the item straight to SegmentManager, with no state change in this view model.
        segmentManager.trackItem(item)
    }
}
