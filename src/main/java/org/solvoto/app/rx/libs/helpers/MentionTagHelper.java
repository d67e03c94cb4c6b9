/*
 * Turns lists of users and message bodies into styled text for Android text views: summaries of
 * tagged users and followers, inline @mentions, hashtags and deep links, drawn in a bold font and
 * a colour the caller picks. The bind methods find each display name with String.indexOf and lay a
 * ClickableSpan and a ForegroundColorSpan over the same range; the recursive addMention helpers
 * repeat this for every later occurrence of a name. A second group of methods rewrites bodies
 * between the visible form and the "@{mentioned:id}" form: buildBodyForBe swaps names for tokens,
 * and the buildBodyFromBe methods and removeAtFromEdit turn text back into plain names. The
 * hashtag methods share HASHTAG_PATTERN and spanAll. All members are static, and no state is kept
 * between calls apart from the compiled pattern.
 */
package org.solvoto.app.rx.libs.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.util.LinkifyCompat;
import androidx.core.util.Supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.mention.activities.TaggedUserListActivity;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.other.MentionableHashtag;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.utils.URLSpanNoUnderlineAndBold;

/**
 * Declared abstract and given only static members, so it acts as a namespace and cannot be
 * instantiated directly.
 */
public abstract class MentionTagHelper {

    /**
     * Matches "#" followed by one or more ASCII letters, digits or underscores, and group 1 holds
     * the tag without the "#". For "#sun_day!" the match is "#sun_day" and stops at the "!".
     */
    public static final String HASHTAG_REGEX = "#(\\w+)";
    /**
     * Compiled once and shared by every spanAll caller, since a Pattern is immutable.
     */
    public static final Pattern HASHTAG_PATTERN = Pattern.compile(HASHTAG_REGEX);

    /**
     * Writes a summary of tagged users into textView. It picks one of three string resources by
     * how many users remain after filtering: one name, two names, or the first name plus a count
     * of the rest. Each name gets a ClickableSpan that opens that user's profile and a
     * ForegroundColorSpan in colorRes. With three or more users, the count text opens
     * TaggedUserListActivity. The caller's list is filtered in place, and the click handlers read
     * it at tap time, so later changes to the list change which user opens. An empty list hides
     * the view.
     */
    public static void bindTaggedUsers(List<UserAbstract> list, TextView textView, final int colorRes) {
        textView.setVisibility(View.VISIBLE);
        final Context context = textView.getContext();
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        // Null users and users with no display name are dropped before counting. For three entries
        // where one has an empty name, the two-name form is used.
        ListUtil.removeAll(list, ua -> ua == null || TextUtils.isEmpty(ua.getDisplayName()));
        // Fetched once and captured by every span built in the branches below.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
        if (list.size() == 1) {
            String bodyText = context.getString(R.string.post_tagged_user_single, list.get(0).getDisplayName());
            // The range is found by searching the formatted text for the name, so it follows
            // wherever the resource puts the placeholder. indexOf returns the first occurrence, so
            // if the surrounding text already contains the name, that earlier spot gets the span.
            final int ssBuilderStartName = bodyText.indexOf(list.get(0).getDisplayName());
            final int ssBuilderEndName = ssBuilderStartName + list.get(0).getDisplayName().length();
            ssBuilder = new SpannableStringBuilder(bodyText);
            // Overriding updateDrawState without calling the base version replaces the default
            // link look, so the name is drawn in colorRes and bold, with no underline.
            ClickableSpan newSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GwActivityStarter.activityProfile(context, list.get(0), "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(colorRes)); // set color
                    ds.setUnderlineText(false);
                    ds.setTypeface(typeface);
                }
            };
            ssBuilder.setSpan(newSpan, ssBuilderStartName, ssBuilderEndName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartName, ssBuilderEndName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (list.size() == 2) {
            String bodyText = context.getString(R.string.post_tagged_user_two, list.get(0).getDisplayName(), list.get(1).getDisplayName());
            // first name
            final int ssBuilderStartFirstName = bodyText.indexOf(list.get(0).getDisplayName());
            final int ssBuilderEndFirstName = ssBuilderStartFirstName + list.get(0).getDisplayName().length();

            // second name
            final int ssBuilderStartSecondName = bodyText.indexOf(list.get(1).getDisplayName());
            final int ssBuilderEndSecondName = ssBuilderStartSecondName + list.get(1).getDisplayName().length();
            ssBuilder = new SpannableStringBuilder(bodyText);
            ClickableSpan firstName = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GwActivityStarter.activityProfile(context, list.get(0), "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(colorRes)); // set color
                    ds.setTypeface(typeface);
                    ds.setUnderlineText(false);
                }
            };

            ssBuilder.setSpan(firstName, ssBuilderStartFirstName, ssBuilderEndFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartFirstName, ssBuilderEndFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan secondName = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GwActivityStarter.activityProfile(context, list.get(1), "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(colorRes)); // set color
                    ds.setTypeface(typeface);
                    ds.setUnderlineText(false);
                }
            };

            ssBuilder.setSpan(secondName, ssBuilderStartSecondName, ssBuilderEndSecondName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartSecondName, ssBuilderEndSecondName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (list.size() > 2) {
            // The second format argument is the number of users after the first; for four users it
            // is 3.
            String bodyText = context.getString(R.string.post_tagged_user_multiple, list.get(0).getDisplayName(), list.size() - 1);
            // Builds the count text on its own so it can be found inside bodyText. For four users
            // it is "3", a space, then the post_tagged_user_other string. It must match the
            // formatted resource text exactly for the span to be placed.
            String other = String.valueOf((list.size() - 1)) + " " + context.getString(R.string.post_tagged_user_other);

            // first name
            final int ssBuilderStartFirstName = bodyText.indexOf(list.get(0).getDisplayName());
            final int ssBuilderEndFirstName = ssBuilderStartFirstName + list.get(0).getDisplayName().length();

            // others
            final int ssBuilderStartSecondName = bodyText.indexOf(other);
            final int ssBuilderEndSecondName = ssBuilderStartSecondName + other.length();
            ssBuilder = new SpannableStringBuilder(bodyText);
            ClickableSpan firstName = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GwActivityStarter.activityProfile(context, list.get(0), "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(colorRes));
                    ds.setUnderlineText(false);
                    ds.setTypeface(typeface);
                }
            };

            ssBuilder.setSpan(firstName, ssBuilderStartFirstName, ssBuilderEndFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartFirstName, ssBuilderEndFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The others span is added only when the count text is found past the first character.
            // When indexOf returns -1, only the first name is styled.
            if (ssBuilderStartSecondName > 0) {
                ClickableSpan others = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // A new ArrayList copy of the filtered list is made at tap time and passed
                        // to the activity's intent builder.
                        context.startActivity(TaggedUserListActivity.newInstance(context, new ArrayList<>(list)));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(context.getResources().getColor(colorRes));
                        ds.setUnderlineText(false);
                        ds.setTypeface(typeface);
                    }
                };

                ssBuilder.setSpan(others, ssBuilderStartSecondName, ssBuilderEndSecondName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartSecondName, ssBuilderEndSecondName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }

        // For an empty list the builder is still empty, so the hidden view also has its text
        // cleared.
        textView.setText(ssBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Has to run after setMovementMethod, which turns clickable on; LinkMovementMethod still
        // delivers taps to the spans through the view's touch handling.
        textView.setClickable(false);
    }

    /**
     * The create screens' form of bindTaggedUsers, in the create screens' text colour.
     */
    public static void bindTaggedUsersForCreate(Context context, List<UserAbstract> users, TextView textView) {
        bindTaggedUsers(users, textView, R.color.solvoto_neutral_black);
    }

    /**
     * Uses the same layout as bindTaggedUsers, but for followers, and shows or hides a separator
     * view along with the text. Only tagged is filtered for null or unnamed users; followers is
     * used as given. In the three-or-more case the first follower is named, and the count text
     * opens TaggedUserListActivity with a copy of tagged. No movement method is set here, so the
     * ClickableSpans respond to taps only if the caller has already set one on textView.
     */
    public static void bindFollowerUsers(List<UserAbstract> followers, List<UserAbstract> tagged, TextView textView, View delilimiter, final int colorRes) {

        final Context context = textView.getContext();
        ListUtil.removeAll(tagged, ua -> ua == null || TextUtils.isEmpty(ua.getDisplayName()));
        textView.setVisibility(View.VISIBLE);
        // Both views are made visible first; only the empty-followers branch below hides them
        // again.
        delilimiter.setVisibility(View.VISIBLE);
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
        if (followers.size() == 1) {
            String bodyText = context.getString(R.string.post_tagged_follower_single, followers.get(0).getDisplayName());
            final int ssBuilderStartName = bodyText.indexOf(followers.get(0).getDisplayName());
            final int ssBuilderEndName = ssBuilderStartName + followers.get(0).getDisplayName().length();
            ssBuilder = new SpannableStringBuilder(bodyText);
            ClickableSpan newSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GwActivityStarter.activityProfile(context, followers.get(0), "");
                }

                // Sets only the typeface, so these spans draw with no link colour and no
                // underline. The colour comes from the ForegroundColorSpan set beside each one.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setTypeface(typeface);
                }
            };
            ssBuilder.setSpan(newSpan, ssBuilderStartName, ssBuilderEndName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartName, ssBuilderEndName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (followers.size() == 2) {
            String bodyText = context.getString(R.string.post_tagged_follower_two, followers.get(0).getDisplayName(), followers.get(1).getDisplayName());
            // first name
            final int ssBuilderStartFirstName = bodyText.indexOf(followers.get(0).getDisplayName());
            final int ssBuilderEndFirstName = ssBuilderStartFirstName + followers.get(0).getDisplayName().length();

            // second name
            final int ssBuilderStartSecondName = bodyText.indexOf(followers.get(1).getDisplayName());
            final int ssBuilderEndSecondName = ssBuilderStartSecondName + followers.get(1).getDisplayName().length();
            // When either name is missing from the formatted text, the method returns before
            // adding any span or calling setText. Both views stay visible and keep whatever text
            // they held.
            if (ssBuilderStartFirstName == -1 || ssBuilderStartSecondName == -1 || ssBuilderEndFirstName == -1 || ssBuilderEndSecondName == -1) {
                return;
            }
            ssBuilder = new SpannableStringBuilder(bodyText);
            ClickableSpan firstName = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GwActivityStarter.activityProfile(context, followers.get(0), "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setTypeface(typeface);
                }
            };

            ssBuilder.setSpan(firstName, ssBuilderStartFirstName, ssBuilderEndFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartFirstName, ssBuilderEndFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan secondName = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GwActivityStarter.activityProfile(context, followers.get(1), "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setTypeface(typeface);
                }
            };

            ssBuilder.setSpan(secondName, ssBuilderStartSecondName, ssBuilderEndSecondName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartSecondName, ssBuilderEndSecondName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (followers.size() > 2) {
            String bodyText = context.getString(R.string.post_tagged_follower_multiple, followers.get(0).getDisplayName(), followers.size() - 1);
            // Uses the same post_tagged_user_other string as the tagged-user summary, so both
            // summaries word the count the same way.
            String other = String.valueOf((followers.size() - 1)) + " " + context.getString(R.string.post_tagged_user_other);

            // first name
            final int ssBuilderStartFirstName = bodyText.indexOf(followers.get(0).getDisplayName());
            final int ssBuilderEndFirstName = ssBuilderStartFirstName + followers.get(0).getDisplayName().length();

            // others
            final int ssBuilderStartSecondName = bodyText.indexOf(other);
            final int ssBuilderEndSecondName = ssBuilderStartSecondName + other.length();
            if (ssBuilderStartFirstName == -1 || ssBuilderStartSecondName == -1 || ssBuilderEndFirstName == -1 || ssBuilderEndSecondName == -1) {
                return;
            }
            ssBuilder = new SpannableStringBuilder(bodyText);
            ClickableSpan firstName = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GwActivityStarter.activityProfile(context, followers.get(0), "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setTypeface(typeface);
                }
            };

            ssBuilder.setSpan(firstName, ssBuilderStartFirstName, ssBuilderEndFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartFirstName, ssBuilderEndFirstName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan others = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(TaggedUserListActivity.newInstance(context, new ArrayList<>(tagged)));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setTypeface(typeface);
                }
            };

            ssBuilder.setSpan(others, ssBuilderStartSecondName, ssBuilderEndSecondName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartSecondName, ssBuilderEndSecondName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // An empty followers list hides both the text and the separator, and the empty builder
            // then clears the text.
            textView.setVisibility(View.GONE);
            delilimiter.setVisibility(View.GONE);
        }

        textView.setText(ssBuilder);
    }

    /**
     * Sets body on textView and turns every occurrence of each user's name, together with the one
     * character before it, into a tappable profile link. Spans go onto an unchanged copy of body,
     * so indexes found in body are valid in the builder.
     */
    public static void bindMentionToView(List<UserAbstract> mentionUsers, TextView textView, String body, final int colorRes) {
        final Context context = textView.getContext();
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder = new SpannableStringBuilder(body);
        for (UserAbstract userAbstract : mentionUsers) {
            // An offset of 0 searches the whole body for each user. A user listed twice adds a
            // second set of spans over the same ranges.
            addMentionSpan(ssBuilder, body, userAbstract, 0, colorRes);
        }
        textView.setText(ssBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setClickable(false);
    }

    /**
     * Appends a comment body to an EditText for editing. With no mentions, the raw body is
     * appended. Otherwise, the "@" before each mentioned name is removed and each name is styled
     * in colorRes and bold, with a ClickableSpan whose tap does nothing.
     */
    public static void bindMentionToViewFromCommentWithoutCallback(GwComment com, EditText textView, final int colorRes) {
        Context context = textView.getContext();
        if (com.getMentionUsers() == null || com.getMentionUsers().isEmpty()) {
            // The plain path gets no trailing space, unlike the styled path below.
            textView.append(com.getBody());
            return;
        }
        // Spans are searched in the "@"-free text, so each span covers only the name.
        String temp = removeAtFromEdit(com.getBody(), com.getMentionUsers());
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(temp);
        for (UserAbstract userAbstract : com.getMentionUsers()) {
            // indexOf treats a negative start as 0, so -1 searches from the first character. It
            // also sets the floor that a later match must exceed to continue the recursion.
            addMentionSpanWithoutCallback(ssBuilder, temp, userAbstract, -1, colorRes);
        }
        textView.append(ssBuilder);
        // A space follows the styled run, so the next typed character starts outside the last
        // name's span.
        textView.append(" ");
        textView.setClickable(false);
    }

    /**
     * Follows the same steps as the comment form, for a thread message's body and mentions.
     */
    public static void bindMentionToViewFromThreadWithoutCallback(GWMessage message, EditText textView, final int colorRes) {
        Context context = textView.getContext();
        if (message.getMentionUsers() == null || message.getMentionUsers().isEmpty()) {
            textView.append(message.getBody());
            return;
        }
        String temp = removeAtFromEdit(message.getBody(), message.getMentionUsers());
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(temp);
        for (UserAbstract userAbstract : message.getMentionUsers()) {
            addMentionSpanWithoutCallback(ssBuilder, temp, userAbstract, -1, colorRes);
        }
        textView.append(ssBuilder);
        textView.append(" ");
        textView.setClickable(false);
    }

    /**
     * Follows the same steps as the comment form, for a channel message's body and mentions.
     */
    public static void bindMentionToViewFromChannelWithoutCallback(GWChannelMessage message, EditText textView, final int colorRes) {
        Context context = textView.getContext();
        if (message.getMentionUsers() == null || message.getMentionUsers().isEmpty()) {
            textView.append(message.getBody());
            return;
        }
        String temp = removeAtFromEdit(message.getBody(), message.getMentionUsers());
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(temp);
        for (UserAbstract userAbstract : message.getMentionUsers()) {
            addMentionSpanWithoutCallback(ssBuilder, temp, userAbstract, -1, colorRes);
        }
        textView.append(ssBuilder);
        textView.append(" ");
        textView.setClickable(false);
    }

    /**
     * Adds profile-link mention spans to an Editable that is already built. It searches only past
     * the comment author's name, so that name is not styled as a mention. It returns the same
     * Editable it received; without mentions it returns it untouched.
     */
    public static Editable bindMentionToViewFromComment(GwComment com, Editable ssBuilder, final int colorRes) {
        Context context = Injector.getAppComponent().appContext();
        if (com.getMentionUsers() == null || com.getMentionUsers().isEmpty()) {
            return ssBuilder;
        }
        int start = 0;
        String authorName = com.getAuthor().getDisplayName();
        // The search starts at the end of the first occurrence of the author's name; for "Bob hi
        // @Ann" with author Bob it is 0 + 3 = 3. If the name is absent, indexOf gives -1 and the
        // start becomes the name's length minus one.
        start += authorName.length() + ssBuilder.toString().indexOf(authorName);
        for (UserAbstract userAbstract : com.getMentionUsers()) {
            // Only spans are added, never text, so indexes from toString stay valid for every user
            // in the loop.
            addMentionSpan(ssBuilder, ssBuilder.toString(), userAbstract, start, colorRes);
        }
        return ssBuilder;
    }

    /**
     * Appends body to textView with each occurrence of each name styled but inert, then adds a
     * space. Unlike bindMentionToView, the spans cover only the name and not the character before
     * it, and the text is appended rather than replacing what the view holds.
     */
    public static void bindMentionToViewWithoutCallback(List<UserAbstract> mentionUsers, TextView textView, String body, final int colorRes) {
        Context context = Injector.getAppComponent().appContext();
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder = new SpannableStringBuilder(body);
        for (UserAbstract userAbstract : mentionUsers) {
            addMentionSpanWithoutCallback(ssBuilder, body, userAbstract, 0, colorRes);
        }
        textView.append(ssBuilder);
        textView.append(" ");
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setClickable(false);
    }

    /**
     * Styles one occurrence of the name together with the character before it, which is taken to
     * be the "@", then recurses for the next occurrence. Null users and users with an empty name
     * are ignored.
     */
    private static void addMentionSpan(Spannable ssBulder, String body, final UserAbstract userAbstract, final int offset, final int colorRes) {
        Context context = Injector.getAppComponent().appContext();
        if (userAbstract != null && !TextUtils.isEmpty(userAbstract.getDisplayName())) {
            // For "hi @Ann" the name is found at 4, so the span runs from 3 to 7, covering "@Ann".
            // A name at index 0 gives a start of -1 and is skipped. A name not found at all gives
            // -2 and is skipped too.
            int ssBuilderStartName = (body.indexOf(userAbstract.getDisplayName(), offset)) - 1;
            int ssBuilderEndName = (ssBuilderStartName + userAbstract.getDisplayName().length()) + 1;
            if (ssBuilderEndName > -1 && ssBuilderStartName > -1) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
                ClickableSpan newSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        GwActivityStarter.activityProfile(context, userAbstract, "");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(context.getResources().getColor(colorRes)); // set color
                        ds.setTypeface(typeface);
                        ds.setUnderlineText(false);
                    }
                };

                ssBulder.setSpan(newSpan, ssBuilderStartName, ssBuilderEndName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssBulder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartName, ssBuilderEndName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts one character past the span end. For "@Ann @Ann", the
                // first span is 0 to 4. The search from 5 finds Ann at 6 and recurses with offset
                // 6, which gives a span from 5 to 9. The search from 10 returns -1, which is below
                // 6, so the recursion stops. Each occurrence adds one stack frame.
                if (body.indexOf(userAbstract.getDisplayName(), ssBuilderEndName + 1) >= offset) {
                    addMentionSpan(ssBulder, body, userAbstract, body.indexOf(userAbstract.getDisplayName(), ssBuilderEndName + 1), colorRes);
                }
            }
        }
    }

    /**
     * Uses the same recursion as addMentionSpan, but the span covers only the name, because the
     * callers have already removed the "@". Tapping the span does nothing. The user must be
     * non-null, since its name is read at once.
     */
    private static void addMentionSpanWithoutCallback(Spannable ssBulder, String body, final UserAbstract userAbstract, final int offset, final int colorRes) {
        Context context = Injector.getAppComponent().appContext();
        if (TextUtils.isEmpty(userAbstract.getDisplayName())) return;
        int ssBuilderStartName = body.indexOf(userAbstract.getDisplayName(), offset);
        int ssBuilderEndName = ssBuilderStartName + userAbstract.getDisplayName().length();
        if (ssBuilderEndName > -1 && ssBuilderStartName > -1) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
            ClickableSpan newSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(colorRes)); // set color
                    ds.setTypeface(typeface);
                    ds.setUnderlineText(false);
                }
            };

            ssBulder.setSpan(newSpan, ssBuilderStartName, ssBuilderEndName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBulder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), ssBuilderStartName, ssBuilderEndName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The recursion continues only while a later occurrence lies above the current offset.
            // A -1 from indexOf never does, because the offset starts at -1 or 0 and only grows.
            if (body.indexOf(userAbstract.getDisplayName(), ssBuilderEndName + 1) > offset) {
                addMentionSpanWithoutCallback(ssBulder, body, userAbstract, body.indexOf(userAbstract.getDisplayName(), ssBuilderEndName + 1), colorRes);
            }
        }
    }

    /**
     * Maps each user to its id in list order, keeping duplicates. A null list gives an empty list
     * rather than null.
     */
    public static List<Long> buildTaggedUserId(List<UserAbstract> taggedUsers) {
        List<Long> ids = new ArrayList<>();
        if (taggedUsers == null) {
            return ids;
        }
        for (UserAbstract userAbstract : taggedUsers) {
            ids.add(userAbstract.getId());
        }

        return ids;
    }

    public static String buildBodyForBe(String post, List<UserAbstract> mentionedUsers) {
        String body = post;
        if (mentionedUsers == null) {
            return body;
        }
        for (UserAbstract userAbstract : mentionedUsers) {
            // first, check if user type @, then apply this code
            if (body.contains("@" + userAbstract.getDisplayName())) {
                body = body.replace("@" + userAbstract.getDisplayName(), "@{mentioned:" + userAbstract.getId() + "}");
            } else {
                body = body.replace(userAbstract.getDisplayName(), "@{mentioned:" + userAbstract.getId() + "}");
            }
        }
        return body;
    }

    public static String buildBodyFromBe(String bodyFromBe, List<UserAbstract> list) {
        if (list == null || list.size() == 0) {
            return bodyFromBe;
        }
        for (UserAbstract userAbstract : list) {
            if (userAbstract == null) {
                continue;
            }
            if (!TextUtils.isEmpty(userAbstract.getDisplayName())) {
                bodyFromBe = bodyFromBe.replace("{mentioned:" + userAbstract.getId() + "}", userAbstract.getDisplayName());
            } else {
                bodyFromBe = bodyFromBe.replace("@{mentioned:" + userAbstract.getId() + "}", "");
            }
        }
        return bodyFromBe;
    }

    /**
     * Works like buildBodyFromBe but replaces the "@" as well, so "@{mentioned:7}" becomes "Ann".
     * The list must not be null and must contain no null users.
     */
    public static String buildBodyFromBeWithoutAt(String body, List<UserAbstract> mentionedUsers) {
        for (UserAbstract userAbstract : mentionedUsers) {
            if (!TextUtils.isEmpty(userAbstract.getDisplayName())) {
                body = body.replace("@{mentioned:" + userAbstract.getId() + "}", userAbstract.getDisplayName());
            } else {
                body = body.replace("@{mentioned:" + userAbstract.getId() + "}", "");
            }
        }
        return body;
    }

    public static String removeAtFromEdit(String post, List<UserAbstract> mentionedUsers) {
        for (UserAbstract userAbstract : mentionedUsers) {
            if (!TextUtils.isEmpty(userAbstract.getDisplayName())) {
                post = post.replace("@" + userAbstract.getDisplayName(), userAbstract.getDisplayName());
            } else {
                post = post.replace("@" + userAbstract.getDisplayName(), "");
            }
        }
        return post;
    }

    /**
     * Returns the first user whose display name equals name exactly, with case counted, or null
     * when none does. Every user scanned needs a non-null display name, because equals is called
     * on it.
     */
    public static UserAbstract getMentionedUser(String name, List<UserAbstract> mentionedUsers) {
        for (UserAbstract user : mentionedUsers) {
            if (user.getDisplayName().equals(name)) {
                return user;
            }
        }

        return null;
    }

    /**
     * Indexes users by id. When two users share an id, the later one in the list wins.
     */
    public static Map<Long, UserAbstract> buildMentionMap(List<UserAbstract> userAbstractList) {
        Map<Long, UserAbstract> map = new HashMap<>();

        for (UserAbstract user : userAbstractList) {
            map.put(user.getId(), user);
        }

        return map;
    }

    /**
     * Wraps each user, or each hashtag, as a pair whose other side is null, so a single list can
     * carry either kind. Users take precedence: when userAbstracts is non-null, even if empty, the
     * hashtags are ignored. Only a null user list lets hashtags through, and two null lists give
     * an empty list.
     */
    public static List<Pair<UserAbstract, MentionableHashtag>> bindListForPresenter(List<UserAbstract> userAbstracts, List<MentionableHashtag> mentionableHashtags) {
        List<Pair<UserAbstract, MentionableHashtag>> list = new ArrayList<>();
        if (userAbstracts != null) {
            for (UserAbstract userAbstract : userAbstracts) {
                list.add(new Pair<>(userAbstract, null));
            }
        } else if (mentionableHashtags != null) {
            for (MentionableHashtag ht : mentionableHashtags) {
                list.add(new Pair<>(null, ht));
            }
        }

        return list;
    }

    /**
     * Styles the hashtags of an EditText in place. Each HASHTAG_PATTERN match gets a bold
     * CustomTypefaceSpan and a ForegroundColorSpan that is white or dark neutral, depending on
     * darkTheme. Earlier spans are not removed, so repeated calls stack further spans on the same
     * ranges.
     */
    public static void recolorize(EditText editText, boolean darkTheme) {
        Editable editable = editText.getText();
        Spannable spannable;
        if (editable instanceof Spannable) {
            spannable = (Spannable) editable;
        } else {
            spannable = new SpannableString(editable);
        }
        Typeface typeface = ResourcesCompat.getFont(editText.getContext(), R.font.proxima_nova_bold);
        spanAll(spannable, HASHTAG_PATTERN, () -> new CustomTypefaceSpan("", typeface));
        spanAll(spannable, HASHTAG_PATTERN, () -> new ForegroundColorSpan(editText.getContext().getResources().getColor(darkTheme ? R.color.white : R.color.solvoto_neutral_dark)));
    }

    /**
     * Restyles a TextView's text in three steps: a regular typeface over the whole text, then bold
     * coloured hashtags, then links. The links are the deep-link matches of
     * DeepLinkUtils.DEEPLINK_PATTERN plus any URLSpans already present. Each link becomes a
     * URLSpanNoUnderlineAndBold with the bold face and colorId. If the view's text is not
     * Spannable, a styled copy is set back at the end.
     */
    public static void recolorizeIncludingDeeplink(TextView editText, int colorId) {
        CharSequence editable = editText.getText();
        Spannable spannable;
        if (editable instanceof Spannable) {
            spannable = (Spannable) editable;
        } else {
            spannable = new SpannableString(editable);
        }

        Typeface regular = ResourcesCompat.getFont(editText.getContext(), R.font.proxima_nova_regular);
        // SPAN_EXCLUSIVE_INCLUSIVE lets text added at the end take the regular face too. The
        // hashtag and link spans set afterwards lie on top of it.
        spannable.setSpan(new CustomTypefaceSpan("", regular), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        Typeface semiBold = ResourcesCompat.getFont(editText.getContext(), R.font.proxima_nova_bold);

        spanAll(spannable, HASHTAG_PATTERN, () -> new CustomTypefaceSpan("", semiBold));
        spanAll(spannable, HASHTAG_PATTERN, () -> new ForegroundColorSpan(editText.getContext().getResources().getColor(colorId)));

        // Adds a URLSpan for each deep-link match and prefixes the given scheme to matched text
        // that lacks it.
        LinkifyCompat.addLinks(spannable, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
        // The spans are collected into an array before the loop, so spans added inside it are not
        // visited. Every URLSpan is replaced, including those that existed before the linkify
        // step, and each is removed before its replacement is added.
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpanNoUnderlineAndBold(span.getURL()), start, end, 0);
            spannable.setSpan(new CustomTypefaceSpan("", semiBold), start, end, 0);
            spannable.setSpan(new ForegroundColorSpan(editText.getContext().getResources().getColor(colorId)), start, end, 0);
        }
        // Only a copy needs to be set back; a Spannable taken from the view already shows the new
        // spans.
        if (spannable != editable) {
            editText.setText(spannable);
        }
    }

    /**
     * Follows the same steps as recolorizeIncludingDeeplink without the linkify step, so only
     * URLSpans already in the text are restyled.
     */
    public static void recolorize(TextView textview, int colorId) {
        CharSequence editable = textview.getText();
        Spannable spannable;
        if (editable instanceof Spannable) {
            spannable = (Spannable) editable;
        } else {
            spannable = new SpannableString(editable);
        }

        Typeface regular = ResourcesCompat.getFont(textview.getContext(), R.font.proxima_nova_regular);
        spannable.setSpan(new CustomTypefaceSpan("", regular), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        Typeface semiBold = ResourcesCompat.getFont(textview.getContext(), R.font.proxima_nova_bold);

        spanAll(spannable, HASHTAG_PATTERN, () -> new CustomTypefaceSpan("", semiBold));
        spanAll(spannable, HASHTAG_PATTERN, () -> new ForegroundColorSpan(textview.getContext().getResources().getColor(colorId)));


        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpanNoUnderlineAndBold(span.getURL()), start, end, 0);
            spannable.setSpan(new CustomTypefaceSpan("", semiBold), start, end, 0);
            spannable.setSpan(new ForegroundColorSpan(textview.getContext().getResources().getColor(colorId)), start, end, 0);
        }
        if (spannable != editable) {
            textview.setText(spannable);
        }
    }

    /**
     * Sets one new span from newSpanFactory on each match of pattern in text. A supplier is needed
     * because a span object can be attached at only one range; setting the same instance again
     * would move it. The factory runs for every match, including matches too long to be styled.
     */
    public static void spanAll(Spannable text, Pattern pattern, Supplier<CharacterStyle> newSpanFactory) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            CharacterStyle span = newSpanFactory.get();
            int width = end - start;
            // only matches shorter than 34 characters get styled
            if (width < 34 && text.length() >= end) {
                // SPAN_INCLUSIVE_EXCLUSIVE grows the span when text is typed at its start but not
                // at its end, so characters typed right after a tag stay outside it.
                text.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * True for any "#", even one not followed by a word character. It can therefore be true where
     * HASHTAG_PATTERN finds no tag, as in "a # b".
     */
    public static boolean doHaveHashtag(String body) {
        return body.contains("#");
    }
}
