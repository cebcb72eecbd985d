// Stand-in for the bank pay SDK's result listener.
package paylistener;

import java.util.Map;

public interface PayListener {
    void onPayResult(Map<String, String> result);
}
