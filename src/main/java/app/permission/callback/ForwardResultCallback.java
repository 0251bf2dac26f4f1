package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.d_2;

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
    void handleResult(@NonNull d_2 scope, @NonNull List<String> forwardList);

}
