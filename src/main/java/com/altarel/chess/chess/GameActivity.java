/*
 * Shows the board as an 8 by 8 grid of glyph cells and turns taps into moves. A tap on an own
 * piece selects it, and a later tap elsewhere moves the selected piece there, plays a move or
 * capture sound and redraws. The squares array is indexed by board square, not by grid position,
 * so tap and draw share Board's numbering.
 */
package com.altarel.chess.chess;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altarel.chess.Board;

public class GameActivity extends Activity {

    static final int LIGHT = 0xFFF0D9B5, DARK = 0xFFB58863, SELECTED = 0xFFF6F669;

    Board board = new Board();
    TextView[] squares = new TextView[64];
    /**
     * -1 means nothing is selected; tap only moves a piece when this is 0 or more.
     */
    int selected = -1;
    SoundClass soundClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        Button menu = new Button(this);
        menu.setText(R.string.menu);
        menu.setOnClickListener(v -> MyStaff.showMainActivity(this));
        screen.addView(menu);
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(8);
        // Each cell is an eighth of the screen width, so the board spans the full width.
        int size = getResources().getDisplayMetrics().widthPixels / 8;
        for (int i = 0; i < 64; i++) {
            // The grid starts at a8, top left, so rank 8 is drawn on top.
            int square = (7 - i / 8) * 8 + i % 8;
            squares[square] = new TextView(this);
            squares[square].setGravity(Gravity.CENTER);
            squares[square].setTextSize(32);
            squares[square].setOnClickListener(v -> tap(square));
            grid.addView(squares[square], size, size);
        }
        screen.addView(grid);
        setContentView(screen);
        soundClass = new SoundClass(this);
        soundClass.playSound(SoundClass.SOUND_GAME_START);
        draw();
    }

    void tap(int square) {
        // Tapping another own piece only replaces the selection, so a piece is never moved onto
        // its own side.
        if (board.isOwn(square)) {
            selected = square;
        } else if (selected >= 0) {
            // move flips the side, so afterwards only the other side's pieces can be selected.
            boolean capture = board.move(selected, square) != Board.EMPTY;
            selected = -1;
            soundClass.playSound(capture ? SoundClass.SOUND_TAKE_BIT : SoundClass.SOUND_MOVE);
        }
        draw();
    }

    void draw() {
        for (int square = 0; square < 64; square++) {
            squares[square].setText(String.valueOf(board.squares[square]));
            // a1 is dark: file plus rank is even on dark squares.
            squares[square].setBackgroundColor(square == selected ? SELECTED
                    : (square / 8 + square % 8) % 2 == 0 ? DARK : LIGHT);
        }
    }
}
