/*
 * Checks that packing an opening and an endgame value with oe, then unpacking with o and e,
 * returns both unchanged for every sign combination.
 */
package com.altarel.chess.evaluation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EvaluatorTest {

    @Test
    public void openingAndEndgameHalvesComeBackForEachSignPair() {
        int[][] pairs = {{3, 5}, {3, -5}, {-3, 5}, {-3, -5}};
        for (int[] pair : pairs) {
            int oe = Evaluator.oe(pair[0], pair[1]);
            assertEquals(pair[0], Evaluator.o(oe));
            assertEquals(pair[1], Evaluator.e(oe));
        }
    }
}
