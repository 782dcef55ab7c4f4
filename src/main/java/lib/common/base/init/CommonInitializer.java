package lib.common.base.init;

import com.telvario.magic.App;

/**
 * Common start-up hook, called first in App.onCreate. The common work (storage, screen size,
 * routes) is done by App itself, CoreSetup and the app.init tasks, so nothing is left for it.
 */
public class CommonInitializer {

    public static void init(App app) {
    }
}
