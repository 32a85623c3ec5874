/*
 * Renders one showing as its start time in hours and minutes. render passes the bound seance to
 * renderTime, which reads the time zone id kept in local storage, shifts the start to that zone
 * and prints it with the HH:mm pattern. A null seance leaves the view untouched.
 */
package ru.zalvizo.todotogo.renderer.seance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import obnozo.ru.localstorage.LocalStorageService;
import obnozo.ru.localstorage.LocalStorageServiceImpl;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ru.zalvizo.domain.model.Seance;
import ru.zalvizo.domain.service.DateTimeKey;
import ru.todotogo.R;

public class SeanceRenderer extends Renderer<Seance> {

    @Bind(R.id.tv_time)
    TextView tvTime;

    private final Context context;

    public SeanceRenderer(Context context) {
        this.context = context;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    /**
     * Inflates the row layout and binds its views with ButterKnife.
     *
     * @param layoutInflater to inflate views for this renderer.
     * @return the view inflated
     */
    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflatedView = layoutInflater.inflate(R.layout.row_seanse, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    /**
     * This method is just intended to render the content.
     * Here you should set up the contents of the views.
     */
    @Override
    public void render() {
        Seance seance = getContent();
        renderTime(seance);
    }

    private void renderTime(Seance eventSeance) {
        if (eventSeance != null) {
            // A new storage service is created on each render rather than shared, so the zone is
            // read fresh every time a row is bound.
            LocalStorageService localStorageService = new LocalStorageServiceImpl();

            // Europe/Moscow is used when nothing has been stored under the timezone key.
            String timezone = localStorageService.getData(DateTimeKey.TIMEZONEKEY.getValue(), "Europe/Moscow");

            DateTime timeItem = new DateTime(eventSeance.getStart());
            // withZone keeps the instant and changes only the shown fields; for example a start of
            // 18:30 UTC in a zone three hours ahead becomes 21:30. An unknown stored id makes
            // forID throw.
            DateTime timeItemOfTimeZone = timeItem.withZone(DateTimeZone.forID(timezone));

            // HH is the 24-hour clock, so 9:05 in the evening prints as 21:05.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            String str = formatter.print(timeItemOfTimeZone);
            tvTime.setText(str);

        }
    }
}
