package com.dalbedex.mvp.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal rounding of prices and pixel sizes.
 */
public class Round {

    /**
     * Rounds half up to the given number of decimal places, on the value's decimal form, so that
     * 2.675 gives 2.68 and 1.5 with no places gives 2.
     */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
