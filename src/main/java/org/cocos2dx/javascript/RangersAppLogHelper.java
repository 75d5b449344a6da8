/*
 * Static bridge methods that the game's script calls to report analytics events through the AppLog
 * SDK and its game helpers. Each method turns plain arguments into one SDK call and keeps no
 * state. Every WhalerGameHelper call gets a new empty map of extra parameters. GetABTestConfig
 * reads a single A/B test value, with a default supplied by the caller.
 */
package org.cocos2dx.javascript;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.WhalerGameHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RangersAppLogHelper {

	public static void SendLevelLog(int lv){
        GameReportHelper.onEventUpdateLevel(lv);
    }

    public static void OnRegister(String register_Method, boolean is_success) {
        GameReportHelper.onEventRegister(register_Method, is_success);
    }

    public static void OnPurchaseV1(String content_Type, String content_Name, String content_Id, int content_Num, String payment_Channel, String currency, int currencyAmount, boolean isSuccess) {
        // The SDK call takes isSuccess before currencyAmount, the reverse of this method's
        // parameter order.
        GameReportHelper.onEventPurchase(content_Type, content_Name, content_Id, content_Num, payment_Channel, currency, isSuccess, currencyAmount);
    }

    /**
     * Sends one event with a single string property. If put throws, the stack trace is printed and
     * the event is not sent.
     */
    public static void SendEventLog(String name,String key,String value){
        JSONObject jObject = new JSONObject();//创建json对象
        try {
            jObject.put(key, value);
            AppLog.onEventV3(name, jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static void SendEventLog(String name,String key,int value){
        JSONObject jObject = new JSONObject();//创建json对象
        try {
            jObject.put(key, value);
            AppLog.onEventV3(name, jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The float is widened to double when it is put, and a NaN or infinite value makes put throw
     * JSONException, so that event is dropped.
     */
    public static void SendEventLog(String name,String key,float value){
        JSONObject jObject = new JSONObject();//创建json对象
        try {
            jObject.put(key, value);
            AppLog.onEventV3(name, jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void OnAdBtnClick(String ad_type, String mediation_id, String ad_id){
        // A fresh empty map is passed, so no extra parameters go with this report.
        WhalerGameHelper.adButtonClick(ad_type, mediation_id, ad_id, new HashMap<>());
    }

    public static void OnAdShow(String ad_type, String mediation_id, String ad_id) {
        WhalerGameHelper.adShow(ad_type, mediation_id, ad_id, new HashMap<>());
    }

    public static void OnAdEnd(String ad_type, String mediation_id, String ad_id,String result) {
        WhalerGameHelper.adShowEnd(ad_type, mediation_id, ad_id, result, new HashMap<>());
    }

    public static void OnLevelUp(int lev,int get_exp,String upgrade_Mode,int cost_second) {
        WhalerGameHelper.levelUp(lev, get_exp, upgrade_Mode, cost_second, new HashMap<>());
    }

    //上报开始玩法，例如关卡
    public static void OnStartPlay(String ectype_name) {
        WhalerGameHelper.startPlay(ectype_name, new HashMap<>());
    }

    //上报结束玩法，例如关卡
    public static void OnEndPlay(String boss_name,int result,int cost_second) {
        // SUCCESS is the default, so any code other than 0 or 1 reports success; for example,
        // result 7 reports SUCCESS.
        WhalerGameHelper.Result _result = WhalerGameHelper.Result.SUCCESS;
        switch (result){
            case 0:
                _result = WhalerGameHelper.Result.UNCOMPLETED;
                break;
            case 1:
                _result = WhalerGameHelper.Result.FAIL;
                break;
            case 2:
                _result = WhalerGameHelper.Result.SUCCESS;
                break;
        }
        WhalerGameHelper.endPlay(boss_name, _result, cost_second, new HashMap<>());
    }

    public static void OnGetCoins(String coin_type, String get_coin_way, int get_coin_num) {
        WhalerGameHelper.getCoins(coin_type, get_coin_way, get_coin_num, new HashMap<>());
    }

    public static void OnCostCoins(String coin_type, String buy_item_id, int cost_coin_num) {
        WhalerGameHelper.costCoins(coin_type, buy_item_id, cost_coin_num, new HashMap<>());
    }

    public static void OnGameInitInfo(int new_user_type_code, String register_channel, int new_user_bonus) {
        WhalerGameHelper.gameInitInfo(new_user_type_code, register_channel, new_user_bonus, new HashMap<>());
    }

    public static void OnPurchase(String content_type, String content_name, String content_id, int content_num, String payment_channel, String currency, String is_success, int currency_amount) {
        // is_success is a string here, unlike the boolean in OnPurchaseV1, and it is passed on as
        // given.
        WhalerGameHelper.purchase(content_type, content_name, content_id, content_num, payment_channel, currency, is_success, currency_amount, new HashMap<>());
    }

    public static String GetABTestConfig(String key,String defaultValue){
        // The caller's defaultValue is handed to the SDK together with the key as the fallback
        // value.
        return AppLog.getAbConfig(key,defaultValue);
    }
}
