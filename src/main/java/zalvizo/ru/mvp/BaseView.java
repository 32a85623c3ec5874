/*
 * Marker type for views a BasePresenter can attach; it declares no methods.
 */
package zalvizo.ru.mvp;

public interface BaseView {
}
