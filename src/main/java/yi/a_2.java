// Shim: a name the code uses for dagger.MembersInjector.
package yi;

public interface a_2<T> extends dagger.MembersInjector<T> {}
