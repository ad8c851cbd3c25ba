/*
 * Supplies LiveBlogAdapter to Dagger. get() takes a database from its provider and passes it, with
 * the stored module, to provideLiveBlogDetailsAdapter. That method delegates to the module's
 * method of the same name and turns a null result into an exception.
 */
package com.android.kotlinbase.liveBlog.di;

import javax.inject.Provider;

import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.liveBlog.adapter.LiveBlogAdapter;

import dagger.internal.Preconditions;

public final class LiveBlogModule_ProvideLiveBlogDetailsAdapterFactory implements Provider<LiveBlogAdapter> {
  private final LiveBlogModule module;

  private final Provider<MireVanDataBase> mireVanDataBaseProvider;

  public LiveBlogModule_ProvideLiveBlogDetailsAdapterFactory(LiveBlogModule module,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    this.module = module;
    this.mireVanDataBaseProvider = mireVanDataBaseProvider;
  }

  @Override
  public LiveBlogAdapter get() {
    // A new database lookup and module call happen on each get(), since this class keeps no
    // instance.
    return provideLiveBlogDetailsAdapter(module, mireVanDataBaseProvider.get());
  }

  public static LiveBlogModule_ProvideLiveBlogDetailsAdapterFactory create(LiveBlogModule module,
      Provider<MireVanDataBase> mireVanDataBaseProvider) {
    return new LiveBlogModule_ProvideLiveBlogDetailsAdapterFactory(module, mireVanDataBaseProvider);
  }

  public static LiveBlogAdapter provideLiveBlogDetailsAdapter(LiveBlogModule instance, MireVanDataBase mireVanDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBlogDetailsAdapter(mireVanDataBase));
  }
}
