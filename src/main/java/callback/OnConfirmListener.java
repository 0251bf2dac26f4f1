/*
 * Callback with a single no-argument method, invoked for a confirm action.
 */
package callback;

public interface OnConfirmListener {
    void onConfirm();
}
