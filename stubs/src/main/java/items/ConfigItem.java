// Stand-in for the config item (bundle) type of the unidentified bundle-deployment SDK that
// app.deploy and app.model name (no registry serves it).
package items;

public class ConfigItem {
  private final String name;

  public ConfigItem(String name) { this.name = name; }

  public String getName() { return name; }
}
