/*
 * Builds the start menu of three buttons and logs memory use through MyStaff on creation. After a
 * click sound, each button's string id is routed to its matching screen.
 */
package com.altarel.chess.chess;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class MainActivity extends Activity {

    SoundClass soundClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        soundClass = new SoundClass(this);
        MyStaff.showMemory(this);
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        for (int text : new int[]{R.string.play, R.string.help, R.string.settings}) {
            Button button = new Button(this);
            button.setText(text);
            // The string id doubles as the button's identity, so open compares it to pick a
            // screen.
            button.setOnClickListener(v -> open(text));
            menu.addView(button);
        }
        setContentView(menu);
    }

    void open(int text) {
        soundClass.playSound(SoundClass.SOUND_CLICK);
        // Any id other than play and help falls through to settings.
        if (text == R.string.play)
            MyStaff.showActivityGame(this);
        else if (text == R.string.help)
            MyStaff.showActivityHelp(this);
        else
            MyStaff.showActivitySettings(this);
    }
}
