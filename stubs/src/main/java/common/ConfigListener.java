// Stand-in for the Taboola SDK's configuration listener (SDK-internal).
package common;

public interface ConfigListener {
  void onConfigLoaded();

  void onError(String error);
}
