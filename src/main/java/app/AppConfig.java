package app;

import java.util.Collections;
import java.util.List;

public class AppConfig {

    /** The backend's address, a host root ending in '/', so paths with and without a leading '/' meet. */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://localhost:8080/");

    /** Download address of the newer APK (UpdateDialog). */
    public static String downUrl;

    public static class HomeBanner {
        /** Section types shown as a banner (typeId 1; 2 is the tab navigation). */
        public static final List<Integer> typeIds = Collections.singletonList(1);
    }
}
