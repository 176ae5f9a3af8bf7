/*
 * Lets the user toggle sound. A tap flips the stored setting through SoundClass, then redraws the
 * icon so it shows the new state.
 */
package com.altarel.chess.chess;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivitySettings extends Activity {

    ImageView ivSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoundClass soundClass = new SoundClass(this);
        ivSound = new ImageView(this);
        // The icon is set before any tap so that it matches the saved setting on opening.
        soundClass.refreshSoundIcon(ivSound);
        ivSound.setOnClickListener(v -> {
            soundClass.switchSound();
            // Refreshing after switchSound makes the icon follow the new value.
            soundClass.refreshSoundIcon(ivSound);
        });
        TextView label = new TextView(this);
        label.setText(R.string.sound);
        LinearLayout row = new LinearLayout(this);
        row.addView(ivSound);
        row.addView(label);
        setContentView(row);
    }
}
