/*
 * Implemented by the activity that BaseMvpFragment.getComponent casts to reach its component.
 */
package zalvizo.ru.mvp;

public interface HasComponent<C> {

    C getComponent();
}
