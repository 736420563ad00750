// Stand-in: RxJava 1's Func1 under the shrunk name the first commit uses (nothing serves that name).
package g.c;

public interface f_2 extends rx.functions.Func1 {
}
