// Stand-in for the bank pay SDK's UI task that closes its waiting dialog; this SDK shows none, so it only drops the activity.
package paycore;

public final class PayUiTask implements Runnable {
    private final PayManager manager;

    public PayUiTask(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.extras.remove("activity");
    }
}
