// Stand-in for the bank pay SDK's order request; only its callback type is used.
package paycore;

public final class PayRequest {
    public interface PayRequestCallback {
        void onSuccess(String content);

        void onError(Exception exception);
    }
}
