/*
 * Sends result-screen events to ReportManager with REPORT_LOG, which is false, as the first
 * argument. Each method uses one fixed event name and action, and passes the caller's string as
 * the value.
 */
package com.telbenex.launcher.theme.base.result;

import com.telbenex.launcher.theme.base.report.ReportManager;

public class ResultStats {

    private static final boolean REPORT_LOG = false;

    public static void reportClick(String type) {
        ReportManager.report(REPORT_LOG, "beautify_theme_result", "click", type);
    }

    public static void reportShowResult(String number) {
        ReportManager.report(REPORT_LOG, "beautify_theme_showresult", "showresult", number);
    }

    public static void reportShowLine(String line) {
        ReportManager.report(REPORT_LOG, "beautify_theme_result_line", "showline", line);
    }
}
