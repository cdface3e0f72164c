/*
 * Turns a menu item's action-view expand and collapse callbacks into an Observable of
 * MenuItemEvent, filtered by a predicate. Each subscription installs one listener on the item.
 * That listener emits events, and its return value decides whether the expand or collapse goes
 * ahead. Disposing the subscription removes the listener.
 */
package unnamed;

import android.view.MenuItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class MenuItemActionViewObservable extends Observable<MenuItemEvent> {
    private final MenuItem menuItem;
    private final ThrowingPredicate<? super MenuItemEvent> predicate;

    MenuItemActionViewObservable(MenuItem menuItem, ThrowingPredicate<? super MenuItemEvent> predicate) {
        this.menuItem = menuItem;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MenuItemEvent> observer) {
        // A listener is created only on the main thread. onSubscribe runs before the listener is
        // installed, so the observer holds the disposable before any event can arrive.
        if (com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
            MenuItemActionViewObservable.MenuItemExpandListenerDisposable listener = new MenuItemActionViewObservable.MenuItemExpandListenerDisposable(this.menuItem, this.predicate, observer);
            observer.onSubscribe(listener);
            // An item keeps one expand listener, so a later subscription replaces the listener of
            // an earlier one.
            this.menuItem.setOnActionExpandListener(listener);
        }

    }

    static final class MenuItemExpandListenerDisposable extends MainThreadDisposable implements MenuItem.OnActionExpandListener {
        private final MenuItem menuItem;
        private final ThrowingPredicate<? super MenuItemEvent> predicate;
        private final Observer<? super MenuItemEvent> observer;

        MenuItemExpandListenerDisposable(MenuItem menuItem, ThrowingPredicate<? super MenuItemEvent> predicate, Observer<? super MenuItemEvent> observer) {
            this.menuItem = menuItem;
            this.predicate = predicate;
            this.observer = observer;
        }

        /**
         * Returns true only when the subscription is live and the predicate accepts the event. A
         * false result from a disposed subscription or a rejected event suppresses the expand or
         * collapse. A throwing predicate ends the stream with onError and removes the listener.
         */
        private boolean onEvent(MenuItemEvent event) {
            if (!this.isDisposed()) {
                try {
                    if (this.predicate.test(event)) {
                        this.observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    this.observer.onError(e);
                    this.dispose();
                }
            }

            return false;
        }

        @Override
        protected void onDispose() {
            this.menuItem.setOnActionExpandListener(null);
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            return this.onEvent(MenuItemClickEvent.create(item));
        }

        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            return this.onEvent(MenuItemEvent2.create(item));
        }
    }
}
