/*
 * Opens a payment URL in an external app. The constructor registers the caller's activity and
 * result listener with the shared PayManager. launchPayUrl starts a VIEW intent when an installed
 * activity can handle it and otherwise reports a failure.
 */
package payment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import paycore.PayManager;
import paylistener.PayListener;

public final class AppPaymentHandler extends PaymentHandler {

    public static final class PayParams {
        public String payUrl;
        public Activity activity;
        public PayListener listener = null;
    }

    public AppPaymentHandler(PayParams params) {
        this.payUrl =  params.payUrl;
        this.activity = params.activity;
        // The activity and listener go into PayManager's shared extras under fixed keys; a null
        // listener left at the PayParams default is stored as well.
        PayManager manager = PayManager.Holder.INSTANCE;
        manager.extras.put("activity", activity);
        PayListener listener = params.listener;
        manager.extras.put("listener", listener);
    }

    @Override
    public final void launchPayUrl(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(268435456);
            intent.addCategory("android.intent.category.DEFAULT");
            List<ResolveInfo> lst = activity.getPackageManager().queryIntentActivities(intent, 0);
            lst.isEmpty();
            // The dialog is closed and the intent started only when at least one activity resolves
            // it.
            if (!lst.isEmpty()) {
                closeDialog();
                activity.startActivity(intent);
            } else {
                reportFailure("-1", "\u8bf7\u786e\u8ba4\u662f\u5426\u5b89\u88c5\u4e86\u5efa\u884c\u624b\u673a\u94f6\u884cAPP\u3002");
            }
        } catch (Exception e) {
            e.getMessage();
            // Any exception while resolving or starting the intent ends in a failure report with
            // code -1.
            reportFailure("-1", "\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002");
        }
    }

}
