/*
 * Supplies BookMarkStoryAdapter instances by calling provideStoryAdapter on a stored
 * BookMarkModule. get() forwards to the static provideStoryAdapter, which rejects a null result
 * from the module method.
 */
package com.android.kotlinbase.bookmark.di;

import javax.inject.Provider;

import com.android.kotlinbase.bookmark.data.BookMarkStoryAdapter;

import dagger.internal.Preconditions;

public final class BookMarkModule_ProvideStoryAdapterFactory implements Provider {
  private final BookMarkModule module;

  public BookMarkModule_ProvideStoryAdapterFactory(BookMarkModule module) {
    this.module = module;
  }

  @Override
  public BookMarkStoryAdapter get() {
    return provideStoryAdapter(module);
  }

  public static BookMarkModule_ProvideStoryAdapterFactory create(BookMarkModule module) {
    return new BookMarkModule_ProvideStoryAdapterFactory(module);
  }

  public static BookMarkStoryAdapter provideStoryAdapter(BookMarkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryAdapter());
  }
}
