/*
 * Turns a PopupMenu's item clicks into an RxJava stream of the clicked MenuItem. Each subscription
 * on the main thread creates one listener that is both the menu's click listener and the
 * observer's Disposable. Disposing removes it from the menu.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.MenuItem;
import android.widget.PopupMenu;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class PopupMenuItemClickObservable extends Observable<MenuItem> {
    private final PopupMenu popupMenu;

    PopupMenuItemClickObservable(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    protected void subscribeActual(Observer<? super MenuItem> observer) {
        // A failed thread check ends the subscription before the menu is touched.
        if (!checkMainThread(observer)) {
            return;
        }
        PopupMenuItemClickListener listener =
                new PopupMenuItemClickListener(popupMenu, observer);
        popupMenu.setOnMenuItemClickListener(listener);
        observer.onSubscribe(listener);
    }

    static final class PopupMenuItemClickListener
            extends MainThreadDisposable implements PopupMenu.OnMenuItemClickListener {
        private final PopupMenu popupMenu;
        private final Observer<? super MenuItem> observer;

        PopupMenuItemClickListener(PopupMenu popupMenu,
                                   Observer<? super MenuItem> observer) {
            this.popupMenu = popupMenu;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Clearing the menu's listener stops further clicks from reaching the disposed
            // observer.
            popupMenu.setOnMenuItemClickListener(null);
        }

        @Override
        public boolean onMenuItemClick(MenuItem menu_item) {
            // While subscribed the click is emitted and reported as handled with true. After
            // disposal false is returned and nothing is emitted.
            if (!isDisposed()) {
                observer.onNext(menu_item);
                return true;
            }
            return false;
        }
    }
}
