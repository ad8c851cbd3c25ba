/*
 * Supplies DeepLinkNavigator instances from two providers, one for a NavigationController and one
 * for a DeepLinkParser. get resolves both providers on every call and builds a new navigator
 * through newInstance, so nothing is cached here. create wraps existing providers, while
 * newInstance takes dependencies that are already built.
 */
package com.android.kotlinbase.deeplink;

import javax.inject.Provider;

import com.android.kotlinbase.navigation.NavigationController;

public final class DeepLinkNavigator_Factory implements Provider<DeepLinkNavigator> {
  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public DeepLinkNavigator_Factory(Provider<NavigationController> navigationControllerProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  @Override
  public DeepLinkNavigator get() {
    // The controller provider is asked first and the parser provider second, matching the
    // constructor's argument order.
    return newInstance(navigationControllerProvider.get(), deepLinkParserProvider.get());
  }

  public static DeepLinkNavigator_Factory create(
      Provider<NavigationController> navigationControllerProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new DeepLinkNavigator_Factory(navigationControllerProvider, deepLinkParserProvider);
  }

  public static DeepLinkNavigator newInstance(NavigationController navigationController,
      DeepLinkParser deepLinkParser) {
    return new DeepLinkNavigator(navigationController, deepLinkParser);
  }
}
