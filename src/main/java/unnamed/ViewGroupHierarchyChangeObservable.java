/*
 * Emits an event each time a child view is added to or removed from one ViewGroup. Subscribing on
 * the main thread creates a listener that serves as both the observer's disposable and the group's
 * hierarchy-change listener, and disposing removes it again. Nothing is emitted for children
 * already present at subscribe time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChangeEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewAddEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewRemoveEvent;

final class ViewGroupHierarchyChangeObservable extends Observable<ViewGroupHierarchyChangeEvent> {
  private final ViewGroup viewGroup;

  ViewGroupHierarchyChangeObservable(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewGroupHierarchyChangeEvent> observer) {
    // Off the main thread the check has already reported an error to the observer, so no listener
    // is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    ViewGroupHierarchyChangeListener listener =
        new ViewGroupHierarchyChangeListener(viewGroup, observer);
    observer.onSubscribe(listener);
    // A ViewGroup keeps only one hierarchy-change listener, so this replaces any listener set
    // earlier.
    viewGroup.setOnHierarchyChangeListener(listener);
  }

  static final class ViewGroupHierarchyChangeListener extends MainThreadDisposable
      implements ViewGroup.OnHierarchyChangeListener {
    private final ViewGroup parent;
    private final Observer<? super ViewGroupHierarchyChangeEvent> observer;

    ViewGroupHierarchyChangeListener(ViewGroup parent,
                                     Observer<? super ViewGroupHierarchyChangeEvent> observer) {
      this.parent = parent;
      this.observer = observer;
    }

    @Override public void onChildViewAdded(View parent, View child) {
      if (!isDisposed()) {
        // Events carry the stored group rather than the callback's parent argument; once disposed,
        // late callbacks are dropped.
        observer.onNext(ViewGroupHierarchyChildViewAddEvent.create(this.parent, child));
      }
    }

    @Override public void onChildViewRemoved(View parent, View child) {
        if (!isDisposed()) {
          observer.onNext(ViewGroupHierarchyChildViewRemoveEvent.create(this.parent, child));
        }
    }

    @Override protected void onDispose() {
      parent.setOnHierarchyChangeListener(null);
    }
  }
}
