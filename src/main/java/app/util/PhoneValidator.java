package app.util;

import java.util.regex.Pattern;

/**
 * 手机号校验：1 开头的 11 位数字
 */
public class PhoneValidator {
    /**
     * A 1, then a second digit from 3 to 9, then nine more digits; "12345678901" fails on its
     * second digit.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        // null is rejected.
        return phone != null && PHONE.matcher(phone).matches();
    }
}
