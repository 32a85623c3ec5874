/*
 * Builds a single-line text field whose keyboard shows a search action and places it at full width
 * inside the frame. Callers attach listeners through getSearchEditText or replace its content with
 * setText.
 */
package ru.zalvizo.todotogo.widget.search;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Строка поиска: поле ввода с кнопкой "Искать" на клавиатуре
 */
public class SearchView extends FrameLayout {

    private final EditText searchEditText;

    public SearchView(Context context) {
        this(context, null);
    }

    /**
     * The field is created in code, so attrs only reach the frame itself; the one-argument
     * constructor passes null here.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public void setText(String text) {
        searchEditText.setText(text);
    }
}
