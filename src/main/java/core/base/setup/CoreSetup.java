package core.base.setup;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.telvario.magic.App;

import java.lang.reflect.Method;

/**
 * Core start-up work that must run before the init tasks.
 */
public class CoreSetup {

    /**
     * Route classes that ARouter's build plugin would register: ARouter's own interceptor and
     * autowired services, and the app's generated route table.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    /**
     * Registers the route table by name before ARouterInitTask calls ARouter.init, since ARouter
     * finds no routes where it cannot scan the app's dex files.
     */
    public static void setup(App app) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }
}
