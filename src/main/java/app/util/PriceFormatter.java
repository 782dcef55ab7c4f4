/*
 * Turns a cent amount into a decimal string by exact division by 100, e.g. 1999 gives 19.99.
 */
package app.util;

import java.math.BigDecimal;

public class PriceFormatter {

    public static String formatCents(int priceInCent) {
        BigDecimal cents = BigDecimal.valueOf(priceInCent);
        BigDecimal hundred = new BigDecimal(100);

        return cents.divide(hundred).toString();
    }

}
