/*
 * Gathers what a web view loads into one ReportRequest: the page URL, the last loaded URL, and
 * each resource URL with its match status and allowlisted request headers. attachView captures the
 * view bitmap once. On destroy(), the reporter looks up threat metadata for every resource URL,
 * then sendReport posts the serialized report if the config's send conditions hold. The report,
 * the resource map and the URL lists are guarded by lock. The lookup and network callbacks run
 * later on background executors and take the same lock. Each outgoing report future is kept in the
 * static pendingReports list, with a ten second timeout on the shared scheduler.
 */
package ads.formats;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.internal.ads.zzaiq;
import com.google.android.gms.internal.ads.zzang;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.Wrappers;

import ads.adapter.AdServiceLocator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class SafeBrowsingReporter
    implements
        WebViewBridge {
  public final Context context;

  public final zzaiq config;

  public final ParamsProvider metadataFetcher;

  /**
   * Appended by addUrl and copied into report.tags when the report is sent.
   */
  public final List<String> urls = new ArrayList<>();

  /**
   * Appended by addClickUrl and copied into report.extraTags when the report is sent.
   */
  public final List<String> clickUrls = new ArrayList<>();

  /**
   * Keyed by resource URL. Insertion order gives each entry its requestId and sets the order of
   * resources in the sent report.
   */
  public final LinkedHashMap<String, AdRequestMessage> resources;

  public final Object lock = new Object();

  /**
   * Becomes true once any resource's lookup returns at least one match. It switches report.apiKey
   * from 8 to 9 and selects which send condition applies.
   */
  public boolean foundThreats;

  public final ReportRequest report;

  /**
   * Holds lower-cased header names from the config. Only headers listed here are copied into a
   * resource entry.
   */
  public HashSet<String> headerAllowlist = new HashSet<>();

  public boolean shutdownRequested = false;

  public boolean bitmapCaptured = false;

  /**
   * Set when any URL is loaded with matchStatus 3, whether or not that URL was new.
   */
  public boolean mustReport = false;

  public final UrlChecker urlChecker;

  /**
   * Shared by every instance and synchronized, because futures are added from destroy() on caller
   * threads.
   */
  public static List<Future<Void>> pendingReports = Collections.synchronizedList(new ArrayList<>());

  public static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

  public SafeBrowsingReporter(Context context, zzang javascriptEngine, zzaiq config, String url, ParamsProvider metadataFetcher) {
    Preconditions.checkNotNull(config, "SafeBrowsing config is not present.");
    // Falls back to the given context when getApplicationContext() returns null.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.resources = new LinkedHashMap<>();
    this.metadataFetcher = metadataFetcher;
    this.config = config;
    for (String header : this.config.stringListField6) {
      this.headerAllowlist.add(header.toLowerCase(Locale.ENGLISH));
    }
    // Removed after the list is filled, so cookie headers are never copied even when the config
    // lists them.
    this.headerAllowlist.remove("cookie".toLowerCase(Locale.ENGLISH));
    ReportRequest clientReport = new ReportRequest();
    // This is the starting value; destroy() changes it to 9 when threats are found.
    clientReport.apiKey = 8;
    clientReport.connectionHelper = url;
    // Both fields get the page URL; sendReport logs connectionHelper as the url.
    clientReport.connectionTimeout = url;
    clientReport.appContext = new DeviceInfo();
    clientReport.appContext.appId = this.config.stringField2;
    Metadata clientMetadata = new Metadata();
    clientMetadata.title = javascriptEngine.do__2;
    clientMetadata.flag = Wrappers.packageManager(this.context).isCallerInstantApp();
    long timeout = GoogleApiAvailabilityLight.getInstance().getApkVersion(this.context);
    // Only a positive APK version is stored; otherwise metadata.length keeps its default.
    if (timeout > 0) {
      clientMetadata.length = timeout;
    }
    clientReport.metadata = clientMetadata;
    this.report = clientReport;
    this.urlChecker = new UrlChecker(this.context, this.config.stringListField9, this);
  }

  public static Object getLock(SafeBrowsingReporter reporter) {
    return reporter.lock;
  }

  public static ReportRequest getReport(SafeBrowsingReporter reporter) {
    return reporter.report;
  }

  @Override
  public final void destroy() {
    synchronized (this.lock) {
      // The lookup is keyed by resource URLs and yields a map from URL to a JSON string. The
      // lambda runs later on a background executor, after this synchronized block has exited, so
      // it takes the lock again itself.
      ListenableFuture<Void> future = Futures.transformAsync(metadataFetcher.getParams(context, resources.keySet()), (Map<String, String> result) -> {
        try {
          JSONObject metadata;
          JSONArray matches;
          if (result != null) {
            Set<String> keys = result.keySet();
            for (String key : keys) {
              // For example, {"matches":[{"threat_type":"X"}]} sets that resource's keywords to
              // ["X"] and sets foundThreats.
              metadata = new JSONObject(result.get(key));
              matches = metadata.optJSONArray("matches");
              if (matches != null) {
                synchronized (this.lock) {
                  int threatCount = matches.length();
                  AdRequestMessage resource = getResource(key);
                  // A lookup key missing from resources is logged and skipped.
                  if (resource == null) {
                    String valueOf = String.valueOf(key);
                    DebugLog.logIfEnabled(valueOf.length() != 0 ? "Cannot find the corresponding resource object for ".concat(valueOf) : new String("Cannot find the corresponding resource object for "));
                  } else {
                    resource.keywords = new String[threatCount];
                    for (int ii = 0; ii < threatCount; ++ii) {
                      resource.keywords[ii] = matches.getJSONObject(ii).getString("threat_type");
                    }
                    // This only ever turns the flag on. An empty matches array still sets keywords
                    // to an empty array but leaves the flag as it was.
                    this.foundThreats |= threatCount > 0;
                  }
                }
              }
            }
          }
          if (this.foundThreats) {
            synchronized (this.lock) {
              this.report.apiKey = 9;
            }
          }
          return sendReport();
        } catch (JSONException e) {
          FlagKey<Boolean> flag = Flags2.safeBrowsingReportLogging;
          if (FlagStore.getMetricsSink().fetchFlag(flag).booleanValue()) {
            AdsLog.debugWithThrowable("Failed to get SafeBrowsing metadata", e);
          }
          return Futures.immediateFailedFuture(new Exception("Safebrowsing report transmission failed."));
        }
      }, ExecutorHolder.EXECUTOR_BACKGROUND);
      // The timed future fails after 10 seconds if the lookup and send have not finished by then.
      ListenableFuture<Void> timedFuture = Futures.withTimeout(future, 10, TimeUnit.SECONDS, scheduler);
      // The callback watches the untimed future and receives the timed one that goes into
      // pendingReports.
      Futures.addCallback(future, new FutureRemovalCallback(this, timedFuture), ExecutorHolder.EXECUTOR_BACKGROUND);
      pendingReports.add(timedFuture);
    }
  }

  @Override
  public final void attachView(View webView) {
    if (!this.config.trackingEnabled) {
      return;
    }

    // Only perform a capture a single time.
    if (this.bitmapCaptured) {
      return;
    }

    AdServiceLocator.getSignalFactory();
    Bitmap renderedBitmap = ActivityInfo.captureView(webView);
    if (renderedBitmap == null) {
      DebugLog.logIfEnabled("Failed to capture the webview bitmap.");
      return;
    }
    
    this.bitmapCaptured = true;
    
    // The bitmap is handed to the handler thread inside CaptureRunnable rather than used here.
    ActivityInfo.handler.post(new CaptureRunnable(this, renderedBitmap));
  }

  @Override
  public final void loadUrl(String url) {
    synchronized (this.lock) {
      // Only the latest URL is kept; sendReport logs this field as the clickUrl.
      this.report.clientCallbacks = url;
    }
  }

  @Override
  public final void loadUrlWithHeaders(String url, Map<String, String> headers, int matchStatus) {
    synchronized (this.lock) {
      if (matchStatus == 3) {
        this.mustReport = true;
      }
      // A repeated URL keeps its first entry, requestId and headers, and its adType can only be
      // raised to 3, never lowered.
      if (resources.containsKey(url)) {
        if (matchStatus == 3) {
          resources.get(url).adType = matchStatus;
        }
        return;
      }
      AdRequestMessage adRequestMessage = new AdRequestMessage();
      adRequestMessage.adType = matchStatus;
      // Entries are numbered sequentially from 0: the first new URL gets 0, the second gets 1.
      adRequestMessage.requestId = resources.size();
      adRequestMessage.adUnitId = url;
      adRequestMessage.adSlot = new SignalsMessage();
      // Headers are copied only when the allowlist is non-empty and headers is non-null; otherwise
      // adSlot.items stays unset.
      if (headerAllowlist.size() > 0) {
        if (headers != null) {
          List<ItemProto> adRequestHeaders = new ArrayList<>();
          for (Map.Entry<String, String> header : headers.entrySet()) {
            try {
              String headerKey;
              // A null key or value becomes an empty string, so a null key is kept only if the
              // allowlist contains an empty name.
              if (header.getKey() == null) {
                headerKey = "";
              } else {
                headerKey = header.getKey();
              }
              String headerValue;
              if (header.getValue() == null) {
                headerValue = "";
              } else {
                headerValue = header.getValue();
              }
              // The check is case-insensitive, but the stored key keeps its original case:
              // "User-Agent" matches "user-agent" and is stored as "User-Agent" bytes.
              String headerKeyToCheck = headerKey.toLowerCase(Locale.ENGLISH);
              if (!headerAllowlist.contains(headerKeyToCheck)) {
                continue;
              }
              ItemProto h = new ItemProto();
              h.key = headerKey.getBytes("UTF-8");
              h.value = headerValue.getBytes("UTF-8");
              adRequestHeaders.add(h);
            } catch (UnsupportedEncodingException e) {
              // Cannot convert string to bytes, ignore passed in header.
              DebugLog.logIfEnabled("Cannot convert string to bytes, skip header.");
            }
          }
          ItemProto[] items = new ItemProto[adRequestHeaders.size()];
          adRequestHeaders.toArray(items);
          adRequestMessage.adSlot.items = items;
        }
      }
      resources.put(url, adRequestMessage);
    }
  }

  @Override
  public final String[] filterUrls(String[] urls) {
    // The array order follows the iteration order of the set returned by urlChecker.
    Set<String> filteredUrls = this.urlChecker.filterUrls(urls);
    return filteredUrls.toArray(new String[0]);
  }

  public final void addUrl(String url) {
    synchronized (lock) {
      urls.add(url);
    }
  }

  public final void addClickUrl(String clickUrl) {
    synchronized (lock) {
      clickUrls.add(clickUrl);
    }
  }

  @Override
  public final boolean isReady() {
    // Mirrors the guards in attachView: a capture is possible only on KitKat or later, with
    // tracking enabled, before any successful capture.
    return PlatformVersion.isAtLeastKitKat() && config.trackingEnabled && !bitmapCaptured;
  }

  @Override
  public final void stop() {
    shutdownRequested = true;
  }

  @Override
  public final zzaiq getAdWebView() {
    return config;
  }

  public final AdRequestMessage getResource(String resourceId) {
    synchronized (lock) {
      return resources.get(resourceId);
    }
  }

  public static List getPendingReports() {
    return pendingReports;
  }

  public final ListenableFuture<Void> sendReport() {
    // For example, with foundThreats true and booleanField8 false, the report is still sent if
    // mustReport and booleanField7 are both true. With no threats found, booleanField5 alone is
    // enough.
    boolean sbEnabled = (foundThreats && config.booleanField8)
        || (mustReport && config.booleanField7)
        || (!foundThreats && config.booleanField5);

    if (!sbEnabled) {
      return Futures.immediateFuture(null);
    }

    synchronized (lock) {
      // The snapshot is taken under lock, so resources are copied in insertion order and cannot
      // change while the report is serialized.
      report.apiAvailability = new AdRequestMessage[resources.size()];
      resources.values().toArray(report.apiAvailability);
      report.tags = urls.toArray(new String[0]);
      report.extraTags = clickUrls.toArray(new String[0]);
      if (DebugLog.isEnabled()) {
        // 53 is the combined length of the three literal labels, so the builder's capacity fits
        // the url and clickUrl text.
        String formattedReport = new StringBuilder(String.valueOf(report.connectionHelper).length() + 53 + String.valueOf(
            report.clientCallbacks).length()).append("Sending SB report\n  url: ").append(report.connectionHelper).append("\n  clickUrl: ").append(
            report.clientCallbacks).append("\n  resources: \n").toString();
        StringBuilder logMessageBuilder = new StringBuilder(formattedReport);
        for (AdRequestMessage resource : report.apiAvailability) {
          logMessageBuilder.append("    [").append(resource.keywords.length).append("] ").append(resource.adUnitId);
        }
        DebugLog.logIfEnabled(logMessageBuilder.toString());
      }
      byte[] payload = MessageBase.toByteArray(report);
      String reportUrl = config.stringField3;
      Context appContext = context;
      AdContext api = new AdContext(appContext);
      // The serialized report is posted to the URL in config.stringField3.
      ListenableFuture<String> rpcResponses = api.post(1, reportUrl, null, payload);
      if (DebugLog.isEnabled()) {
        // This listener is attached only when debug logging is on.
        rpcResponses.addListener(new PingRunnable(this), ExecutorPools.defaultPool);
      }
      // Omit the response.
      return Futures.transform(rpcResponses, (input) -> (Void) null, ExecutorHolder.EXECUTOR_BACKGROUND);
    }
  }
}
