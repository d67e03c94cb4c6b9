/*
 * Produces GalleryPickerViewModel instances from three gallery use cases, for videos, images and
 * general content, by way of ViewModelModule.providesGalleryPickerViewModel. The constructor or
 * create captures the module and the three providers. get() resolves them and delegates to the
 * static helper, which adds a null check on the module's return value. No instance is kept between
 * calls.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryContentUseCase;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryImagesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryVideosUseCase;
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.GalleryPickerViewModel;

public final class ViewModelModule_ProvidesGalleryPickerViewModelFactory implements Factory<GalleryPickerViewModel> {
  private final ViewModelModule module;

  private final Provider<GetGalleryVideosUseCase> getGalleryVideosUseCaseProvider;

  private final Provider<GetGalleryImagesUseCase> getGalleryImagesUseCaseProvider;

  private final Provider<GetGalleryContentUseCase> getGalleryContentUseCaseProvider;

  /**
   * Field assignment only; the providers stay unresolved until get().
   */
  public ViewModelModule_ProvidesGalleryPickerViewModelFactory(ViewModelModule module,
      Provider<GetGalleryVideosUseCase> getGalleryVideosUseCaseProvider,
      Provider<GetGalleryImagesUseCase> getGalleryImagesUseCaseProvider,
      Provider<GetGalleryContentUseCase> getGalleryContentUseCaseProvider) {
    this.module = module;
    this.getGalleryVideosUseCaseProvider = getGalleryVideosUseCaseProvider;
    this.getGalleryImagesUseCaseProvider = getGalleryImagesUseCaseProvider;
    this.getGalleryContentUseCaseProvider = getGalleryContentUseCaseProvider;
  }

  @Override
  public GalleryPickerViewModel get() {
    // Providers are resolved videos, then images, then content, matching the helper's parameter
    // order, and are resolved anew on every call.
    return providesGalleryPickerViewModel(module, getGalleryVideosUseCaseProvider.get(),
        getGalleryImagesUseCaseProvider.get(), getGalleryContentUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesGalleryPickerViewModelFactory create(ViewModelModule module,
      Provider<GetGalleryVideosUseCase> getGalleryVideosUseCaseProvider,
      Provider<GetGalleryImagesUseCase> getGalleryImagesUseCaseProvider,
      Provider<GetGalleryContentUseCase> getGalleryContentUseCaseProvider) {
    return new ViewModelModule_ProvidesGalleryPickerViewModelFactory(module,
        getGalleryVideosUseCaseProvider, getGalleryImagesUseCaseProvider,
        getGalleryContentUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three use cases build the view model without any
   * providers.
   */
  public static GalleryPickerViewModel providesGalleryPickerViewModel(ViewModelModule instance,
      GetGalleryVideosUseCase getGalleryVideosUseCase,
      GetGalleryImagesUseCase getGalleryImagesUseCase,
      GetGalleryContentUseCase getGalleryContentUseCase) {
    // A null return from the module throws NullPointerException here; a non-null one passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesGalleryPickerViewModel(getGalleryVideosUseCase,
        getGalleryImagesUseCase, getGalleryContentUseCase));
  }
}
