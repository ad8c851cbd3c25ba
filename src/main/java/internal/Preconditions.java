// Shim: a name the code uses for dagger.internal.Preconditions; hands on to it.
package internal;

public final class Preconditions {
  private Preconditions() {}

  public static <T> T e(T value) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(value);
  }
}
