package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * allGranted is passed separately, next to the non-null granted and denied lists.
 */
public interface RequestResultCallback {

    /**
     * Delivers the result of a permission request.
     * @param allGranted
     * @param grantedList
     * @param deniedList
     */
    void handleResult(boolean allGranted,
                      @NonNull List<String> grantedList,
                      @NonNull List<String> deniedList);

}
