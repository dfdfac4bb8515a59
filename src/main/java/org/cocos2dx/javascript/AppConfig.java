package org.cocos2dx.javascript;

/**
 * Static settings; TAG marks the log lines of the WeChat and ad classes, and the ad ids and sizes
 * feed the mediation ad requests.
 */
public class AppConfig {

	public final static  String TAG = "AD_TAG";							// TAG

	public final static  Boolean isDebugLog = false;                       //是否打印调试日志

	public final static  String AppId = "YOUR_APP_ID";						// 项目id
	public final static  String AppName = "小僵尸别走";						// 项目名称

	public final static  String GamePackageName = "conm.zenvezo.xjsbz";		// 项目包名

	public final static String UMInitId = "YOUR_UMENG_APP_KEY";		// 友盟初始化key
	public final static String JLInitId = "YOUR_JL_INIT_ID"; 						// 极光初始化key
	public final static String JLChannel = "xiaojiangshibiezou";					// 极光渠道包
	public final static String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";				// 穿山甲 启动页id
	public final static String ASplash_CSJ_Code_ID = "";					// 穿山甲 启动页code
	public final static String ASplash_CSJ_AD_ID = "693079";				// 穿山甲 启动页获取广告id

	/**
	 * Ad unit ids are kept as strings and passed to the mediation SDK as they are.
	 */
	public final static String ASplashID = "887573500";								// 广告id配置：启动 （mSDK）
	public final static String ABannerID = "946611049";								// 广告id配置：横幅 （mSDK）
	public final static String AInterstitialID = "946756663";								// 广告id配置：插屏 （mSDK）
	public final static String ARewardedVideoID = "946756664"; 						// 广告id配置：激励视频 （mSDK）
	public final static String FullvideoID = "946756665";								// 广告id配置：全屏视频 （mSDK）
	public final static String ANativeID = "";										// 广告id配置：原生广告 （mSDK）
	public final static int ABannerWidth = 600;									// 广告配置：横幅 宽 （mSDK）
	public final static int ABannerHeight = 90;								// 广告配置：横幅 高 （mSDK）
	/**
	 * The interstitial pair goes to the AdSlot image size, 600 by 900.
	 */
	public final static int AInsertWidth = 600;								// 广告配置：插屏 宽 （mSDK）
	public final static int AInsertHeight = 900;								// 广告配置：插屏 高 （mSDK）
	/**
	 * Unlike the other fields, wxAppId and VERTICAL are not final, so code can change them at
	 * runtime.
	 */
	public static String wxAppId = "YOUR_WX_APP_ID";						// 微信开放平台 AppId
	public static boolean VERTICAL = true;                                      //是否是竖屏游戏-----true为竖屏    false为横屏
	/**
	 * Both are strings: 3 is the numeric version, and 1.0.3 is the one shown.
	 */
	public final static String GameCode = "3";// 游戏版本号（Android）
	public final static String GameCodeName = "1.0.3";// 游戏版本号（安卓展示的）
	public final static String GameName = "小僵尸别走";// 游戏别名
	public final static String AppKey = "";								// 支付key


	//腾讯云,游戏web登录
	public final static String PublicKey = "";							//腾讯云,游戏登录
	public final static String Organization = "YOUR_ORGANIZATION_ID";				// 腾讯云,游戏登录


	//盾山,游戏统一登录


	public final static String fairguardkey = "YOUR_FAIRGUARD_KEY";	// 盾山,游戏统一登录的注册key


	public final static String shumeisetAppId = "default";				// 数美的渠道号（default为默认）


	//腾讯云,游戏统一登录
	public final static String alyidkey = "YOUR_ALYID_KEY";    	//腾讯云的远程认证方案
}
