package com.altarel.chess.evaluation;

import com.altarel.chess.Board;

/**
 * Base class for different evaluation functions.
 */
public abstract class Evaluator {
    /**
     * Victory value.
     */
    public static final int VICTORY = Short.MAX_VALUE - 1;

    /**
     * Composes "opening / endgame" value.
     *
     * @param o opening value.
     * @param e endgame value.
     * @return opening / endgame composite value.
     */
    public static int oe(int o, int e) {
        // Both halves are truncated to 16 bits, opening high, endgame low; e.g. oe(3, 5) = 196613.
        return ((short) o << 16) + (short) e;

    }

    /**
     * Extracts opening value.
     *
     * @param oe combined "opening / endgame"
     * @return opening value.
     */
    public static int o(int oe) {
        // Adding 0x8000 undoes the borrow that a negative endgame half takes from the opening half.
        return (oe + 0x8000) >> 16;
    }

    /**
     * Extracts endgame value.
     *
     * @param oe combined "opening / endgame"
     * @return endgame value.
     */
    public static int e(int oe) {
        // The short cast sign-extends, so endgame values can be negative.
        return (short) (oe & 0xffff);
    }

    /**
     * Evaluates the given board.
     */
    public abstract int evaluateBoard(Board board, int depth, int side);

}
