package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Implementations receive a non-null list of the permissions forwarded from the scope.
 */
public interface ForwardResultCallback {

    /**
     * Handles the permissions that are forwarded from a request scope.
     * @param scope
     * @param forwardList
     */
    void handleResult(@NonNull ForwardScope scope, @NonNull List<String> forwardList);

}
