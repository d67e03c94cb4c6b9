/*
 * Turns chip removals into saved interest lists. onInterestRemoved pushes each interest into a
 * PublishSubject, and every emission is paired with the most recently emitted current user. On the
 * UI scheduler the interest is removed from that user's own interest list, and the list is passed
 * to userRepository.updateInterest on the io scheduler. Errors on either stream are only logged
 * with Timber.
 */
package org.solvoto.app.rx.module.interests;

import androidx.core.util.Pair;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public interface InterestsFragmentViewModels {


  interface Inputs {
    void onInterestRemoved(String interest);
  }

  final class ViewModel extends RxFragmentViewModel<InterestsFragmentViewHolder> implements Inputs {

    /**
     * Exposes the view model through the Inputs interface only.
     */
    public Inputs inputs = this;
    private UserRepository userRepository;


    private PublishSubject<String> removedInterest = PublishSubject.create();

    public ViewModel(AppEnvironment env, ConnectedEnvironment connectedEnv) {
      super(env, connectedEnv);
      userRepository = connectedEnv.userRepository();
      // withLatestFrom drops any removal that arrives before currentUser has emitted a value.
      // bindToLifecycle ends the chain together with the view model's lifecycle.
      removedInterest.withLatestFrom(Injector.getConnectedComponent().provideUserRepository().currentUser(),
          (interest, user) -> Pair.create(interest, user))
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .filter(pair -> pair.second.getInterests() != null)
          .map(pair -> {
            // Mutates the list held by the user object itself. List.remove(Object) drops only the
            // first equal entry, and an absent string leaves the list unchanged, yet the list is
            // still saved.
            pair.second.getInterests().remove(pair.first);
            return pair.second.getInterests();
          })
          .subscribe(this::saveInterest, e -> Timber.d(e));
    }

    private void saveInterest(List<String> interests) {
      userRepository.updateInterest(interests)
          .subscribeOn(Schedulers.io())
          .subscribe(() -> {}, e -> Timber.d(e));
    }

    @Override
    public void onInterestRemoved(String interest) {
      removedInterest.onNext(interest);
    }
  }
}
