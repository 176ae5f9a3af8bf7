/*
 * Holds the position as a char array of piece glyphs plus the side to move. isOwn checks pieces
 * against the mover, and move shifts one piece and hands the turn over.
 */
package com.altarel.chess;

/**
 * The 64 squares, a1 = 0 to h8 = 63, and the side to move.
 */
public class Board {

    public static final int WHITE = 0, BLACK = 1;
    public static final char EMPTY = ' ';

    /**
     * Pieces as their Unicode glyphs: white U+2654 to U+2659, black U+265A to U+265F.
     */
    public final char[] squares = ("♖♘♗♕♔♗♘♖♙♙♙♙♙♙♙♙" + " ".repeat(32) + "♟♟♟♟♟♟♟♟♜♞♝♛♚♝♞♜").toCharArray();
    public int side = WHITE;

    /**
     * Tells whether a piece of the side to move stands on the square.
     */
    public boolean isOwn(int square) {
        // Black glyphs start at U+265A, so one comparison gives the colour: '♟' counts as BLACK
        // and '♙' as WHITE.
        return squares[square] != EMPTY && (squares[square] >= '♚' ? BLACK : WHITE) == side;
    }

    /**
     * Moves a piece, passes the turn and returns what stood on the target.
     */
    public char move(int from, int to) {
        char taken = squares[to];
        squares[to] = squares[from];
        squares[from] = EMPTY;
        side = 1 - side;
        return taken;
    }
}
