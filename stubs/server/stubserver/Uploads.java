// Stand-in for the app's backend (stubs/server): file uploads (filetoAliyunOSS) kept in the Store and
// served back at the URL the upload returned.
package stubserver;

import java.util.List;

import okio.Buffer;

/** POST api/common/upload/filetoAliyunOSS (multipart, part "file") and GET /files/{key}. */
final class Uploads {
    private Uploads() {
    }

    static void register(Server s) {
        s.on("POST api/common/upload/filetoAliyunOSS", req -> {
            List<Req.Part> parts = req.parts();
            Req.Part file = null;
            for (Req.Part p : parts) {
                if (file == null || ("file".equals(p.name) && !"file".equals(file.name))) {
                    file = p;
                }
            }
            if (file == null || file.bytes.length == 0) {
                throw Json.fail("请选择文件");
            }
            String key = req.store.saveFile(file.fileName, file.contentType, file.bytes);
            String url = req.origin() + "/files/" + key;
            return Json.ok("上传成功", Json.obj("url", url, "fileName", key));
        });

        s.on("GET files/*", req -> {
            Store.FileEntry f = req.store.files.get(req.path.substring("files/".length()));
            if (f == null) {
                return Json.send(404, Json.obj("code", 404, "msg", "文件不存在"));
            }
            return new okhttp3.mockwebserver.MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", f.contentType).setBody(new Buffer().write(f.bytes));
        });
    }
}
