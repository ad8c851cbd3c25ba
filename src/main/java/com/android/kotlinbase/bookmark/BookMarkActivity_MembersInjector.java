/*
 * Injects five fields into a BookMarkActivity: the Android injector, the view-model factory, and
 * the photo, video and story bookmark adapters. The providers are kept from construction, and each
 * injectMembers call pulls one value from each provider in that order. The first two values are
 * set through the DaggerFragment and BaseFragment injectors, so BookMarkActivity must be a
 * BaseFragment subtype for this code to compile. Only the three adapter fields are set by code in
 * this class.
 */
package com.android.kotlinbase.bookmark;

import androidx.lifecycle.ViewModelProvider;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.bookmark.data.BookMarkPhotoAdapter;
import com.android.kotlinbase.bookmark.data.BookMarkStoryAdapter;
import com.android.kotlinbase.bookmark.data.BookMarkVideoAdapter;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class BookMarkActivity_MembersInjector implements MembersInjector<BookMarkActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<BookMarkPhotoAdapter> bookMarkPhotoAdapterProvider;

  private final javax.inject.Provider<BookMarkVideoAdapter> bookMarkVideoAdapterProvider;

  private final javax.inject.Provider<BookMarkStoryAdapter> bookMarkStoryAdapterProvider;

  public BookMarkActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<BookMarkPhotoAdapter> bookMarkPhotoAdapterProvider,
      javax.inject.Provider<BookMarkVideoAdapter> bookMarkVideoAdapterProvider,
      javax.inject.Provider<BookMarkStoryAdapter> bookMarkStoryAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookMarkPhotoAdapterProvider = bookMarkPhotoAdapterProvider;
    this.bookMarkVideoAdapterProvider = bookMarkVideoAdapterProvider;
    this.bookMarkStoryAdapterProvider = bookMarkStoryAdapterProvider;
  }

  public static MembersInjector<BookMarkActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<BookMarkPhotoAdapter> bookMarkPhotoAdapterProvider,
      javax.inject.Provider<BookMarkVideoAdapter> bookMarkVideoAdapterProvider,
      javax.inject.Provider<BookMarkStoryAdapter> bookMarkStoryAdapterProvider) {
    return new BookMarkActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bookMarkPhotoAdapterProvider, bookMarkVideoAdapterProvider, bookMarkStoryAdapterProvider);
  }

  @Override
  public void injectMembers(BookMarkActivity instance) {
    // Inherited fields are set before the adapters, and each provider is read exactly once per
    // call.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each adapter provider is asked again on every injection. Whether two injected instances
    // share an adapter depends on how that provider is bound.
    injectBookMarkPhotoAdapter(instance, bookMarkPhotoAdapterProvider.get());
    injectBookMarkVideoAdapter(instance, bookMarkVideoAdapterProvider.get());
    injectBookMarkStoryAdapter(instance, bookMarkStoryAdapterProvider.get());
  }

  /**
   * This setter and the two below assign the field directly with no null check, so a null from a
   * provider is stored as is. The fields must be visible from this package.
   */
  public static void injectBookMarkPhotoAdapter(BookMarkActivity instance,
      BookMarkPhotoAdapter bookMarkPhotoAdapter) {
    instance.bookMarkPhotoAdapter = bookMarkPhotoAdapter;
  }

  public static void injectBookMarkVideoAdapter(BookMarkActivity instance,
      BookMarkVideoAdapter bookMarkVideoAdapter) {
    instance.bookMarkVideoAdapter = bookMarkVideoAdapter;
  }

  public static void injectBookMarkStoryAdapter(BookMarkActivity instance,
      BookMarkStoryAdapter bookMarkStoryAdapter) {
    instance.bookMarkStoryAdapter = bookMarkStoryAdapter;
  }
}
