/*
 * Contract for one startup step that receives the Application to configure.
 */
package app.init;

import android.app.Application;

public interface InitTask {
    void init(Application application);
}
