/*
 * Connects a mention-aware text field to hashtag and user search and to a suggestion list. Once
 * init has wired the field, the tokenizer passes each word starting with '#' (or '@' when a
 * mention callback is given) to onQueryReceived, which starts a delayed coroutine search. The
 * results fill the shared adapter and set whether the list is shown. Tapping a suggestion cancels
 * any pending search, inserts the mention and adds a space after it, and hashtags also get a '#'
 * before them. Before init every field is null, so calls have no effect on any view.
 */
package org.solvoto.app.clean.presentation.customview.mentions

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager

import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.linkedin.android.spyglass.ui.MentionsEditText.MentionWatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.solvoto.app.clean.domain.usecase.feature.mention.SearchHashtagUseCase
import org.solvoto.app.clean.domain.usecase.feature.mention.SearchUserUseCase
import org.solvoto.app.clean.presentation.customview.MentionSuggestionList
import org.solvoto.app.clean.presentation.feature.createpost.addMention
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.mentions.MentionCallback
import org.solvoto.app.rx.model.entity.other.MentionableHashtag

/**
 * Serves as the field's query receiver, suggestion visibility manager and mention watcher at once,
 * so spyglass calls back into this one object.
 */
class MentionManager @Inject constructor(
    private val searchHashtagUseCase: SearchHashtagUseCase,
    private val searchUserUseCase: SearchUserUseCase,
) : QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager, MentionWatcher {
    /**
     * Stays null until init, and each use goes through a safe call, so a search requested before
     * init never launches.
     */
    private var scope: CoroutineScope? = null
    private var mentionCallback: MentionCallback? = null
    private var editText: MentionsEditText? = null
    private var suggestionList: MentionSuggestionList? = null
    private lateinit var tokenizerConfig: WordTokenizerConfig
    /**
     * One adapter is created per manager, and each row tap on it goes to onMentionClicked.
     */
    private val mentionsAdapter = MentionsAdapter { onMentionClicked(it) }

    /**
     * mentionCallback must be assigned before buildTokenizerConfig runs, because the config only
     * accepts '@' when a callback is present.
     */
    @JvmOverloads
    fun init(
        editText: MentionsEditText,
        suggestionList: MentionSuggestionList,
        scope: CoroutineScope,
        mentionCallback: MentionCallback? = null,
        afterTextChanged: (Editable?) -> Unit = {}
    ) {
        this.suggestionList = suggestionList
        this.scope = scope
        this.mentionCallback = mentionCallback
        this.editText = editText
        this.tokenizerConfig = buildTokenizerConfig()
        this.suggestionList?.getRecyclerView()?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mentionsAdapter
        }
        this.editText?.apply {
            setTokenizer(WordTokenizer(tokenizerConfig))
            setQueryTokenReceiver(this@MentionManager)
            setSuggestionsVisibilityManager(this@MentionManager)
            addMentionWatcher(this@MentionManager)
            // The supplied callback gets the field's current text on every change, not only after
            // the edit.
            addTextChangedListener(onTextChanged = { _, _, _, _ -> afterTextChanged(text) })
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // A change at offset 0 that removes as many characters as it inserts is not
                    // counted as a deletion, so the list is left alone.
                    if (start == 0 && count == after)
                        return
                    // Hide suggestions when a trailing hashtag character is being deleted
                    if (s?.isNotEmpty() == true) {
                        // s is the text before the change, and count minus after above zero means
                        // characters are being removed. For "hi #" with one character deleted,
                        // count 1 and after 0 give 1, so the list is hidden. The check looks at
                        // the last character of the whole text, not at the character being
                        // deleted.
                        if (s.last() == HASHTAG && count - after > 0 && isDisplayingSuggestions()) {
                            displaySuggestions(false)
                        }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit
            })
            doAfterTextChanged { afterTextChanged.invoke(it) }
            addMentionWatcher(object : MentionWatcher {
                override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {}
                override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int) {}

                override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
                    // This second watcher passes every added mention and its span to the
                    // addMention extension. The manager's own watcher only reports users to the
                    // callback.
                    this@apply.addMention(mention, text, start, end)
                }
            })
        }
    }

    private fun buildTokenizerConfig(): WordTokenizerConfig {
        // '#' is always a trigger. With a callback the explicit characters become "#@", and
        // without one only "#".
        val tokenChars = mutableListOf(HASHTAG)
        if (mentionCallback != null) {
            tokenChars.add(MENTION)
        }
        return WordTokenizerConfig.Builder()
            .setExplicitChars(tokenChars.joinToString(""))
            .setMaxNumKeywords(3)
            .build()
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = mutableListOf(BUCKET)
        val keywords = queryToken.keywords
        // An empty query returns the bucket without searching, so the list keeps its current
        // visibility.
        if (TextUtils.isEmpty(keywords)) {
            return buckets
        }
        if (queryToken.isExplicit) {
            when (queryToken.explicitChar) {
                MENTION -> searchUsers(keywords, queryToken)
                HASHTAG -> searchHashtags(keywords, queryToken)
                else -> suggestionList?.gone()
            }
        } else {
            // Tokens with no trigger character hide the list instead of searching.
            suggestionList?.gone()
        }
        return buckets
    }

    /**
     * A single job is shared by both searches and by taps. Starting a new search cancels the
     * previous one, so only the latest query can fill the list.
     */
    private var job: Job? = null

    private fun searchHashtags(keyword: String, queryToken: QueryToken) {
        job?.cancel()
        job = scope?.launch {
            // A keystroke within 100 ms cancels this job while it is still waiting, so the use
            // case only runs once typing pauses.
            delay(100)
            val list = searchHashtagUseCase(keyword)
                .map { MentionableHashtag(it) }
                .also { newList -> mentionsAdapter.submitList(newList.map { Mention.HashtagMention(it) }) }
            displaySuggestions(list.isNotEmpty())
            // The list is already shown or hidden just above. This call repeats that with the same
            // result, under the single bucket that onQueryReceived returned.
            onReceiveSuggestionsResult(SuggestionsResult(queryToken, list), BUCKET)
        }
    }

    private fun searchUsers(keyword: String, queryToken: QueryToken) {
        job?.cancel()
        job = scope?.launch {
            delay(100)
            val list = searchUserUseCase(keyword)
                .also { users -> mentionsAdapter.submitList(users.map { Mention.UserMention(it) }) }
            displaySuggestions(list.isNotEmpty())
            onReceiveSuggestionsResult(SuggestionsResult(queryToken, list), BUCKET)
        }
    }

    /**
     * The bucket is ignored. Visibility depends only on whether any suggestions came back.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        displaySuggestions(result.suggestions.isNotEmpty())
    }

    override fun displaySuggestions(display: Boolean) {
        suggestionList?.visibility = if (display) View.VISIBLE else View.GONE
    }

    /**
     * Only VISIBLE counts, so INVISIBLE is treated the same as GONE.
     */
    override fun isDisplayingSuggestions(): Boolean = suggestionList?.visibility == View.VISIBLE

    /**
     * Unlike a tap, this inserts the mention without cancelling a pending search, adding a '#'
     * prefix or adding a trailing space.
     */
    fun insertMention(mention: Mention) {
        when (mention) {
            is Mention.HashtagMention -> {
                editText?.insertMention(mention.hashtag)
            }

            is Mention.UserMention -> {
                editText?.insertMention(mention.user)
            }
        }
    }

    private fun onMentionClicked(mention: Mention) {
        // Cancelling first stops a pending search from reopening the list after the user has made
        // a choice.
        job?.cancel()
        when (mention) {
            is Mention.HashtagMention -> {
                editText?.insertMention(mention.hashtag)
                // Prefix the inserted hashtag text with the hashtag character
                if (editText?.text.toString().indexOf(mention.hashtag.value) >= 0) {
                    // This searches backward from the cursor for the last copy of the hashtag
                    // text. For "go tea" with the cursor at 6, it finds "tea" at 3 and inserts '#'
                    // to give "go #tea".
                    editText?.text.toString().lastIndexOf(
                        mention.hashtag.value,
                        editText?.selectionStart ?: 0
                    ).also {
                        if (it >= 0) {
                            editText?.text?.insert(it, "#")
                        }
                    }
                }
            }

            is Mention.UserMention -> {
                editText?.insertMention(mention.user)
            }
        }
        // selectionStart is -1 when the field has no selection, so it is clamped to 0 before the
        // space is inserted.
        editText?.let { it.text?.insert(it.selectionStart.coerceAtLeast(0), " ") }
        editText?.requestFocus()
    }

    override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
        // Only user mentions reach the callback. Hashtag mentions are not reported.
        if (mention is UserAbstract) {
            mentionCallback?.onMentionAdded(mention)
        }
    }

    override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
        if (mention is UserAbstract) {
            mentionCallback?.onMentionDeleted(mention)
        }
    }

    override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int) = Unit

    fun addHashtag(hashtag: String) {
        editText?.apply {
            // This replaces the field's whole text with the single hashtag, then runs the same
            // path as a tap, including the prefix and the trailing space.
            setText("#$hashtag")
        }
        onMentionClicked(Mention.HashtagMention(MentionableHashtag(hashtag)))
    }

    companion object {
        /**
         * The single bucket name used for every query and every result.
         */
        private const val BUCKET = "userabstract"
        private const val MENTION: Char = '@'
        private const val HASHTAG: Char = '#'
    }
}
