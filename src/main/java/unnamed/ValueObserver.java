/*
 * Observer that forwards each emitted value to onValue and only prints stack traces for errors,
 * including exceptions thrown by onValue. Completion is ignored.
 */
package unnamed;

/**
 * 只接收数据,不关心异常与完成状态
 */
public abstract class ValueObserver<T> extends io.reactivex.observers.DisposableObserver<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onNext(T value) {
        try {
            onValue(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 接收{@link ValueObserver#onNext(Object)}传来的值
     * @param s
     */
    protected abstract void onValue(T s);
}
