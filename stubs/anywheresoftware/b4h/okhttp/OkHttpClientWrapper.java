package anywheresoftware.b4h.okhttp;

import androidx.annotation.NonNull;

import anywheresoftware.b4a.BA;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Stand-in for the B4A OkHttp library, on the real OkHttp. Execute saves a successful answer's
 * body to a file and raises <event>_responsesuccess(taskId), else
 * <event>_responseerror(reason, statusCode, taskId).
 */
public class OkHttpClientWrapper {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Execute(final BA ba, final OkHttpRequest request, final int taskId, final String saveTo) {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(request.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(request.timeout, TimeUnit.MILLISECONDS).writeTimeout(request.timeout, TimeUnit.MILLISECONDS).build();
        client.newCall(request.builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_responseerror", false, new Object[]{String.valueOf(e), -1, taskId});
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        onError(r.code() + " " + r.body().string(), r.code());
                        return;
                    }
                    try (InputStream in = r.body().byteStream(); FileOutputStream out = new FileOutputStream(saveTo)) {
                        in.transferTo(out);
                    }
                    // The B4A ResponseSuccess gets a response object along with the task id; this
                    // stub has already saved the body to saveTo and passes only the task id.
                    ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_responsesuccess", false, new Object[]{taskId});
                }
            }

            private void onError(String reason, int code) {
                // The B4A ResponseError passes a response object first; here the arguments are
                // only reason, status code and task id.
                ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_responseerror", false, new Object[]{reason, code, taskId});
            }
        });
    }

    /** A request: GET, or a multipart POST whose upload progress can be read while it is sent. */
    public static class OkHttpRequest {
        final Request.Builder builder = new Request.Builder();
        int timeout = 30000;
        volatile long sent, total = 1;

        public void InitializeGet(String url) {
            builder.url(url).get();
        }

        /** files: {field, file name, content type, path} each. */
        public void InitializePostMultipart(String url, java.util.Map<String, String> fields, java.util.List<String[]> files) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (java.util.Map.Entry<String, String> f : fields.entrySet())
                body.addFormDataPart(f.getKey(), f.getValue());
            for (String[] f : files)
                body.addFormDataPart(f[0], f[1], RequestBody.create(new java.io.File(f[3]), MediaType.parse(f[2])));
            final MultipartBody multipart = body.build();
            builder.url(url).post(new RequestBody() {
                @Override
                public MediaType contentType() {
                    return multipart.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return total = multipart.contentLength();
                }

                @Override
                public void writeTo(@NonNull BufferedSink sink) throws IOException {
                    BufferedSink counting = okio.Okio.buffer(new okio.ForwardingSink(sink) {
                        @Override
                        public void write(@NonNull okio.Buffer source, long count) throws IOException {
                            super.write(source, count);
                            sent += count;
                        }
                    });
                    multipart.writeTo(counting);
                    counting.flush();
                }
            });
        }

        public void setTimeout(int ms) {
            timeout = ms;
        }

        /** The part of the body sent so far, from 0 to 1. */
        public double getUploadProgress() {
            return Math.min(1, (double) sent / total);
        }
    }
}
