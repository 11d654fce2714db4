package com.dalbedex.mvp.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RoundTest {

    @Test
    public void roundsHalfUpOnTheDecimalValue() {
        // Prices: micros / 1e6 to cents; 2.675 is 2.67499.. in binary but rounds as written.
        assertEquals(2.68, Round.round(2.675, 2), 0);
        assertEquals(4.99, Round.round(4.990000001, 2), 0);
        assertEquals(1.23, Round.round(1.234, 2), 0);
        // Densities to whole pixels.
        assertEquals(2.0, Round.round(1.5, 0), 0);
        assertEquals(1.0, Round.round(0.75, 0), 0);
        assertEquals(3.0, Round.round(2.625, 0), 0);
        assertEquals(-2.0, Round.round(-1.5, 0), 0);
    }
}
