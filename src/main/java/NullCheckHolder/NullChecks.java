// Shim: a name the code uses for dagger.internal.Preconditions; hands on to it.
package NullCheckHolder;

public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T value) {
    return dagger.internal.Preconditions.checkNotNull(value);
  }
}
