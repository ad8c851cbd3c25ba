// Shim: a name the code uses for dagger.internal.Preconditions; hands on to it.
package checks;

public final class NullCheckHolder {
  private NullCheckHolder() {}

  public static <T> T checkNotNull(T value) {
    return dagger.internal.Preconditions.checkNotNull(value);
  }
}
