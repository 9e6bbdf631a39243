/*
 * A Runnable whose kind picks the action taken by run(). Kind 0 calls the host's invalidateMenu
 * directly, and any other kind hands the host to a static ActivityHost helper.
 */
package app.activity;

public final class MenuInvalidator implements Runnable {
    public final int kind;
    public final ActivityHost host;

    public MenuInvalidator(ActivityHost activityHost, int i) {
        this.kind = i;
        this.host = activityHost;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.invalidateMenu();
                return;
            default:
                ActivityHost.dispatchMenuInvalidation$lambda$0(this.host);
                return;
        }
    }
}
