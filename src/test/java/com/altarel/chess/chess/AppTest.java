/*
 * Robolectric tests that drive the real activities by clicking views. They then read back started
 * intents, drawables, logs, preferences and the board. Helpers fetch the next started intent, an
 * activity's root view and an icon's resource id, and tap game squares in order. Each test builds
 * fresh activities, so board state does not carry over between tests.
 */
package com.altarel.chess.chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altarel.chess.Board;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next started intent, so repeated calls see successive launches. The flags must be
     * exactly FLAG_ACTIVITY_NEW_TASK and nothing more.
     */
    static Intent started(Activity from, Class<?> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        return started;
    }

    static View content(Activity activity) {
        // Child 0 of the content frame is the view passed to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks squares by board number; for example, 12 then 28 taps e2 then e4.
     */
    static void tap(GameActivity game, int... squares) {
        for (int square : squares)
            game.squares[square].performClick();
    }

    @Test
    public void start() {
        // The application object must be a realchesschess, and the launcher intent must open
        // MainActivity.
        assertTrue(app instanceof realchesschess);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    @Test
    public void menuButtonsStartTheirScreens() {
        MainActivity menu = setupActivity(MainActivity.class);
        Class<?>[] screens = {GameActivity.class, ActivityHelp.class, ActivitySettings.class};
        // The buttons come in the order play, help, settings, so each index matches its screen.
        for (int i = 0; i < 3; i++) {
            ((ViewGroup) content(menu)).getChildAt(i).performClick();
            started(menu, screens[i]);
        }
    }

    @Test
    public void settingsTapSwitchesSoundAndKeepsIt() {
        ImageView sound = setupActivity(ActivitySettings.class).ivSound;
        assertEquals(android.R.drawable.ic_lock_silent_mode_off, icon(sound));
        sound.performClick();
        assertEquals(android.R.drawable.ic_lock_silent_mode, icon(sound));
        // The setting persists under isSound in preferences named after the package. That is why a
        // new SoundClass with a fresh view also shows the muted icon.
        assertFalse(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("isSound", true));
        new SoundClass(app).refreshSoundIcon(sound = new ImageView(app));
        assertEquals(android.R.drawable.ic_lock_silent_mode, icon(sound));
    }

    @Test
    public void playSoundOnlyWhenSoundIsOn() {
        SoundClass sound = new SoundClass(app);
        // With sound on, index 11 throws. After switching sound off, the same call returns
        // quietly, so the failing lookup is not reached when muted.
        assertThrows(IndexOutOfBoundsException.class, () -> sound.playSound(11));
        sound.switchSound();
        sound.playSound(11);
    }

    @Test
    public void memoryIsLogged() {
        setupActivity(MainActivity.class);
        assertTrue(ShadowLog.getLogsForTag("MEMORY_TEST").get(0).msg.startsWith("App Memory: Pss="));
    }

    @Test
    public void helpShowsItsText() {
        TextView help = (TextView) content(setupActivity(ActivityHelp.class));
        assertEquals(app.getString(R.string.help_text), help.getText().toString());
    }

    @Test
    public void whiteMovesThenBlackCaptures() {
        GameActivity game = setupActivity(GameActivity.class);
        // e2 to e4 puts a white pawn on 28 and passes the turn; then d7 (51) to 28 captures it.
        tap(game, 12, 28);
        assertEquals('♙', game.board.squares[28]);
        assertEquals(Board.BLACK, game.board.side);
        tap(game, 51, 28);
        assertEquals('♟', game.board.squares[28]);
        assertEquals(Board.EMPTY, game.board.squares[51]);
        assertEquals(Board.WHITE, game.board.side);
        // Every cell's text must match the board after the moves, which shows that draw ran.
        for (int square = 0; square < 64; square++)
            assertEquals(String.valueOf(game.board.squares[square]), game.squares[square].getText().toString());
    }

    @Test
    public void gameRefusals() {
        GameActivity game = setupActivity(GameActivity.class);
        String start = String.valueOf(game.board.squares);
        // Square 52 holds a black piece while white is to move, so the tap is ignored.
        tap(game, 52);
        assertEquals(-1, game.selected);
        // Tapping own piece 11 after 12 only moves the selection, leaving the board and the side
        // unchanged.
        tap(game, 12, 11);
        assertEquals(11, game.selected);
        assertEquals(start, String.valueOf(game.board.squares));
        assertEquals(Board.WHITE, game.board.side);
    }

    @Test
    public void gameMenuButtonOpensMainMenu() {
        GameActivity game = setupActivity(GameActivity.class);
        ((ViewGroup) content(game)).getChildAt(0).performClick();
        // The menu button must start MainActivity with the fromMenu extra set to true.
        assertTrue(started(game, MainActivity.class).getBooleanExtra("fromMenu", false));
    }
}
