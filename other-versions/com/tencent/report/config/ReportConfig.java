package com.tencent.report.config;

import com.tencent.report.util.ConfigHolder;
import com.tencent.report.util.ConfigManager;

public class ReportConfig {
    /**
     * Reads whichever config str selects. An explicitly configured 0 cannot be told apart from
     * unset, so it also yields 100.
     */
    public static int getReportFrequency(String str) {
        int i = ConfigManager.getConfig(ConfigHolder.getContext(), str).getInt("Common_BusinessReportFrequency");
        // An unset value (0) falls back to the default
        return i == 0 ? 100 : i;
    }

    public static int getHttpRetryCount() {
        int i = ConfigManager.getConfig(ConfigHolder.getContext(), null).getInt("Common_HttpRetryCount");
        // An unset value (0) falls back to the default
        return i == 0 ? 2 : i;
    }
}
