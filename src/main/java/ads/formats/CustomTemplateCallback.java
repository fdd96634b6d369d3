/*
 * Declares building a template from ad configs, listing the built templates, and cancelling.
 */
package ads.formats;

import java.util.List;

public interface CustomTemplateCallback {

    SignalsConfig createTemplate(List<AdConfig> configs);

    void cancel();

    List<SignalsConfig> getTemplates();
}
