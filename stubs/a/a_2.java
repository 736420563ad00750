// Stand-in: the dependency injector's MembersInjector under the shrunk name the first commit uses.
package a;

public interface a_2<T> {
    void injectMembers(T instance);
}
