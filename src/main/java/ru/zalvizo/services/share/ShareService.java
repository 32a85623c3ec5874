/*
 * Opens the system share chooser for a plain-text message, using the Context given at
 * construction.
 */
package ru.zalvizo.services.share;

import android.content.Context;
import android.content.Intent;

public class ShareService {

    private final Context context;

    public ShareService(Context context) {
        this.context = context;
    }

    public void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser wraps the send intent so the user picks the target app each time; a null
        // title gives no custom heading.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
