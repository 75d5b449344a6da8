// Stand-in for the analytics SDK (no registry serves it): there is no analytics server, events are written to the log.
package com.bytedance.applog;

import java.util.Map;

public class WhalerGameHelper {
    public enum Result { UNCOMPLETED, FAIL, SUCCESS }

    public static void adButtonClick(String adType, String mediationId, String adId, Map<String, Object> extra) {
        AppLog.report("ad_button_click", extra, "ad_type", adType, "mediation_id", mediationId, "ad_id", adId);
    }

    public static void adShow(String adType, String mediationId, String adId, Map<String, Object> extra) {
        AppLog.report("ad_show", extra, "ad_type", adType, "mediation_id", mediationId, "ad_id", adId);
    }

    public static void adShowEnd(String adType, String mediationId, String adId, String result, Map<String, Object> extra) {
        AppLog.report("ad_show_end", extra, "ad_type", adType, "mediation_id", mediationId, "ad_id", adId,
                "result", result);
    }

    public static void levelUp(int level, int getExp, String upgradeMode, int costSecond, Map<String, Object> extra) {
        AppLog.report("level_up", extra, "level", level, "get_exp", getExp, "upgrade_mode", upgradeMode,
                "cost_second", costSecond);
    }

    public static void startPlay(String ectypeName, Map<String, Object> extra) {
        AppLog.report("start_play", extra, "ectype_name", ectypeName);
    }

    public static void endPlay(String bossName, Result result, int costSecond, Map<String, Object> extra) {
        AppLog.report("end_play", extra, "boss_name", bossName, "result", result.name(), "cost_second", costSecond);
    }

    public static void getCoins(String coinType, String getCoinWay, int getCoinNum, Map<String, Object> extra) {
        AppLog.report("get_coins", extra, "coin_type", coinType, "get_coin_way", getCoinWay, "get_coin_num", getCoinNum);
    }

    public static void costCoins(String coinType, String buyItemId, int costCoinNum, Map<String, Object> extra) {
        AppLog.report("cost_coins", extra, "coin_type", coinType, "buy_item_id", buyItemId, "cost_coin_num", costCoinNum);
    }

    public static void gameInitInfo(int newUserTypeCode, String registerChannel, int newUserBonus, Map<String, Object> extra) {
        AppLog.report("game_init_info", extra, "new_user_type_code", newUserTypeCode,
                "register_channel", registerChannel, "new_user_bonus", newUserBonus);
    }

    public static void purchase(String contentType, String contentName, String contentId, int contentNum,
            String paymentChannel, String currency, String isSuccess, int currencyAmount, Map<String, Object> extra) {
        AppLog.report("purchase", extra, "content_type", contentType, "content_name", contentName,
                "content_id", contentId, "content_num", contentNum, "payment_channel", paymentChannel,
                "currency", currency, "is_success", isSuccess, "currency_amount", currencyAmount);
    }
}
