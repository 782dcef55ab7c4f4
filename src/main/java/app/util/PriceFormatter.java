package app.util;

import java.math.BigDecimal;

public class PriceFormatter {

    public static String formatCents(int priceInCent) {
        BigDecimal b2 = BigDecimal.valueOf(Long.valueOf(priceInCent));
        BigDecimal b3 = new BigDecimal(100);

        return b2.divide(b3).toString();
    }

}
