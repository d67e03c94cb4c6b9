/*
 * Shows a bottom sheet about a followed person, with their picture, name, optional role,
 * organization and locality, plus the hashtags and channels they have that the current user lacks.
 * onViewCreated fills the static views and builds the hashtag chips at once. It builds the channel
 * cards either right away or, when the user has no channel list, after reloading the user by slug.
 * Network work runs through RxJava on the io scheduler with results delivered on the main thread,
 * and every subscription sits in one CompositeDisposable that onDestroy disposes. The companion
 * entry point shows the sheet only for users whose type is "person".
 */
package org.solvoto.app.rx.domain.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.R
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.rx.domain.profile.adapter.ChannelOverviewListAdapter
import org.solvoto.app.rx.domain.profile.data.UserRepository
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

/**
 * user is a var so fetchUser can swap in the reloaded person; later reads in setupGroups and in
 * the click listeners then see the reloaded object, not the one passed in.
 */
class UserFollowedBottomSheetFragment(var user: UserAbstract = Person().apply { channelId = emptyList() }) :
    BottomSheetDialogFragment() {

    // Holds the subscriptions from both setupGroups and fetchUser, so disposing it in onDestroy
    // stops results from arriving after the fragment is gone.
    val dispose = CompositeDisposable()
    val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()
    // Assigned in onViewCreated before setupGroups can run; the channel subscriber writes into
    // adapter.data, so it depends on that order.
    lateinit var adapter: ChannelOverviewListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager (rotation, process restore), the sheet has lost its
        // user (the default above stands in for it), so it closes unseen.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_user_followed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UserAbstract.setPictureIntoImageView(
            requireContext(),
            user,
            requireView().findViewById<ImageView>(R.id.iv_profile_pic)
        )

        requireView().findViewById<TextView>(R.id.tv_user_name).apply {
            text = user.displayName
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_user_details).setOnClickListener {
            this.dismiss()
            // Dismisses first, then opens the profile of whatever user holds at click time.
            GwActivityStarter.activityProfile(requireContext(), this.user, "")
        }

        (user as Person).role?.let {
            // The cast makes any UserAbstract that is not a Person throw ClassCastException here;
            // the role only shows when it is non-null and non-empty, otherwise the view keeps its
            // layout visibility.
            if (it.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_user_job_title).apply {
                    text = it
                    visibility = View.VISIBLE
                }
            }
        }
        (user as Person).organizationName?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_user_company).apply {
                    text = it
                    visibility = View.VISIBLE
                }
            }
        }

        // Unlike role and company, locality is shown whenever location is non-null, even if
        // localityDisplay is empty.
        user.location?.let {
            requireView().findViewById<TextView>(R.id.tv_user_address).apply {
                text = it.localityDisplay
                visibility = View.VISIBLE
            }
        }


        requireView().findViewById<RecyclerView>(R.id.rv_groups).let {
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // Starts with an empty list that setupGroups fills later; tapping an item opens that
        // channel's messenger by slug, tagged "follow_card".
        adapter = ChannelOverviewListAdapter(ArrayList(), { slug ->
            GwMessengerActivityStarter.activityMessengerChannelWithSlug(
                requireContext(),
                slug,
                null,
                "follow_card"
            )
        })
        requireView().findViewById<RecyclerView>(R.id.rv_groups)
            .setAdapter(adapter)

        setupInterests()
        // A null channelId means the object lacks its channel list, so the full user is fetched
        // first. The default user has an empty list and goes straight to setupGroups, which then
        // shows nothing.
        if (user.channelId != null) {
            setupGroups()
        } else {
            fetchUser {
                setupGroups()
            }
        }

        // Reads user when tapped, so after fetchUser the thread opens with the reloaded person.
        requireView().findViewById<FloatingActionButton>(R.id.fab_message).apply {
            setOnClickListener {
                GwMessengerActivityStarter.activityMessengerThread(
                    requireContext(), null, null,
                    user
                )
            }
        }
    }


    // Keeps the user's interests that the current user lacks, in the user's order, capped at 15;
    // e.g. user [a, b, c] against current [b] gives [a, c]. Each call appends chips to the group
    // without clearing it first.
    fun setupInterests() {
        // user interest - current user interst
        val interests =
            user.interests.minus(currentUser.person.interests.map { it }).take(15)
        Timber.d("current user list => ${currentUser.person.interests} \n follwed list=> ${user.interests} \ndifference => $interests")

        // With nothing new to suggest, the whole hashtag section is hidden.
        if (interests.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_discover_hashtags).setVisibility(View.GONE)
        } else {
            requireView().findViewById<TextView>(R.id.tv_discover_user_ht).apply {
                text =
                    String.format(getString(R.string.discover_user_hashtags), user.displayName)
            }
            interests.forEach { ht ->
                val chip = LayoutInflater
                    .from(requireContext())
                    .inflate(
                        R.layout.chip_item_view_semibold,
                        requireView().findViewById<ChipGroup>(R.id.chipgroup_hashtags),
                        false
                    ) as Chip
                chip.text = "#$ht"
                chip.isClickable = false
                chip.isCheckable = false
                chip.setOnClickListener {
                    GwActivityStarter.startHashtagPage(requireActivity(), ht, Source.ProfileFollowing)
                }
                requireView().findViewById<ChipGroup>(R.id.chipgroup_hashtags).addView(chip)
            }
        }
    }

    // Same difference rule as setupInterests but on channel ids, capped at 8. An empty result
    // returns before any request, leaving the groups section at its layout visibility.
    fun setupGroups() {
        val channels =
            user.channelId.minus(currentUser.person.channelId).take(8)
        Timber.d("current user list => ${currentUser.person.channelId} \n follwed list=> ${user.channelId} \ndifference =>$channels")

        if (channels.isEmpty()) return
        // The client is looked up on every call rather than kept in a field.
        val rxChannelClient = Injector.getConnectedComponent().provideUserChannelRxClient()
        dispose.add(rxChannelClient.fetchChannelOverview(channels)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->

                if (activity != null && activity!!.isFinishing) {
                    // The host activity is closing, so the result is dropped instead of touching
                    // views.
                    return@subscribe
                } else {
                    Timber.d("data=>$data")
                    // Clearing before adding replaces the list, so a repeated call does not pile
                    // up duplicate cards.
                    adapter.data.clear()
                    adapter.data.addAll(data)

                    // The section is only made visible once channel data has arrived.
                    requireView().findViewById<LinearLayout>(R.id.ll_discover_groups).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_discover_user_groups).apply {
                        text =
                            String.format(
                                getString(R.string.discover_user_channels),
                                user.displayName
                            )
                    }
                    adapter.notifyDataSetChanged()
                }
            }, { Timber.e(it) }))
    }


    // Loads the user by slug, replaces user with the result and then runs onNext on the main
    // thread; on error it only logs, so onNext never runs and the groups section stays hidden.
    fun fetchUser(onNext: () -> Unit) {
        val connectedRepository: UserRepository =
            Injector.getConnectedComponent().provideConnectedEnvironment().userRepository()

        dispose.add(
            connectedRepository.getUserInformation(user.slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ person ->
                    user = person
                    onNext.invoke()
                }, { Timber.e(it) }))
    }


    override fun onDestroy() {
        super.onDestroy()
        // This also cancels requests still in flight; a CompositeDisposable that is already
        // disposed disposes anything added to it later straight away.
        dispose.dispose()
    }

    // style for the bottom sheet
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }


    companion object {

        /**
         * displays the bottom sheet only for users of type "person"
         */

        fun displayFollowBottomSheet(fragmentManger: FragmentManager, person: UserAbstract) {
            if (person.type != "person") {
                return
            }
            // The person goes in through the constructor, not the arguments Bundle, which is why a
            // recreated instance is dismissed in onCreate.
            UserFollowedBottomSheetFragment(person).show(fragmentManger, "")
        }
    }

}
