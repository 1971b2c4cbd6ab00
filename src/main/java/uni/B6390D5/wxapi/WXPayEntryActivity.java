/*
 * Handles WeChat payment callbacks entirely through the inherited base activity.
 */
package uni.B6390D5.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity{

}
