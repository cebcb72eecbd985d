/*
 * Base for payment handlers, with static helpers that post a PayUiTask to the registered
 * activity's UI thread and report a failure result through the shared PayManager.
 */
package payment;

import android.app.Activity;

import paycore.PayManager;
import paycore.PayUiTask;

public abstract class PaymentHandler {
    public String payUrl;
    public Activity activity;

    public static void reportFailure(String code, String message) {
        closeDialog();
        PayManager manager = PayManager.Holder.INSTANCE;
        manager.notifyResult(PayManager.buildResult(code, message));
    }

    public static void closeDialog() {
        PayManager manager = PayManager.Holder.INSTANCE;
        Activity activity = manager.getActivity();
        // Nothing is posted when no activity is registered or when it is finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new PayUiTask(manager));
        }
    }

    public abstract void launchPayUrl(String string);
}
