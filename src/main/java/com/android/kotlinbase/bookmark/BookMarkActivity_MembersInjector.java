package com.android.kotlinbase.bookmark;

import androidx.lifecycle.w0_2;

import com.android.kotlinbase.base.BaseFragment_MembersInjector;
import com.android.kotlinbase.bookmark.data.BookMarkPhotoAdapter;
import com.android.kotlinbase.bookmark.data.BookMarkStoryAdapter;
import com.android.kotlinbase.bookmark.data.BookMarkVideoAdapter;

import dagger.android.e_2;

import yi.a_2;

/**
 * Fills a BookMarkActivity with the injector, view model factory and three bookmark adapters. The
 * instance is passed to BaseFragment_MembersInjector, so BookMarkActivity must remain a
 * BaseFragment subtype for this to compile.
 */
public final class BookMarkActivity_MembersInjector implements a_2<BookMarkActivity> {
  private final ak.a_2<e_2<Object>> androidInjectorProvider;

  private final ak.a_2<w0_2.b_2> viewModelFactoryProvider;

  private final ak.a_2<BookMarkPhotoAdapter> bookMarkPhotoAdapterProvider;

  private final ak.a_2<BookMarkVideoAdapter> bookMarkVideoAdapterProvider;

  private final ak.a_2<BookMarkStoryAdapter> bookMarkStoryAdapterProvider;

  public BookMarkActivity_MembersInjector(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider,
      ak.a_2<BookMarkPhotoAdapter> bookMarkPhotoAdapterProvider,
      ak.a_2<BookMarkVideoAdapter> bookMarkVideoAdapterProvider,
      ak.a_2<BookMarkStoryAdapter> bookMarkStoryAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookMarkPhotoAdapterProvider = bookMarkPhotoAdapterProvider;
    this.bookMarkVideoAdapterProvider = bookMarkVideoAdapterProvider;
    this.bookMarkStoryAdapterProvider = bookMarkStoryAdapterProvider;
  }

  public static a_2<BookMarkActivity> create(
      ak.a_2<e_2<Object>> androidInjectorProvider,
      ak.a_2<w0_2.b_2> viewModelFactoryProvider,
      ak.a_2<BookMarkPhotoAdapter> bookMarkPhotoAdapterProvider,
      ak.a_2<BookMarkVideoAdapter> bookMarkVideoAdapterProvider,
      ak.a_2<BookMarkStoryAdapter> bookMarkStoryAdapterProvider) {
    return new BookMarkActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bookMarkPhotoAdapterProvider, bookMarkVideoAdapterProvider, bookMarkStoryAdapterProvider);
  }

  /**
   * Five providers are read in this fixed order, one get() each. The adapters are assigned only
   * after the base fields. Whether an adapter is new or shared depends on its provider.
   */
  @Override
  public void injectMembers(BookMarkActivity instance) {
    dagger.android.support.e_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookMarkPhotoAdapter(instance, bookMarkPhotoAdapterProvider.get());
    injectBookMarkVideoAdapter(instance, bookMarkVideoAdapterProvider.get());
    injectBookMarkStoryAdapter(instance, bookMarkStoryAdapterProvider.get());
  }

  /**
   * Each adapter setter writes its field directly, so all three adapter fields must stay
   * accessible from this package.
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
