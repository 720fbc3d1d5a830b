/*
 * Stand-in for datatransport-cct's CctTransportBackend, whose send step MultiCallback kind 4 carries; the
 * real class and its request/response holders are package-private. Holds the read timeout and encoder the step
 * reads, and the request/response values it passes.
 */
package backend;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class CctTransportBackend {
    public final int readTimeout;
    public final DataEncoder dataEncoder;

    public CctTransportBackend(int readTimeout) {
        this.readTimeout = readTimeout;
        this.dataEncoder = BatchedLogRequest.createDataEncoder();
    }

    public static final class HttpRequest {
        public final URL url;
        public final BatchedLogRequest requestBody;
        public final String apiKey;

        public HttpRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;

        /**
         * Ignores redirectUrl and nextRequestMillis; the real response keeps both.
         */
        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
        }
    }
}
