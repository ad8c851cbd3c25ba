// Shim: a name the code uses for dagger.internal.Preconditions; hands on to it.
package zi;

public final class e_2 {
  private e_2() {}

  public static <T> T e(T value) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(value);
  }
}
