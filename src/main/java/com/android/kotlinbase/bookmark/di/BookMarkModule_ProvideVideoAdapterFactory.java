/*
 * Supplies BookMarkVideoAdapter instances by calling provideVideoAdapter on a stored
 * BookMarkModule. get() forwards to the static provideVideoAdapter, which rejects a null result
 * from the module method.
 */
package com.android.kotlinbase.bookmark.di;

import javax.inject.Provider;

import com.android.kotlinbase.bookmark.data.BookMarkVideoAdapter;

import dagger.internal.Preconditions;

public final class BookMarkModule_ProvideVideoAdapterFactory implements Provider {
  private final BookMarkModule module;

  public BookMarkModule_ProvideVideoAdapterFactory(BookMarkModule module) {
    this.module = module;
  }

  @Override
  public BookMarkVideoAdapter get() {
    return provideVideoAdapter(module);
  }

  public static BookMarkModule_ProvideVideoAdapterFactory create(BookMarkModule module) {
    return new BookMarkModule_ProvideVideoAdapterFactory(module);
  }

  public static BookMarkVideoAdapter provideVideoAdapter(BookMarkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAdapter());
  }
}
