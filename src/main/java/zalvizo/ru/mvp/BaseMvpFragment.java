/*
 * Fragment base that gets its presenter through the subclass's injectDependencies in onCreate,
 * attaches itself as the presenter's view once its view exists, and detaches it when the view is
 * destroyed.
 */
package zalvizo.ru.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import javax.inject.Inject;

public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter> extends Fragment {

    @Inject
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter stays null until this fills it, so it must happen before onViewCreated uses
        // it.
        injectDependencies();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unchecked cast: the subclass must itself implement V.
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes the retain-instance flag; BasePresenter clears the reference whatever its value.
        presenter.detachView(getRetainInstance());
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // The hosting activity must implement HasComponent, or the cast throws ClassCastException;
        // cast() also throws if the component is not a componentType.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected abstract void injectDependencies();
}
