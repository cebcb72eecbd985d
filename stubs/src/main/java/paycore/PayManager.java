// Stand-in for the bank pay SDK's shared manager: holds the activity and listener, and hands results on.
package paycore;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import paylistener.PayListener;

public final class PayManager {

    public static final class Holder {
        public static final PayManager INSTANCE = new PayManager();
    }

    /** "activity" → Activity, "listener" → PayListener of the current payment. */
    public final Map<String, Object> extras = new HashMap<>();

    private PayManager() {
    }

    public Activity getActivity() {
        Object activity = extras.get("activity");
        return activity instanceof Activity ? (Activity) activity : null;
    }

    /** A pay answer counts as success only when its SUCCESS field is "true". */
    public static boolean isSuccess(JSONObject object) {
        return "true".equalsIgnoreCase(object.optString("SUCCESS"));
    }

    public static Map<String, String> buildResult(String code, String message) {
        Map<String, String> result = new HashMap<>();
        result.put("CODE", code);
        result.put("MSG", message);
        return result;
    }

    public void notifyResult(Map<String, String> result) {
        Object listener = extras.get("listener");
        if (listener instanceof PayListener) {
            ((PayListener) listener).onPayResult(result);
        }
    }
}
