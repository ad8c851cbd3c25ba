// Shim: a name the code uses for dagger.MembersInjector.
package te;

public interface a_2<T> extends dagger.MembersInjector<T> {}
