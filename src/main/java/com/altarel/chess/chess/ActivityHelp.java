/*
 * Shows the help text resource as a single full-screen text view, with no other controls.
 */
package com.altarel.chess.chess;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ActivityHelp extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView help = new TextView(this);
        help.setText(R.string.help_text);
        setContentView(help);
    }
}
