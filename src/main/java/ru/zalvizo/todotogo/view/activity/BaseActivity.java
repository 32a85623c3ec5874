/*
 * Base for the app's activities. onCreate lets AppCompat initialize first, then injects this
 * activity through the application-wide Dagger component taken from the App instance.
 */
package ru.zalvizo.todotogo.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
    }

    protected ApplicationComponent getApplicationComponent() {
        // Requires the Application object to be App; any other class makes this cast throw.
        return ((App) getApplication()).getApplicationComponent();
    }
}
