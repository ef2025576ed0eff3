// Stand-in for the app's web backend: the web pages the settings link to (SettingApi builds their
// addresses from the server's base URL). Plain HTML; the invitation and points pages read the
// session from ?token=, the lucky wheel too (its script calls the API); /invite?code= is the link
// an invitation shares.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Pages {
    static final Map<String, String[]> TEXT = Map.of(
            "/user-protocol", new String[]{"用户协议", "欢迎使用本应用。注册即表示你同意遵守法律法规，文明交友，不发布违法或骚扰信息；违反者将被封禁。"},
            "/policy", new String[]{"隐私政策", "我们只收集提供服务所需的信息（手机号、资料、照片），不会出售你的个人信息。你可以随时注销账号，注销后资料即被删除。"},
            "/recharge-protocol", new String[]{"充值协议", "金币用于送礼、私信和通话，充值后不可退款。未成年人请勿充值。"},
            "/about-us", new String[]{"关于我们", "一款同城交友应用。客服：请在应用内联系客服。"},
            "/earnings-instructions", new String[]{"收益说明", "收到的礼物和私信会按比例计为晶石收益，冻结" + Store.FREEZE_DAYS + "天后可提现或兑换金币。"});

    /** The lucky wheel: a turn asks the server to draw (turntableDraw) and tells the app through its Client bridge. */
    static final String TURNTABLE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>幸运转盘</title></head><body>"
            + "<h1>幸运转盘</h1><p>每次%PRICE%金币</p><button id=\"go\">抽奖</button><script>"
            + "var token=new URLSearchParams(location.search).get('token');"
            + "document.getElementById('go').onclick=function(){fetch('/api/turntableDraw',{method:'POST',headers:{token:token}})"
            + ".then(function(r){return r.json();}).then(function(r){"
            + "if(r.code==402)Client.lackOfBalance();else if(r.code==0)Client.showWinReward(JSON.stringify(r.data));else alert(r.message);});};"
            + "</script></body></html>";

    private Pages() {}

    static void handle(Store s, HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String[] page = TEXT.get(path);
        String title, text;
        if (page != null) {
            title = page[0];
            text = page[1];
        } else if (path.equals("/invite")) {
            synchronized (s) {
                Account a = s.byCode(String.valueOf(query.get("code")));
                title = "邀请你加入";
                text = a == null ? "邀请码无效" : a.nickname + "邀请你加入。下载应用，注册时填写邀请码：" + a.mjcode;
            }
        } else if (path.equals("/turntable")) {
            Server.send(ex, 200, "text/html; charset=utf-8", TURNTABLE.replace("%PRICE%", String.valueOf(TaskApi.WHEEL_PRICE))
                    .getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.equals("/invitation") || path.equals("/integral")) {
            Account a;
            synchronized (s) {
                a = s.session(query.get("token"));
                title = path.equals("/invitation") ? "邀请好友" : "我的积分";
                text = a == null ? "请先登录" : path.equals("/invitation")
                        ? "你的邀请码：" + a.mjcode + "。好友注册时填写邀请码，你可获得好友收益的" + (int) (Store.INVITE_RATE * 100) + "%。"
                        : "金币余额：" + s.diamonds(a);
            }
        } else {
            Server.send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        Server.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
