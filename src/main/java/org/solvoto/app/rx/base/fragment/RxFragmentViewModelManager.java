package org.solvoto.app.rx.base.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Keeps the fragments' view models alive across recreation: each view model gets an id that the
 * fragment saves in its state, so the recreated fragment fetches the same instance. A view model
 * is created (with the two environments) the first time its id is asked for.
 */
public final class RxFragmentViewModelManager {
  private static final String VIEW_MODEL_ID_KEY = "view_model_id";
  private static final String VIEW_MODEL_STATE_KEY = "view_model_state";

  private static final RxFragmentViewModelManager instance = new RxFragmentViewModelManager();

  private final Map<String, RxFragmentViewModel> viewModels = new HashMap<>();

  public static @NonNull RxFragmentViewModelManager getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  public <T extends RxFragmentViewModel> T fetch(final @NonNull Context context, final @NonNull Class<T> viewModelClass,
                                                final @Nullable Bundle savedInstanceState) {
    final String id = fetchId(savedInstanceState);
    RxFragmentViewModel viewModel = viewModels.get(id);

    if (viewModel == null) {
      viewModel = create(context, viewModelClass, savedInstanceState, id);
    }

    return (T) viewModel;
  }

  /**
   * Forgets the view model; the fragment has already ended it (onDestroy, onDetach).
   */
  public void destroy(final @NonNull RxFragmentViewModel viewModel) {
    viewModels.values().remove(viewModel);
  }

  /**
   * Writes the view model's id into the envelope, so that fetch finds it again.
   */
  public void save(final @NonNull RxFragmentViewModel viewModel, final @NonNull Bundle envelope) {
    envelope.putString(VIEW_MODEL_ID_KEY, findIdForViewModel(viewModel));

    final Bundle state = new Bundle();
    envelope.putBundle(VIEW_MODEL_STATE_KEY, state);
  }

  private <T extends RxFragmentViewModel> RxFragmentViewModel create(final @NonNull Context context, final @NonNull Class<T> viewModelClass,
                                                                 final @Nullable Bundle savedInstanceState, final @NonNull String id) {
    final AppEnvironment appEnvironment = Injector.getAppComponent().provideAppEnvironment();
    final ConnectedEnvironment connectedEnvironment = Injector.getConnectedComponent().provideConnectedEnvironment();
    final RxFragmentViewModel viewModel;

    try {
      viewModel = viewModelClass.getConstructor(AppEnvironment.class, ConnectedEnvironment.class)
        .newInstance(appEnvironment, connectedEnvironment);
    } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException exception) {
      throw new RuntimeException(exception);
    }

    // Register the view model before onCreate, so a fetch made from onCreate finds it.
    viewModels.put(id, viewModel);
    final Bundle state = savedInstanceState != null ? savedInstanceState.getBundle(VIEW_MODEL_STATE_KEY) : null;
    viewModel.onCreate(context, state);

    return viewModel;
  }

  private String fetchId(final @Nullable Bundle savedInstanceState) {
    return savedInstanceState != null && savedInstanceState.getString(VIEW_MODEL_ID_KEY) != null
      ? savedInstanceState.getString(VIEW_MODEL_ID_KEY)
      : UUID.randomUUID().toString();
  }

  private String findIdForViewModel(final @NonNull RxFragmentViewModel viewModel) {
    for (final Map.Entry<String, RxFragmentViewModel> entry : viewModels.entrySet()) {
      if (viewModel.equals(entry.getValue())) {
        return entry.getKey();
      }
    }

    throw new RuntimeException("Cannot find view model " + viewModel + ".");
  }
}
