// Stand-in for the event marker type of the unidentified bundle-deployment SDK whose events
// app.deploy holds (no registry serves it).
package se;

public interface Event {}
