package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Like the plain denial callback, but the doNotAskAgain flag is also passed with the denied list.
 */
public interface PermissionStateResultCallback {

    /**
     * Handles the denied permissions of a request scope together with a flag.
     * @param scope
     * @param deniedList
     * @param doNotAskAgain
     */
    void handleResult(@NonNull ExplainScope scope,
                      @NonNull List<String> deniedList,
                      boolean doNotAskAgain);
}
