/*
 * Checks that each RangersAppLogHelper call becomes the analytics event the game expects. The
 * events are read back from log messages under the "AppLog" tag, where AppLog writes each one as
 * its name, a space and the JSON of its parameters. events returns those messages in order, so
 * each expected list also checks the order of calls and that no call sends a second event. Key
 * order in the expected JSON follows the order in which the helpers insert names, extra entries
 * last.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.bytedance.applog.AppLog;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RangersAppLogHelperTest {
    private static List<String> events() {
        return ShadowLog.getLogsForTag("AppLog").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void gameReports() {
        // A level of 3 becomes update_level {"level":3}.
        RangersAppLogHelper.SendLevelLog(3);
        RangersAppLogHelper.OnRegister("phone", true);
        // is_success is the last argument here, yet currency_amount 30 comes last in the event;
        // the boolean false stays a JSON boolean.
        RangersAppLogHelper.OnPurchaseV1("gem", "gem pack", "g1", 2, "card", "CNY", 30, false);
        assertEquals(List.of("update_level {\"level\":3}",
                "register {\"method\":\"phone\",\"is_success\":true}",
                "purchase {\"content_type\":\"gem\",\"content_name\":\"gem pack\",\"content_id\":\"g1\",\"content_num\":2,"
                        + "\"payment_channel\":\"card\",\"currency\":\"CNY\",\"is_success\":false,\"currency_amount\":30}"),
                events());
    }

    @Test
    public void customEventsAndNoNaN() {
        RangersAppLogHelper.SendEventLog("shop", "item", "sword");
        RangersAppLogHelper.SendEventLog("shop", "count", 4);
        // 2.5f comes out as 2.5 in the JSON.
        RangersAppLogHelper.SendEventLog("shop", "price", 2.5f);
        // Only three events are expected for four calls, so a NaN value must send nothing at all.
        RangersAppLogHelper.SendEventLog("shop", "price", Float.NaN);
        assertEquals(List.of("shop {\"item\":\"sword\"}", "shop {\"count\":4}", "shop {\"price\":2.5}"), events());
    }

    @Test
    public void adPlayCoinFirstStartAndPurchaseEvents() {
        RangersAppLogHelper.OnAdBtnClick("reward", "m1", "a1");
        RangersAppLogHelper.OnAdShow("reward", "m1", "a1");
        RangersAppLogHelper.OnAdEnd("reward", "m1", "a1", "skip");
        RangersAppLogHelper.OnLevelUp(5, 120, "battle", 40);
        RangersAppLogHelper.OnStartPlay("cave");
        RangersAppLogHelper.OnGetCoins("gold", "quest", 10);
        RangersAppLogHelper.OnCostCoins("gold", "axe", 7);
        RangersAppLogHelper.OnGameInitInfo(1, "store", 100);
        // This purchase takes is_success as a string, so "yes" appears quoted, unlike the boolean
        // in OnPurchaseV1.
        RangersAppLogHelper.OnPurchase("gem", "gem pack", "g1", 2, "card", "CNY", "yes", 30);
        // The shared start of the three ad events is left open, because ad_show_end adds a result
        // entry before its closing brace.
        String ad = "{\"ad_type\":\"reward\",\"mediation_id\":\"m1\",\"ad_id\":\"a1\"";
        assertEquals(List.of("ad_button_click " + ad + "}", "ad_show " + ad + "}", "ad_show_end " + ad + ",\"result\":\"skip\"}",
                "level_up {\"level\":5,\"get_exp\":120,\"upgrade_mode\":\"battle\",\"cost_second\":40}",
                "start_play {\"ectype_name\":\"cave\"}",
                "get_coins {\"coin_type\":\"gold\",\"get_coin_way\":\"quest\",\"get_coin_num\":10}",
                "cost_coins {\"coin_type\":\"gold\",\"buy_item_id\":\"axe\",\"cost_coin_num\":7}",
                "game_init_info {\"new_user_type_code\":1,\"register_channel\":\"store\",\"new_user_bonus\":100}",
                "purchase {\"content_type\":\"gem\",\"content_name\":\"gem pack\",\"content_id\":\"g1\",\"content_num\":2,"
                        + "\"payment_channel\":\"card\",\"currency\":\"CNY\",\"is_success\":\"yes\",\"currency_amount\":30}"),
                events());
    }

    @Test
    public void endPlayResultCodes() {
        // Codes 0, 1 and 2 map to UNCOMPLETED, FAIL and SUCCESS; 9, outside that range, must also
        // give SUCCESS.
        for (int code : new int[] {0, 1, 2, 9}) {
            RangersAppLogHelper.OnEndPlay("dragon", code, 60);
        }
        // The regular expression keeps only the value of "result" from each event, e.g. "SUCCESS".
        assertEquals(List.of("UNCOMPLETED", "FAIL", "SUCCESS", "SUCCESS"), events().stream()
                .map(event -> event.replaceAll(".*\"result\":\"(\\w+)\".*", "$1")).collect(Collectors.toList()));
    }

    @Test
    public void abTestConfig() {
        // AB_CONFIG plays the server's answer, so "theme" resolves to "dark" while the absent
        // "size" falls back to the default "big".
        AppLog.AB_CONFIG.put("theme", "dark");
        assertEquals("dark", RangersAppLogHelper.GetABTestConfig("theme", "light"));
        assertEquals("big", RangersAppLogHelper.GetABTestConfig("size", "big"));
    }
}
