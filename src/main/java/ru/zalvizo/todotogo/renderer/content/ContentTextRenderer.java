/*
 * Shows a content item's text as HTML with tappable links in the row_full_content_text layout.
 * inflate binds the text view, and render later fills it.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;
import ru.todotogo.R;

public class ContentTextRenderer extends ContentItemRenderer {

    @Bind(R.id.tv_content_text)
    TextView tvContentText;

    public ContentTextRenderer(Context context) {
        super(context);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_full_content_text, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        ContentItemViewModel contentItemViewModel = getContent();
        // A null view model or content item leaves the text view as it was.
        if (contentItemViewModel != null) {
            renderContentText(contentItemViewModel);
        }
    }

    private void renderContentText(ContentItemViewModel contentItemViewModel) {

        ContentItem contentItem = contentItemViewModel.getContentItem();
        if (contentItem != null) {
            // The plain text is set first, even when it is null; the HTML parsing and link
            // handling below apply only to non-null text.
            tvContentText.setText(contentItem.getText());
            String text = contentItem.getText();
            if (text != null) {
                tvContentText.setText(Html.fromHtml(text));

                // LinkMovementMethod makes the links produced by Html.fromHtml respond to taps;
                // without it they display but do nothing when tapped.
                tvContentText.setMovementMethod(LinkMovementMethod.getInstance());
                tvContentText.setLinksClickable(true);
            }
        }

    }
}
