/*
 * A timer task that calls owner.refresh on each run, so the Timer's schedule sets how often
 * refreshes happen.
 */
package app.net.session;

import java.util.TimerTask;

/**
 * 刷新定时任务
 */
public class RefreshTask extends TimerTask {
    public final RefreshController owner;

    public RefreshTask(RefreshController ownerObj) {
        owner = ownerObj;
    }

    @Override
    public void run() {
        owner.refresh();
    }
}
