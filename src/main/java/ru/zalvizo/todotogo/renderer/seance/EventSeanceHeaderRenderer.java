/*
 * Renders the header row of an event seance list. The Renderers library calls inflate to build the
 * row from the section layout and bind tvHeader, then calls render for each view model. render
 * turns the model's header type into a label: today, tomorrow and this-week headers take string
 * resources, and any other type gets a day-and-month label built from the model's timestamp.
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

import org.joda.time.DateTime;

import ru.zalvizo.todotogo.viewmodel.EventVenueViewModel;
import ru.todotogo.R;

public class EventSeanceHeaderRenderer extends Renderer<EventVenueViewModel> {

    @Bind(R.id.section_text)
    TextView tvHeader;

    /**
     * Used only to resolve the string resources for the today, tomorrow and this-week labels.
     */
    private final Context context;

    public EventSeanceHeaderRenderer(Context context) {
        this.context = context;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflatedView = layoutInflater.inflate(R.layout.section, parent, false);
        // Binding here fills tvHeader, so render can only be used after inflate.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        EventVenueViewModel header = getContent();
        EventVenueViewModel.HeaderType headerType = header.getHeaderType();

        if (headerType == EventVenueViewModel.HeaderType.TODAY) {
            tvHeader.setText(context.getString(R.string.today));
        } else if (headerType == EventVenueViewModel.HeaderType.TOMORROW) {
            tvHeader.setText(context.getString(R.string.tomorrow));
        } else if (headerType == EventVenueViewModel.HeaderType.THIS_WEEK) {
            tvHeader.setText(context.getString(R.string.this_week));
        } else {
            // Joda reads the timestamp as epoch milliseconds in the default time zone. A timestamp
            // on the 5th day of month 3 gives getDayOfMonth 5 and the 1-based getMonthOfYear 3, so
            // the label is "5 " followed by whatever EventSeanceRenderer.getMonthName(3) returns.
            DateTime dateTime = new DateTime(header.getDateTimestamp());
            tvHeader.setText(String.format("%s %s", dateTime.getDayOfMonth(),
                    EventSeanceRenderer.getMonthName(dateTime.getMonthOfYear())));
        }
    }
}
