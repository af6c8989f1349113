// Stand-in for the report kit's configuration provider; the stand-in client needs no settings.
package com.cm.report;

public class ConfigProvider {
}
