/*
 * Checks the subtractive numerals and 1994, which needs M, CM, XC and IV; null is passed as the
 * enchantment, which the parser does not read.
 */
package com.belvirel.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Roman numerals of enchantment levels.
 */
class UtilsTest {
    @Test
    void romanNumeralsOfAnyLevel() {
        int[] levels = {1, 4, 9, 14, 40, 90, 400, 1994};
        String[] numerals = {"I", "IV", "IX", "XIV", "XL", "XC", "CD", "MCMXCIV"};
        for (int i = 0; i < levels.length; i++) {
            assertEquals(numerals[i], Utils.romanNumeralParser(null, levels[i]));
        }
    }
}
