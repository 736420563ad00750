// Stand-in: the dependency injector's Provider under the shrunk name the first commit uses.
package c.a;

public interface a_2<T> {
    T b();
}
