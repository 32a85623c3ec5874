/*
 * Holds its view through a WeakReference, so the presenter does not keep the view alive. getView
 * returns null when nothing is attached or the view was collected.
 */
package zalvizo.ru.mvp;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {

    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * Clears the reference regardless of retainInstance; calling it again is a no-op.
     */
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
