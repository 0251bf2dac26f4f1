/* Part of the stub server (see StubServer): the shared layers' calls (modulecommon CommonApi): the
 * emoji panel's groups, and the upload of a file (UploadManager), which the server then serves at
 * the relative path it hands back. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

import stubserver.StubServer.Handler;

final class CommonApi implements StubServer.Api {
    @Override
    public void routes(Map<String, Handler> r, StubServer s) {
        ColumnApi.merge(s.store, "common.json");
        r.put("api/emojiList", q -> q.store.list("emoji_groups"));
        r.put("api/upload", q -> {
            JsonObject u = q.login();
            String dir = q.str("dir", "").replaceAll("[^A-Za-z0-9_/]", "");
            String name = q.str("name").replaceAll("[^A-Za-z0-9_.-]", "_");
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(q.str("data"));
            } catch (IllegalArgumentException e) {
                throw new StubServer.Fail(400, "文件内容错误");
            }
            String path = "uploads/" + dir + (dir.isEmpty() || dir.endsWith("/") ? "" : "/")
                    + u.get("user_id").getAsInt() + "_" + s.uploads.size() + "_" + name;
            s.uploads.put(path, bytes);
            return path;
        });
    }
}
