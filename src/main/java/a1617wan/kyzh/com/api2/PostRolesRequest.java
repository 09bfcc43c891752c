/*
 * Reports a game role to ApiUrls.ROLE_URL as a POST form of ten string fields, each under its own
 * parameter name: uid, role_name, charid, appid, game, serverid, level, servername, sign and
 * power.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_PostRolesCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class PostRolesRequest {

    public static  void requestPostRoles(Activity activity, String uid, String role_name, String charid, String
            appid, String game, String serverid, String level, String servername, String sign, String power, final Bjkyzh_PostRolesCallBack callback) {

        // The activity goes to PostRolesResponse so it can show a toast when the request itself
        // fails. Server replies arrive through the callback instead.
        OkHttpUtils
                .post()
                .url(ApiUrls.ROLE_URL)
                .addParams("uid", uid)
                .addParams("role_name", role_name)
                .addParams("charid", charid)
                .addParams("appid", appid)
                .addParams("game", game)
                .addParams("serverid", serverid)
                .addParams("level", level)
                .addParams("servername", servername)
                .addParams("sign", sign)
                .addParams("power", power)
                .build()
                .execute(new PostRolesResponse(activity,callback));

    }
}
