/*
 * Sends a help or feedback message as a thread message from the current user to a recipient whose
 * id comes from configuration. The constructor takes an optional title from the launching intent,
 * caches it and republishes it. setSubmitMessage posts the message, toggles isProcessing and
 * signals submitted, and on success it also records an analytics event.
 */
package org.solvoto.app.rx.domain.setting.viewmodels;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.setting.activities.NeedHelpActivity;
import org.solvoto.app.rx.domain.setting.outputs.NeedHelpOutput;
import org.solvoto.app.rx.http.type.ThreadClientType;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class NeedHelpViewModel extends RxActivityViewModel<NeedHelpActivity> implements NeedHelpOutput {

    private ThreadClientType threadHttpRxClient;
    private final BehaviorSubject<Boolean> isProcessing;
    private final BehaviorSubject<Boolean> submit;
    /**
     * A PublishSubject does not replay, so only observers subscribed before the intent is handled
     * receive the title.
     */
    private final PublishSubject<String> receivedTitle = PublishSubject.create();

    private String title;

    public final NeedHelpOutput output = this;

    public NeedHelpViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        submit = BehaviorSubject.create();
        isProcessing = BehaviorSubject.createDefault(false);

        threadHttpRxClient = connectedEnvironment.threadClient();

        // Intents without the title extra are skipped, and the subscription is tied to the view
        // model's lifecycle through bindToLifecycle.
        intent()
                .filter(intent -> ObjectUtils.isNotNull(intent.getSerializableExtra("org.solvoto.intent_activity.title")))
                .map(intent -> intent.getSerializableExtra("org.solvoto.intent_activity.title"))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> {
                    // The extra is cast to String, so a serializable value of another type throws
                    // ClassCastException here.
                    this.title = (String)o;
                    return this.title;
                })
                .subscribe(title -> {
                    receivedTitle.onNext(this.title);
                });
    }

    @Override
    public Observable<Boolean> submitted() {
        return submit;
    }

    @Override
    public Observable<Boolean> isProcessing() {
        return isProcessing;
    }

    @Override
    public Observable<String> title() {
        return receivedTitle;
    }

    @Override
    public void setSubmitMessage(String body, boolean isFeedBack) {
        // The recipient id is parsed from a config string. A non-numeric value throws
        // NumberFormatException before any request is made.
        Long userId = Long.parseLong(GwConfig.jeffUserId());
        threadHttpRxClient.postThreadMessage(getCurrentUser().getUserId(), userId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // Set when the request is subscribed, so loading covers the whole request.
                    isProcessing.onNext(true);
                })
                .compose(this.bindToLifecycle())
                .subscribe(() -> {
                            isProcessing.onNext(false);
                            // submit emits true on both success and error; errors are reported
                            // separately through handleErrors.
                            submit.onNext(true);
                            // isFeedBack chooses the analytics event type, and the message body is
                            // sent with either event.
                            Injector.getAppComponent().provideSegmentManager().trackItem((isFeedBack) ? new TrackScreen.FeedbackRequested(body) : new TrackScreen.HelpRequested(body));
                        },
                        e -> {
                            isProcessing.onNext(false);
                            submit.onNext(true);
                            this.handleErrors(e);
                        }

                );

    }
}
