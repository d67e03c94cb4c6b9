/*
 * Shows a bottom sheet about a user who was just followed. onCreate reads the user from the
 * arguments, injects dependencies and builds the view model. onViewCreated then requests the
 * user's skills, fills in the header and observes skillsInfo to fill a horizontal skill list.
 * Tapping the picture or the info opens the profile, and tapping a skill opens its hashtag page;
 * both dismiss the sheet first. The message button opens a messenger thread with the user, and
 * displayFollowBottomSheet shows the sheet only for users whose type is "person".
 */
package org.solvoto.app.clean.presentation.feature.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity
import org.solvoto.app.clean.presentation.feature.profile.adapter.SkillListAdapter
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserJustFollowedViewModel
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.BottomsheetUserFollowedBinding
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.tools.dagger.Injector

class UserFollowedBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate from the arguments written by newInstance, and null if the fragment was
     * created without them.
     */
    private var user: UserAbstract? = null
    private lateinit var viewModel: UserJustFollowedViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built at construction, so the click listener exists before any skills arrive.
     */
    private val skillsAdapter =
        SkillListAdapter(listener = {
            navigateToSkillPage(it)
        })

    lateinit var binding: BottomsheetUserFollowedBinding

    val currentUser = Injector.getAppComponent().provideCurrentUser()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        user = arguments?.getParcelable(USER_PARAM)
        viewModel = ViewModelProvider(this, viewModelFactory)[UserJustFollowedViewModel::class.java]

    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_user_followed,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The skills request is made only when both the user and its id are non-null, and its
        // result arrives later through skillsInfo.
        user?.getId()?.let { viewModel.getUserSkills(it) }
        // The user must be a Person here; a null user or another UserAbstract subtype makes this
        // cast throw.
        paintUserInfo(user as Person)

        // Each emission replaces the list and updates the visibility of the header and list.
        viewModel.skillsInfo.observe(this, {
            updateUserSkills(it)
        })

        binding.fabMessage.setOnClickListener {
            GwMessengerActivityStarter.activityMessengerThread(
                requireContext(),
                null,
                null,
                user
            )
        }

        binding.skillsRv.run {
            adapter = skillsAdapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun updateUserSkills(skillInfoList: SkillInfoList?) {
        // A null result hides both the header and the list, while a non-null but empty list keeps
        // the header visible.
        binding.skillsHeader.visible(skillInfoList != null)
        binding.skillsRv.visible(skillInfoList != null)
        // submitList(null) clears any skills shown earlier.
        skillsAdapter.submitList(skillInfoList?.skills)
    }

    /**
     * Each optional line (role, organization, locality) is shown only when its text is non-empty;
     * for example, a null or "" role hides the job title view.
     */
    private fun paintUserInfo(user: Person) {
        binding.ivProfilePic.run {
            setOnClickListener { navigateToUserDetails(user) }
            UserAbstract.setPictureIntoImageView(requireContext(), user, this)
        }
        binding.userInfo.setOnClickListener { navigateToUserDetails(user) }
        binding.tvUserName.text = user.displayName
        binding.tvUserJobTitle.run {
            text = user.role
            visible(user.role.isNullOrEmpty().not())
        }
        binding.tvUserCompany.run {
            text = user.organizationName
            visible(user.organizationName.isNullOrEmpty().not())
        }
        binding.tvUserAddress.run {
            text = user.location?.localityDisplay
            visible(user.location?.localityDisplay.isNullOrEmpty().not())
        }
    }

    /**
     * The sheet is dismissed before the profile screen starts, so it is not left open behind it.
     */
    private fun navigateToUserDetails(user: Person) {
        dismiss()
        GwActivityStarter.activityProfile(requireContext(), user, "")
    }

    private fun navigateToSkillPage(skill: SkillInfo) {
        dismiss()
        startActivity(
            HashtagActivity.getInstance(
                context = context,
                hashtag = skill.name,
                source = Source.UserFollowedBottomSheet
            )
        )
    }

    companion object {
        const val USER_PARAM = "user"

        /**
         * The user is passed through the arguments bundle, so the framework restores it when it
         * recreates the fragment.
         */
        fun newInstance(user: UserAbstract): UserFollowedBottomSheetFragment {
            val fragment = UserFollowedBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(USER_PARAM, user)
            fragment.arguments = args
            return fragment
        }

        fun displayFollowBottomSheet(
            fragmentManger: FragmentManager,
            person: UserAbstract
        ) {
            // Any user whose type is not exactly "person" returns here, so no sheet is shown for
            // it.
            if (person.type != "person") return
            newInstance(person).show(fragmentManger, "")
        }
    }
}
