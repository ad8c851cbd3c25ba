/*
 * Supplies BookMarkPhotoAdapter instances by calling providePhotoAdapter on a stored
 * BookMarkModule. get() forwards to the static providePhotoAdapter, which rejects a null result
 * from the module method.
 */
package com.android.kotlinbase.bookmark.di;

import javax.inject.Provider;

import com.android.kotlinbase.bookmark.data.BookMarkPhotoAdapter;

import dagger.internal.Preconditions;

public final class BookMarkModule_ProvidePhotoAdapterFactory implements Provider {
  private final BookMarkModule module;

  public BookMarkModule_ProvidePhotoAdapterFactory(BookMarkModule module) {
    this.module = module;
  }

  @Override
  public BookMarkPhotoAdapter get() {
    return providePhotoAdapter(module);
  }

  public static BookMarkModule_ProvidePhotoAdapterFactory create(BookMarkModule module) {
    return new BookMarkModule_ProvidePhotoAdapterFactory(module);
  }

  public static BookMarkPhotoAdapter providePhotoAdapter(BookMarkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoAdapter());
  }
}
