package ads.formats;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

/** An HTTP stack answering with an Apache HttpResponse (Volley's legacy HttpStack). */
public interface HttpStack {
    HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException;
}
