/*
 * Shows the FAQ screen for a type given as a navigation argument. The argument string is turned
 * into an FAQType, and an unknown name pops back to the wallet main screen. For a known type, the
 * screen sets a terms link and reads a JSON list from Firebase Remote Config under that type's
 * key. It parses the list with Gson and gives it to FAQAdapter as a mutable list.
 */
package org.solvoto.app.clean.presentation.feature.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import dagger.android.support.AndroidSupportInjection
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.common.ToolbarItem
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.databinding.FragmentFAQBinding
import org.solvoto.app.extensions.openInChromeTab
import org.solvoto.app.tools.GwConfig
import javax.inject.Inject

class FAQFragment : Fragment() {

    private var _binding: FragmentFAQBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: WalletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModelFactory is read on the next line.
        AndroidSupportInjection.inject(this)

        // Scoped to the activity, so other fragments in the same activity share this instance.
        viewModel = ViewModelProvider(requireActivity(),viewModelFactory)
            .get(WalletViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFAQBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.addLeftItems(listOf(ToolbarItem.Back {findNavController().popBackStack() }))
        val args:FAQFragmentArgs by navArgs()
        // valueOf throws for any name that is not in FAQType; a lowercase "wallet" gives null
        // here.
        val questionType=try { FAQType.valueOf(args.type ) } catch (i : IllegalArgumentException){ null }

        if(questionType==null){
            // Pops back to walletMainFragment and keeps that destination on the stack.
            findNavController().popBackStack(R.id.walletMainFragment,false)
            return
        }
        setUpLink(questionType)
        // Mutable because the adapter replaces entries when rows are toggled.
        val questions:MutableList<QuestionAnswer> =loadFAQ(questionType).toMutableList()
        binding.recyclerView.adapter=FAQAdapter(questions)
    }
    private fun loadFAQ(type: FAQType):List<QuestionAnswer>{

        // Maps each type to its Remote Config key.
        val key= when (type){
                FAQType.WALLET->"wallet_faqs"
            }
        if(key==null)
            return emptyList()
        val json=FirebaseRemoteConfig.getInstance().getString(key)
        return parseJsonToPairList(json)
    }
    private fun setUpLink(type: FAQType){
        when (type){
            FAQType.WALLET->{
                binding.link.apply {
                    text=getText(R.string.rewards_term_and_conditions)
                    // The URL goes to openInChromeTab with this fragment's context.
                    setOnClickListener {openLink(GwConfig.getGoodwalletTermsAndConditionsUrl())  }
                }
            }
        }
    }
    private fun openLink(url:String){
        url.openInChromeTab(requireContext())
    }
    private fun parseJsonToPairList(json: String): List<QuestionAnswer> {
        // The anonymous TypeToken subclass keeps the generic List<QuestionAnswer> type for Gson.
        return Gson().fromJson(json, object : TypeToken<List<QuestionAnswer>>() {}.type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive.
        _binding = null
    }

    companion object{
        @JvmStatic
        fun newInstance()=FAQFragment()
    }
    /**
     * The JSON keys are "q" and "a"; open is UI state that only the adapter changes.
     */
    data class QuestionAnswer(@SerializedName("q")val question:String,@SerializedName("a")val answer:String,val open:Boolean=false)
}
