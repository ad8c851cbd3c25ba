// Shim: a name the code uses for dagger.internal.Preconditions; hands on to it.
package internal;

public final class NullCheckHolder {
  private NullCheckHolder() {}

  public static <T> T checkNotNullFromProvides(T value) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(value);
  }
}
