/*
 * Publishes each Android lifecycle callback as a FragmentEvent on a BehaviorSubject, so
 * RxLifecycle transformers can end subscriptions at the matching event. It also binds the fragment
 * to a view model, whose class comes from a RequiresFragmentViewModel annotation on the concrete
 * subclass and whose instance comes from RxFragmentViewModelManager. Callbacks are forwarded to
 * that view model: arguments after creation, the fragment itself on resume, pause, destroy and
 * activity results. On detach the manager destroys the view model and the field is cleared. The
 * view model's saved state is written under a fixed key so the next onCreate can hand it back to
 * the manager.
 */
package org.solvoto.app.rx.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.utils.BundleUtils;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * All {@link Fragment}s should extend this fragment. It deals with the fragment lifecycle and supports
 * universal RxJava lifecycle, as well as typical platform concerns such as saving and restoring state.
 */
@Deprecated
public abstract class RxFragmentLifeCycle<ViewModelType extends RxFragmentViewModel> extends Fragment implements LifecycleProvider<FragmentEvent>, FragmentLifeCycleType {

  /**
   * Key for the nested view model bundle in outState; assignViewModel reads the same key back.
   */
  private static final String VIEW_MODEL_KEY = "FragmentViewModel";

  /**
   * Stays null when the subclass has no annotation, in which case every forwarding step below is
   * skipped. It is reset to null in onDetach.
   */
  protected ViewModelType viewModel;
  protected Store store;

  /**
   * A BehaviorSubject replays the latest event, so a late subscriber to bindToLifecycle still
   * learns the current stage and can pick its end event.
   */
  private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();

  @Override
  @Nonnull
  @CheckResult
  public Observable<FragmentEvent> lifecycle() {
    // hide() stops callers from casting back to the subject and pushing events.
    return lifecycle.hide();
  }

  @Override
  @Nonnull
  @CheckResult
  public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull final FragmentEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycle, event);
  }

  @Override
  @Nonnull
  @CheckResult
  public <T> LifecycleTransformer<T> bindToLifecycle() {
    // The end event is chosen from the latest event; for example, subscribing after CREATE_VIEW
    // ends the stream at DESTROY_VIEW.
    return RxLifecycleAndroid.bindFragment(lifecycle);
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    Timber.d("onAttach %s", this.toString());
    // Start-side events are emitted after super, while teardown events below are emitted before
    // super, so bound streams end before the platform tears down.
    lifecycle.onNext(FragmentEvent.ATTACH);
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Timber.d("onCreate %s", this.toString());
    lifecycle.onNext(FragmentEvent.CREATE);

    this.store = Injector.getAppComponent().provideStore();

    // On first creation savedInstanceState is null; after recreation it holds the envelope written
    // by onSaveInstanceState.
    assignViewModel(savedInstanceState);

    // Arguments go through a PublishSubject in the view model, so only subscribers already present
    // at this point receive them.
    if (getArguments() != null && null != this.viewModel) {
      this.viewModel.arguments(getArguments());
    }
  }

  @Override
  @Nullable
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
          @Nullable final Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    Timber.d("onCreateView %s", this.toString());
    // A subclass that overrides onCreateView without calling super never emits CREATE_VIEW.
    lifecycle.onNext(FragmentEvent.CREATE_VIEW);

    return view;
  }

  @Override
  @CallSuper
  public void onStart() {
    super.onStart();
    Timber.d("onStart %s", this.toString());
    lifecycle.onNext(FragmentEvent.START);
  }

  @Override
  @CallSuper
  public void onResume() {
    super.onResume();
    Timber.d("onResume %s", this.toString());
    lifecycle.onNext(FragmentEvent.RESUME);

    // Retries the lookup without saved state; this does nothing if a view model is already set,
    // e.g. after a detach cleared it.
    assignViewModel(null);
    if (null != this.viewModel) {
      // Passing this fragment makes it the view model's current view, which drives that view
      // model's own DETACH-based unbinding.
      this.viewModel.onResume(this);
    }
  }

  @Override
  @CallSuper
  public void onPause() {
    lifecycle.onNext(FragmentEvent.PAUSE);
    super.onPause();
    Timber.d("onPause %s", this.toString());

    if (null != this.viewModel) {
      this.viewModel.onPause();
    }
  }

  @Override
  @CallSuper
  public void onStop() {
    lifecycle.onNext(FragmentEvent.STOP);
    super.onStop();
    Timber.d("onStop %s", this.toString());
  }

  @Override
  @CallSuper
  public void onDestroyView() {
    lifecycle.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  @CallSuper
  public void onDestroy() {
    lifecycle.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
    Timber.d("onDestroy %s", this.toString());

    if (null != this.viewModel) {
      this.viewModel.onDestroy();
    }
  }

  @Override
  @CallSuper
  public void onDetach() {
    Timber.d("onDetach %s", this.toString());
    super.onDetach();

    if (null != this.viewModel) {
      // DETACH is emitted only when a view model exists, and before viewModel.onDetach completes
      // its view stream, so the view model's bindToLifecycle still sees it.
      lifecycle.onNext(FragmentEvent.DETACH);
      this.viewModel.onDetach();

      // Clearing the field lets a later create or resume fetch a new instance.
      RxFragmentViewModelManager.getInstance().destroy(this.viewModel);
      this.viewModel = null;
    }
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    Timber.d("onActivityResult %s", this.toString());
    if (null != this.viewModel) {
      this.viewModel.activityResult(ActivityResult.create(requestCode, resultCode, intent));
    }
  }

  @Override
  @CallSuper
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // The envelope is always written, empty when no view model exists, so the key is present on
    // restore.
    final Bundle viewModelEnvelope = new Bundle();
    if (null != this.viewModel) {
      RxFragmentViewModelManager.getInstance().save(this.viewModel, viewModelEnvelope);
    }
    outState.putBundle(VIEW_MODEL_KEY, viewModelEnvelope);
  }

  /**
   * getClass() reads the annotation from the runtime subclass. The cast is unchecked and erased,
   * so an annotation value that does not match ViewModelType fails only where the subclass uses
   * the field as its specific type.
   */
  @SuppressWarnings("unchecked")
  private void assignViewModel(final Bundle viewModelEnvelope) {
    if (null == this.viewModel) {
      final RequiresFragmentViewModel annotation =
              this.getClass().getAnnotation(RequiresFragmentViewModel.class);
      final Class<? extends RxFragmentViewModel> viewModelClass = annotation == null ? null : annotation.value();

      if (viewModelClass != null) {
        this.viewModel = (ViewModelType) RxFragmentViewModelManager.getInstance()
                .fetch(
                        this.getContext(),
                        viewModelClass,
                        BundleUtils.maybeGetBundle(viewModelEnvelope, VIEW_MODEL_KEY));
      }
    }
  }

  protected final void startActivityWithTransition(final Intent intent,
                                                   final Activity activity,
                                                   final int enterAnimation,
                                                   final int exitAnimation) {
    // overridePendingTransition applies to the activity start just made, so it must follow
    // startActivity.
    startActivity(intent);
    activity.overridePendingTransition(enterAnimation, exitAnimation);
  }

  public Snackbar displaySnackbar(String errorText) {
    // Needs an attached activity; getActivity() is dereferenced directly.
    View contentView = getActivity().findViewById(android.R.id.content);
    // Null or empty text falls back to the generic error string. The snackbar is returned unshown,
    // so callers call show().
    if (!TextUtils.isEmpty(errorText)) {
      return Snackbar.make(contentView, errorText, Snackbar.LENGTH_LONG);
    }
    return Snackbar.make(contentView, getContext().getString(R.string.error_generic), Snackbar.LENGTH_LONG);
  }

  public void handleExternalLink(String link) {
    try {
      // Any exception from parsing or opening the link shows a generic error snackbar instead of
      // propagating.
      ContentUtil.openExternalContent(Uri.parse(link), getActivity(), getActivity().getTheme());
    } catch (Exception e) {
      displaySnackbar(getString(R.string.error_generic)).show();
    }
  }

  public LayoutInflater setTheme(LayoutInflater inflater, @StyleRes int theme) {
    // Only views inflated through the returned clone get the theme; the passed inflater is left
    // unchanged.
    return inflater.cloneInContext(new ContextThemeWrapper(getActivity(), theme));
  }

  public void setVisibility(View v, boolean show) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    v.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public static CurrentUser getCurrentUser() {
    return Injector.getAppComponent().provideCurrentUser();
  }
}
