// Stand-in for Appboy's (Braze's) default navigator: opens the link with an ACTION_VIEW intent.
package com.appboy.ui;

import android.content.Context;
import android.content.Intent;
import com.appboy.ui.actions.UriAction;

public class AppboyNavigator {
  private static final AppboyNavigator DEFAULT = new AppboyNavigator();

  public static AppboyNavigator getAppboyNavigator() { return DEFAULT; }

  public void gotoUri(Context context, UriAction action) {
    Intent intent = new Intent(Intent.ACTION_VIEW, action.getUri());
    if (action.getExtras() != null) intent.putExtras(action.getExtras());
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
