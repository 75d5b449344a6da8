// Stand-in for the analytics SDK (no registry serves it): there is no analytics server, events are written to the log.
package com.bytedance.applog;

import java.util.HashMap;

public class GameReportHelper {
    public static void onEventUpdateLevel(int level) {
        AppLog.report("update_level", new HashMap<>(), "level", level);
    }

    public static void onEventRegister(String method, boolean isSuccess) {
        AppLog.report("register", new HashMap<>(), "method", method, "is_success", isSuccess);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNum,
            String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        AppLog.report("purchase", new HashMap<>(), "content_type", contentType, "content_name", contentName,
                "content_id", contentId, "content_num", contentNum, "payment_channel", paymentChannel,
                "currency", currency, "is_success", isSuccess, "currency_amount", currencyAmount);
    }
}
