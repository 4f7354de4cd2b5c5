/*
 * Runnable that performs one of two actions on a TabBarRecorderService, chosen by action. A value
 * of 0 calls start() on tabBar.k; any other value calls service.update(null). It is meant to be
 * posted to run later.
 */
package app.recorder.components;

import app.runtime.RuntimeChecks;
import client.yalantis.com.foldingtabbar.FoldingTabBar;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;

public final class TabBarRunnable implements Runnable {
    public final int action;
    public final TabBarRecorderService service;

    public TabBarRunnable(TabBarRecorderService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        TabBarRecorderService service = this.service;
        if (action == 0) {
            FoldingTabBar tabBar = service.tabBar;
            if (tabBar != null) {
                tabBar.k.start();
                return;
            }
            // A missing tabBar is reported by name through RuntimeChecks instead of being skipped
            // silently.
            RuntimeChecks.throwUninitialized("tabBar");
            throw null;
        }
        int flag = TabBarRecorderService.TAB_FLAG;
        service.update(null);
    }
}
