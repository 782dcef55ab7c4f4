/*
 * Exact decimal arithmetic on numeric strings, returned as plain text without an exponent.
 */
package app.api;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * 精确的十进制除法与两位小数格式化
 */
public class DecimalUtil {

    public static String divide(String dividend, String divisor) {
        // DECIMAL64 keeps 16 significant digits, rounding half-even, so 1 / 3 gives
        // "0.3333333333333333"; a zero divisor throws ArithmeticException.
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), MathContext.DECIMAL64).toPlainString();
    }

    public static String formatTwoDecimals(Object value) {
        // The value goes through its string form, so 2.345 gives "2.35" and 7 gives "7.00".
        // Non-numeric text throws NumberFormatException, and so does null, which becomes "null".
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
