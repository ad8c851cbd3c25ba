// Stand-in for the Taboola SDK's events manager (SDK-internal): keeps its settings, sends nothing.
package events;

public class EventsManager {
  private boolean enabled;
  private int maxQueueSize;

  public void setEnabled(boolean enabled) { this.enabled = enabled; }

  public int getMaxQueueSize() { return maxQueueSize; }

  public void setMaxQueueSize(int maxQueueSize) { this.maxQueueSize = maxQueueSize; }
}
