/*
 * Route path strings, held as constants in the nested PELREZO class, with no logic or state. Their
 * String type fits the path parameters of IRouterService. The Java compiler inlines static final
 * String constants into the classes that read them, so changing a value means recompiling those
 * classes too. Values follow no single form: some start with a slash and some don't, and the slash
 * is part of the string.
 */
package com.pelrezo.interfaces.router;

/**
 * <p>文件描述：页面路由<p>
 */
public class RouterPath {

    /**
     * 来信的路由
     */
    public static class PELREZO {

        /**
         * This value starts with a slash and the next one does not; both forms occur throughout,
         * so copy the exact string when adding a route.
         */
        public static final String ACCOUT_SECURITY = "/ui/pelrezo/account_security";
        public static final String NEARBY_LIST = "ui/nearby/list";

        public static final String LIKE_LIST = "ui/list/like";

        public static final String INFO_CERTIFY = "ui/info/certify";

        public static final String SET_WECHAT = "ui/set/wechat";
        /**
         * Starts with the full value of SET_WECHAT, so a startsWith test on SET_WECHAT's value
         * would also accept this one.
         */
        public static final String WECHAT_CODE = "ui/set/wechat/code";

        public static final String REAL_CERTIFY = "ui/real/certify"; //个人认证

        /**
         * Extends REAL_CERTIFY's value with "/again", the same prefix relation as SET_WECHAT and
         * WECHAT_CODE.
         */
        public static final String REAL_CERTIFY_AGAIN = "ui/real/certify/again"; //个人再认证


        /**
         * These _F constants all start with a slash. CHARGE_LIST_F and EXPEND_LIST_F have
         * counterparts without the suffix further down (CHARGE_LIST, EXPEND_LIST), whose values
         * differ in both the slash and the final segment.
         */
        public static final String BOTH_LIKE_LIST_F = "/ui/both_like/list_f";
        public static final String CHARGE_LIST_F = "/ui/charge/list_f";
        public static final String EXPEND_LIST_F = "/ui/expend/list_f";
        public static final String I_LIKE_LIST_F = "/ui/i_like/list_f";
        public static final String LIKE_ME_LIST_F = "/ui/like_me/list_f";
        public static final String LOOKED_ME_LIST_F = "/ui/looked_me/list_f";
        public static final String BESTPARTNER = "ui/list/bestpartner";
        public static final String IM_LIST = "ui/im/list";

        public static final String VIDEO_RECORD = "ui/video/record";//录制视频
        public static final String VIDEO_PLAY = "ui/video/play";//播放视频
        /**
         * VIDEO_PLAY and VIDEO_PLAYS differ only by a trailing "s" in name and value and carry the
         * same note; they are separate keys.
         */
        public static final String VIDEO_PLAYS = "ui/video/plays";//播放视频
        public static final String PREVIEW_VIDEO = "ui/preview/video";//预览视频

        public static final String ALBUM = "ui/album";

        /**
         * Shares the "ui/pelrezo/" segment with MAIN, SETTING, WELCOME and ACCOUT_SECURITY, but
         * without their leading slash.
         */
        public static final String WITHDRAW = "ui/pelrezo/withdraw";
        public static final String CHARGE = "ui/charge/main";

        /**
         * The four login routes share the "/ui/login/" prefix and differ only in the last segment.
         */
        public static final String LOGIN_PHONE = "/ui/login/phone";
        public static final String LOGIN_CODE = "/ui/login/code";
        public static final String LOGIN_WX = "/ui/login/wx";
        public static final String LOGIN_PWD = "/ui/login/pwd";

        public static final String BLACK_LIST = "/ui/black/list";

        public static final String MINE_WITHDRAWAL = "ui/mine/withdrawal";
        public static final String BANK_CARD = "ui/withdraw/bankcard";
        public static final String COMMON_CONTACT = "ui/common/contact"; //联系客服
        public static final String ALIPAY_CERTIFY = "ui/alipay/certify";
        public static final String ID_CARD = "ui/idcard/certify"; //身份证认证
        public static final String CHARGE_SETTING = "/ui/charge/setting"; //费用设置
        public static final String BACKGROUND_RUN_SET = "ui/set/background_run"; //后台运行
        public static final String SKIN_CARE_SET = "ui/skin_care/set"; //美颜设置
        public static final String NEW_MESSAGE_SET = "ui/set/new_message"; //消息通知
        public static final String PRIVACY_SET = "ui/privacy/set"; //隐私设置
        public static final String COMMON_SET = "ui/common/set"; //通用设置
        public static final String BIND_PHONE = "ui/bind_phone"; //绑定手机
        public static final String INFO_ENTRY = "/ui/info/entry";//个人资料
        public static final String INFO_EDIT = "ui/info/edit";//编辑个人资料

        public static final String TIP_CERTIFY = "ui/tip/certify";//认证提示

        public static final String CHARGE_LIST = "ui/charge/list";
        public static final String ONLINE = "ui/online"; //在线联系
        public static final String EXPEND_LIST = "ui/expend/list"; //花费列表
        public static final String EXPEND_DETAIL = "ui/expend/detail"; //花费详情

        public static final String INCOME = "ui/income/list"; //收益列表
        public static final String EXCHANGE_CRYSTAL = "ui/income/exchange_crystal"; //兑换水晶
        /**
         * INCOME_DETAIL and INCOME_DETAIL_SETTLED both extend INCOME's value, so "ui/income/list"
         * is a prefix of three constants.
         */
        public static final String INCOME_DETAIL = "ui/income/list/detail";   //收益详情
        public static final String INCOME_DETAIL_SETTLED = "ui/income/list/detail/settled"; //已结算收益详情

        public static final String COUPON = "ui/coupon"; //优惠券
        public static final String TASK_CENTER = "ui/task/center"; //任务中心
        public static final String INCREASEPHRASES = "ui/list/increase_phrases"; //新增常用语

        public static final String ADDRESS_LIST = "ui/address/list"; //通讯录
        public static final String BUSY_VIDEO = "ui/busy/video"; //忙时视频通话
        public static final String SHORT_VIDEO = "ui/short_video"; //短视频

        public static final String GREETING = "ui/greeting/record";
        public static final String UILISTCOMMONPHRASES = "ui/list/common_phrases";

        public static final String ZHENG_HUN = "ui/list/zhenghun";
        public static final String MESSAGE_ZHENG_HUN = "ui/list/messagezhenghun";
        public static final String PUBLISH_ZHENG_HUN = "ui/list/publishzhenghun";

        /**
         * Begins with EXCHANGE_CRYSTAL's whole value, joined by an underscore rather than a slash.
         */
        public static final String EXCHANGE_CRYSTAL_LIST = "ui/income/exchange_crystal_list";

        public static final String PERSONAL_DETAIL = "ui/personal/detail";// 个人资料详情

        public static final String CHARGE_DETAIL = "ui/charge/detail";
        public static final String ACTIVITY_RULES = "ui/activity/rules";

        public static final String MOMENT = "ui/mine/moment";    // 我的动态

        public static final String GUARD_LIST = "ui/guard/List";


        public static final String POST_MOMENT = "ui/post/moment";    // 发布朋友圈
        public static final String AUDIO = "ui/audio/record";    // 录制音频
        public static final String REPORT = "ui/report/user";    // 举报用户


        public static final String NEW_FRIEND = "/ui/contact/newfriend"; //新朋友
        /**
         * Written as final static rather than static final; the modifier order makes no difference
         * in Java.
         */
        public final static String AUTOGRAPH = "ui/mine/autograph";    //个性签名

        public static final String LIKE_RULE = "ui/like/rule";

        public static final String FREE_GOLD_COINS ="ui/list/freegoldcoins"; //免费金币

        public static final String VALENTINES_DAY_ACTIVITIES ="ui/valentines_day_activities"; //情人节活动

        /**
         * Despite its name, this value lies under "/ui/pelrezo/", not under the "/ui/main/" prefix
         * of the MAIN_ constants.
         */
        public static final String MAIN = "/ui/pelrezo/main";

        public static final String GUIDE = "/ui/guide";

        public static final String SYSTEM_MESSAGE = "/ui/message/system";
        public static final String WEBVIEW = "/ui/webview";

        public static final String CONVERSATION = "/ui/message/conversation";
        public static final String SETTING = "/ui/pelrezo/setting";
        public static final String WELCOME = "/ui/pelrezo/welcome";

        public static final String VOICE_SIGNATURE = "ui/voice/signature"; // 语音签名
        public static final String EARNING_DETAIL = "ui/earning/detail"; // 收益详情

        //主页面路由
        public static final String MAIN_HOME = "/ui/main/home";
        /**
         * Appends "/new" to MAIN_HOME's value; MAIN_NEW_FRIEND does the same to MAIN_FRIEND.
         */
        public static final String NEW_MAIN_HOME = "/ui/main/home/new";
        public static final String MAIN_PLAZA = "/ui/main/plaza";
        public static final String MAIN_MESSAGE = "/ui/main/message";
        public static final String MAIN_FRIEND = "/ui/main/friend";
        public static final String MAIN_NEW_FRIEND = "/ui/main/friend/new";
        public static final String MAIN_MINE = "/ui/main/mine";

        /**
         * Every constant named MAIN_, this one included, lies under "/ui/main/".
         */
        public static final String MAIN_MSG_FRIEND = "/ui/main/msgfri";

        /**
         * Lies under "ui/im/" alongside IM_LIST; both lack the leading slash.
         */
        public static final String RANDOM_MATCH = "ui/im/random"; //随机匹配

        public static final String RECOMMEND_LIST = "ui/recommend/list"; //推荐随机聊

        public static final String INVITE = "ui/mine/invite"; //邀请好友

        public static final String DELISTING_STORY = "ui/list/delistingstor"; //我的下架故事列表

        public static final String DELISTING_STORY_DETIAL = "ui/list/delistingstordetial"; //我的下架故事详情

        /**
         * The last three main-page routes share the "/ui/main/" prefix with MAIN_HOME and the
         * other MAIN_ constants above.
         */
        public static final String MAIN_INTERACT = "/ui/main/interact";
        public static final String MAIN_CONTACT = "/ui/main/contact";
        public static final String MAIN_CALL_LOG = "/ui/main/call_log";

    }
}
