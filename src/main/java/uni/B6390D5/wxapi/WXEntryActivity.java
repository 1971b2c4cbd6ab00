/*
 * Handles WeChat OAuth callbacks entirely through the inherited base activity.
 */
package uni.B6390D5.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity{
	
}
