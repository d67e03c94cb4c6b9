/*
 * Detects and masks listed words in text. Each list entry is wrapped in word-boundary anchors and
 * matched case-insensitively. A match is either replaced with EMOJI_PENGUIN or causes the whole
 * text to be dropped. The word list is passed in by the caller, lazily loaded and cached from a
 * bundled asset, or, in the reactive methods, read from the store's assets map with a network
 * fetch as fallback. censor and censorToEmpty feed the list from profanityList into the
 * list-taking checks.
 */
package org.solvoto.app.tools.Profanity;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.json.DeserializeJsonFromAsset;

public class ProfanityChecker {

    /**
     * Process-wide cache shared by every Context-taking method; it stays null until the first
     * getProfanityList call.
     */
    private static List<String> sProfanityList;

    private static final String EMOJI_PENGUIN = "\uD83D\uDC27";

    /**
     * Loads the asset list on first use and reuses it afterwards; if the deserialiser returns
     * null, the field stays null and the next call tries again.
     */
    private static List<String> getProfanityList(Context context) {
        if (sProfanityList == null) {
            sProfanityList = DeserializeJsonFromAsset.deserialisedProfanity(context);
        }

        return sProfanityList;
    }

    public static String censorIfNeeded(Context context, String body) {
        List<String> profanityList = getProfanityList(context);
        for (String word : profanityList) {
            // The entry is inserted into the regex as is, so any regex syntax in it takes effect;
            // with the boundaries, "bad" matches in "so bad!" but not in "badge".
            String regex = "\\b" + word + "\\b";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(body);
            // replaceAll replaces every occurrence, and later words are matched against the
            // already-censored body.
            if (matcher.find()) {
                body = matcher.replaceAll(EMOJI_PENGUIN);
            }
        }
        return body;
    }

    /**
     * Same masking as the Context overload, but it uses the caller's list instead of the cached
     * asset list.
     */
    public static String censorIfNeeded(String body, List<String> profanityList) {
        for (String word : profanityList) {
            String regex = "\\b" + word + "\\b";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(body);
            if (matcher.find()) {
                body = matcher.replaceAll(EMOJI_PENGUIN);
            }
        }
        return body;
    }

    /**
     * Stops at the first listed word found; an empty list gives false.
     */
    public static boolean containsProfanity(Context context, final String whole) {
        List<String> profanityList = getProfanityList(context);
        for (String word : profanityList) {
            String regex = "\\b" + word + "\\b";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(whole);
            if (matcher.find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * List-taking variant that returns a boxed Boolean; censor and censorToEmpty call it from
     * their map steps.
     */
    public static Boolean containsProfanity(final String whole, List<String> profanityList) {
        for (String word : profanityList) {
            String regex = "\\b" + word + "\\b";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(whole);
            if (matcher.find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Emits the profanity "options" from the latest assets map, with RxJava's withLatestFrom
     * semantics: if the assets observable has no value yet when the single source item arrives,
     * that item is dropped and the stream completes without a list.
     */
    public static Observable<List<String>> profanityList(Context context) {
        return Observable.just("id")
                .withLatestFrom(Injector.getAppComponent().provideStore().outputs().assetsState().assetsMapsObservable(), (id, assetsMap) -> assetsMap)
                .flatMap(assetsMap -> {
                    // A cached "profanity" asset is used directly; otherwise it is fetched on the
                    // IO scheduler, and any fetch error falls back to the bundled asset list.
                    if (assetsMap.containsKey("profanity")) {
                        return Observable.just(assetsMap.get("profanity").getOptions());
                    } else {
                        return Injector.getConnectedComponent().provideConnectedEnvironment().assetClient()
                                .fetchAssetsAsObservable("profanity", null)
                                .map(AssetsPayload::getOptions)
                                .subscribeOn(Schedulers.io())
                                .onErrorReturn(throwable -> getProfanityList(context));
                    }
                });
    }

    /**
     * Emits the text with listed words masked, or unchanged when none match; the map step uses the
     * captured whole rather than the emitted value.
     */
    public static Observable<String> censor(Context context, final String whole) {
        return Observable.just(whole)
                .observeOn(Schedulers.io())
                .flatMap(s -> profanityList(context))
                .map(list -> containsProfanity(whole, list) ? censorIfNeeded(whole, list) : whole);
    }

    /**
     * Emits an empty string if any listed word is present, otherwise the original text.
     */
    public static Observable<String> censorToEmpty(Context context, String whole) {
        return Observable.just(whole)
                .observeOn(Schedulers.io())
                .flatMap(s -> profanityList(context))
                .map(list -> containsProfanity(whole, list) ? "" : whole);
    }
}
