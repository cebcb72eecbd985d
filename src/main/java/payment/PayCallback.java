/*
 * Handles the payment request's response. onSuccess parses the JSON body and either hands an app
 * payment URL to the handler or reports a failure through PaymentHandler. onError turns any
 * request error into a failure with code -1.
 */
package payment;

import android.text.TextUtils;

import org.json.JSONObject;

import paycore.PayManager;
import paycore.PayRequest;

public final class PayCallback implements PayRequest.PayRequestCallback {

    public final PaymentHandler handler;

    public PayCallback(AppPaymentHandler appHandler) {
        this.handler = appHandler;
    }

    @Override
    public final void onSuccess(String content) {
        // An empty or null body is reported as a failure without any parsing.
        if (TextUtils.isEmpty(content)) {
            PaymentHandler.reportFailure("-1", "\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002\u53c2\u8003\u7801\uff1aSDKWL1");
            return;
        }
        // A missing key such as APPURL or H5URL throws a JSONException, which is caught below and
        // reported with the same message as an empty body.
        try {
            JSONObject object = new JSONObject(content);
            if (PayManager.isSuccess(object)) {
                JSONObject appUrl = object.getJSONObject("APPURL");
                boolean appEnabled = appUrl.getBoolean("enable");
                boolean h5Enabled = object.getJSONObject("H5URL").getBoolean("enable");
                // The app link is preferred; H5 is only considered when the app link is disabled
                if (appEnabled) {
                    String url = appUrl.getString("CCBMB");
                    // An enabled app link whose CCBMB value is empty does not return here; it
                    // falls through to the generic failure below.
                    if (!TextUtils.isEmpty(url)) {
                        handler.launchPayUrl(url);
                        return;
                    }
                } else {
                    // When both channels are disabled, a failure with its own message is reported.
                    if (!h5Enabled) {
                        PaymentHandler.reportFailure("-1", "\u6682\u4e0d\u652f\u6301APP\u548cH5\u652f\u4ed8\u65b9\u5f0f\u3002");
                        return;
                    }
                    if (!TextUtils.isEmpty(object.getString("H5PAY"))) {
                        try {
                            PaymentHandler.closeDialog();
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                            return;
                        }
                    }
                }
                // Reached when the chosen channel supplied an empty value, either an empty CCBMB
                // link or an empty H5PAY string.
                PaymentHandler.reportFailure("-1", "\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002");
            } else {
                // A rejected response forwards the server's own ERRCODE and ERRMSG as the failure.
                // If either key is absent, the exception goes to the outer catch.
                String errorMessage = object.getString("ERRMSG");
                PaymentHandler.reportFailure(object.getString("ERRCODE"), errorMessage);
            }
        } catch (Exception e) {
            e.getMessage();
            PaymentHandler.reportFailure("-1", "\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002\u53c2\u8003\u7801\uff1aSDKWL1");
        }
    }

    @Override
    public final void onError(Exception exception) {
        exception.getMessage();
        PaymentHandler.reportFailure("-1", "\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002\u53c2\u8003\u7801\uff1aSDKWL1");
    }
}
