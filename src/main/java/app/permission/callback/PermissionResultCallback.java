package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Implementations receive a non-null list of the permissions denied within the given scope.
 */
public interface PermissionResultCallback {

    /**
     * Handles the denied permissions of a request scope.
     * @param scope
     * @param deniedList
     */
    void handleResult(@NonNull ExplainScope scope, @NonNull List<String> deniedList);

}
