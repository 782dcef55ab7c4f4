/*
 * A shared, stateless login gate: a saved token counts as logged in, and a missing one opens the
 * login route.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 登录检查：未登录时跳转登录页
 */
public class LoginChecker {
    private static final LoginChecker INSTANCE = new LoginChecker();

    public static LoginChecker getInstance() {
        return INSTANCE;
    }

    /**
     * 已保存登录 token 即为已登录
     */
    public boolean isLoggedIn() {
        // TextUtils.isEmpty treats null and "" alike, so either one means logged out.
        return !TextUtils.isEmpty(PrefsUtil.getToken());
    }

    /**
     * 已登录返回 true；未登录则打开登录页（/app/login）并返回 false
     */
    public boolean checkLoginOrNavigate(Context context) {
        if (isLoggedIn()) {
            return true;
        }
        // Navigation goes through ARouter's route table. When false comes back, the caller should
        // stop its own action.
        ARouter.getInstance().build("/app/login").navigation(context);
        return false;
    }

    public boolean checkLoginOrNavigateContext(Context context) {
        // Same as checkLoginOrNavigate.
        return checkLoginOrNavigate(context);
    }
}
