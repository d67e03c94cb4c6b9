/*
 * A fragment that lists changemakers in a vertical RecyclerView, lets the user select which ones
 * to follow, and forwards skip, select-all and follow taps to the view model. All list and
 * selection state lives in the view model's LiveData, and the fragment only renders it.
 * changeMakers fills the adapter, and selectedChangemakers sets the follow button and the
 * select-all label. displayUi reveals the skip button, the list and the bottom bar, and showLoader
 * shows or hides a modal loader. onViewCreated builds the adapter before it registers the
 * observers.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

import org.solvoto.app.R
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment
import org.solvoto.app.rx.domain.people.onboarding.adapters.PeopleOnboardingChangemakerAdapter
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingFollowChangeMakerViewModel
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment

@RequiresFragmentViewModel(PeopleOnboardingFollowChangeMakerViewModel::class)
class PeopleOnboardingChangeMakerFollow :
    BaseOnboardingFragment<PeopleOnboardingFollowChangeMakerViewModel>() {

    companion object {
        fun newInstance(onboardingVersion: String, tab: String): PeopleOnboardingChangeMakerFollow {
            val fragment =
                PeopleOnboardingChangeMakerFollow()
            val args = Bundle()
            args.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab)
            args.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in setupRecyclerView. The changeMakers observer needs it, so it must exist
     * before that observer can deliver data.
     */
    private lateinit var adapter: PeopleOnboardingChangemakerAdapter
    lateinit var btnSkip: TextView
    lateinit var btnSelectAll: TextView
    lateinit var btnCta: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var onboardingBottomView: View

    /**
     * One lazily created loader is reused for every show and hide, so showDialog can check whether
     * it is added or visible.
     */
    val dialogFragment: LoaderModalDialogFragment by lazy { LoaderModalDialogFragment.newInstance() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val themedInflater = setTheme(inflater, R.style.AppTheme)
        val root = themedInflater
            .inflate(R.layout.fragment_people_onboarding_follow_invite_changemaker, container, false)
        recyclerView = root.findViewById(R.id.people_follow_onboarding_rv)
        btnSkip = root.findViewById(R.id.people_follow_onboarding_skip)
        btnSelectAll = root.findViewById(R.id.onboarding_left_button)
        btnCta = root.findViewById(R.id.onboarding_right_button)
        onboardingBottomView = root.findViewById(R.id.onboarding_bottom_view)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // Each button's clicks are bound to the lifecycle and throttled to the first click in
        // every 300 ms window. For example, taps at 0, 100 and 350 ms reach the view model at 0
        // and 350 only.
        btnSkip.clicks()
            .compose(bindToLifecycle())
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModel.inputs.onSkipClicked()
            }

        btnSelectAll.clicks()
            .compose(bindToLifecycle())
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModel.inputs.onSelectAllClicked()
            }

        btnCta.clicks()
            .compose(bindToLifecycle())
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModel.inputs.onCtaBtnClicked()
            }

        viewModel.changeMakers.observe(viewLifecycleOwner){
            adapter.takeData(it)
        }

        // The select-all label changes only at the two extremes. With 5 changemakers, selecting
        // all 5 shows the unselect text. Dropping to 3 keeps that text until the selection reaches
        // 0. If the list is empty and the selection is empty, both checks match, and the
        // select-all text wins because it is applied last.
        viewModel.selectedChangemakers.observe(viewLifecycleOwner){
            modifyCta(it.size)

            if (it.size == viewModel.changeMakers.value?.size){
                btnSelectAll.text = getString(R.string.unselect_all)
            }

            if (it.size == 0){
                btnSelectAll.text = getString(R.string.person_tab_invite_select_all)
            }
        }

        viewModel.displayUi.observe(viewLifecycleOwner){
            displayUi()
        }

        viewModel.showLoader.observe(viewLifecycleOwner){
            showDialog(it)
        }
    }

    private fun setupRecyclerView() {
        // The view model's inputs must implement the adapter's Delegate, or this cast throws a
        // ClassCastException.
        adapter = PeopleOnboardingChangemakerAdapter(context, viewModel.inputs as PeopleOnboardingChangemakerAdapter.Delegate, this.activity)
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        recyclerView.adapter = adapter
    }

    /**
     * Only makes the views visible. Nothing in this fragment hides them again.
     */
    private fun displayUi(){
        btnSkip.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        onboardingBottomView.visibility = View.VISIBLE
    }

    /**
     * A positive count enables the button and fills the count into the format string; 3 selected
     * gives that string with 3. A count of 0 disables the button and shows the plain follow label.
     * Both branches need the fragment to be attached, because of context!!.
     */
    private fun modifyCta(size : Int){
        if (size > 0){
            btnCta.isEnabled = true
            var contactBtnText = context!!.getString(R.string.person_tab_onboarding_follow_count)
            contactBtnText = java.lang.String.format(contactBtnText, size)
            btnCta.text = contactBtnText
        }else{
            btnCta.isEnabled = false
            btnCta.text = context!!.getString(R.string.follow)
        }
    }

    private fun showDialog(show: Boolean){
        if(show){
            // The loader is added at once, and one that is already added is not shown again, so
            // the single instance is not shown twice.
            if (!dialogFragment.isAdded){
                dialogFragment.showNow(childFragmentManager, "dialog_loader_people");
            }

        }else{
            // Dismisses only a loader that is currently visible. One that is added but not yet
            // visible is left as it is.
            if (dialogFragment != null && dialogFragment.isVisible) {
                dialogFragment.dismiss()
            }
        }
    }
}
