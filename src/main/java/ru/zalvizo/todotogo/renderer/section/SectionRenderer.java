/*
 * Renders a plain section title row. inflate builds the row from the same section layout that the
 * seance header renderer uses and binds tvSection through ButterKnife, and render copies the
 * current Section's title into it.
 */
package ru.zalvizo.todotogo.renderer.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.todotogo.model.discover.Section;
import ru.todotogo.R;

public class SectionRenderer extends Renderer<Section> {

    @Bind(R.id.section_text)
    TextView tvSection;

    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    protected final Context context;

    public SectionRenderer(Context context) {
        this.context = context;
    }

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.section, parent, false);
        // Binding fills tvSection, which render needs, so inflate must run first.
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @Override
    public void render() {
        Section section = getContent();
        // With null content the text view is left unchanged.
        if (section != null) {
            tvSection.setText(section.getTitle());
        }
    }

    void onClicked() {
    }
}
