/*
 * Turns menu item clicks on a framework Toolbar into an RxJava stream of the clicked MenuItem.
 * Subscribing on the main thread installs a disposable listener on the toolbar, replacing any
 * listener already set; disposing removes it again.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.MenuItem;
import android.widget.Toolbar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(21)//API限制最低级别
final class ToolbarMenuItemObservable extends Observable<MenuItem> {
    private final Toolbar toolbar;

    ToolbarMenuItemObservable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    protected void subscribeActual(Observer<? super MenuItem> observer) {
        // Off the main thread the observer gets an error from checkMainThread and no listener is
        // set.
        if (!Preconditions.checkMainThread(observer)) {//判断当前线程
            return;
        }
        ToolbarMenuItemClickDisposable listener = new ToolbarMenuItemClickDisposable(toolbar, observer);
        // onSubscribe comes before the listener is installed, so the observer can dispose before
        // any click arrives.
        observer.onSubscribe(listener);
        toolbar.setOnMenuItemClickListener(listener);
    }

    static final class ToolbarMenuItemClickDisposable extends MainThreadDisposable
            implements Toolbar.OnMenuItemClickListener {

        private final Toolbar toolbar;
        private final Observer<? super MenuItem> observer;
        //Toolbar监听，toolbar和Observer的观察者模式
        ToolbarMenuItemClickDisposable(Toolbar toolbar, Observer<? super MenuItem> observer) {
            this.toolbar = toolbar;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            toolbar.setOnMenuItemClickListener(null);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // After disposal the click is not consumed and false is returned.
            if (!isDisposed()) {
                observer.onNext(item);//观察者模式回调

                return true;
            }

            return false;
        }
    }
}
