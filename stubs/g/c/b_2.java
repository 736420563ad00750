// Stand-in: RxJava 1's Action1 under the shrunk name the first commit uses (nothing serves that name).
// Raw, so one object serves as onNext or onError of Observable.subscribe.
package g.c;

public interface b_2 extends rx.functions.Action1 {
}
