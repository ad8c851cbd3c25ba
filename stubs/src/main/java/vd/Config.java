// Stand-in for the config type of the unidentified bundle-deployment SDK that
// app.deploy.BundleConfigPair names (no registry serves it).
package vd;

public class Config {}
