/*
 * Adapts the result of a subclass's execute into an Apache HttpResponse so the class can serve as
 * an HttpStack; subclasses supply only execute.
 */
package ads.formats;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/** An HTTPResponse supplier. */
public abstract class HttpResponseBuilder implements HttpStack {

  @Deprecated
  @Override
  public final HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) {
    // Wrap the result of execute() into an Apache HttpResponse.
    HttpResult response = execute(request, additionalHeaders);
    // The protocol is fixed at HTTP/1.1 and the reason phrase is empty, because the result carries
    // only a numeric status code.
    ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);

    BasicStatusLine statusLine =
        new BasicStatusLine(protocolVersion, response.getStatusCode(), "");
    BasicHttpResponse basicHttpResponse = new BasicHttpResponse(statusLine);

    List<Header> headers = new ArrayList<>();
    for (Header2 h : response.getHeaders()) {
      headers.add(new BasicHeader(h.getName(), h.getValue()));
    }
    // Headers are copied in the order the result lists them, and repeated names are kept as
    // separate entries.
    basicHttpResponse.setHeaders(headers.toArray(new Header[headers.size()]));

    InputStream responseStream = response.getContent();
    // A null content stream produces a response with no entity, so callers must handle getEntity
    // returning null.
    if (responseStream != null) {
      BasicHttpEntity entity = new BasicHttpEntity();
      entity.setContent(responseStream);
      entity.setContentLength(response.getContentLength());
      basicHttpResponse.setEntity(entity);
    }
    return basicHttpResponse;
  }

  public abstract HttpResult execute(Request<?> request, Map<String, String> additionalHeaders);
}
