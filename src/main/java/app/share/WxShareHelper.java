/*
 * Static helpers that send requests to WeChat through its OpenSDK: sharing a webpage link or a
 * mini-program card to a chat, sharing an image to Moments, and launching a mini program. Each
 * method creates its own IWXAPI for the given appId, registers it, fills in a message or launch
 * request, and hands it to sendReq, so the methods share no state and need no call order. The
 * three share methods catch any exception and show it in a short Toast. The two launch methods
 * reject null arguments, stop if registration fails, and report problems only through LogUtils.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class WxShareHelper {

    /**
     * 调用微信分享
     *
     * @param title        分享标题
     * @param description  分享描述
     * @param thumb        缩略图
     * @param appId        微信应用ID
     * @param shareLinkUrl 分享链接
     */
    public static void shareToWx(Context context, String appId, String title, String description, Bitmap thumb, String shareLinkUrl) {
        // Any exception from building or sending the message ends up in the Toast below. The
        // boolean results of registerApp and sendReq are not checked, so a request that WeChat
        // refuses shows no message.
        try {
            // 1. 创建 WXAPI 实例
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
            api.registerApp(appId); // 注册到微信

            // 2. 构建分享对象
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareLinkUrl; // 设置分享链接

            // 3. 构建消息
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = title;
            msg.description = description;

            // 4. 设置缩略图
            Bitmap bitmap = thumb; // 使用传递的 Bitmap
            // The bitmap is converted to bytes as it is, with no scaling or compression here, so
            // its size is whatever the caller passed in.
            msg.thumbData = ImageUtils.bitmap2Bytes(bitmap);

            // 5. 创建请求
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The prefix marks the kind of request and the millisecond time makes the tag vary,
            // but two calls within the same millisecond get the same tag.
            req.transaction = "webpage_" + System.currentTimeMillis(); // 建议使用唯一标识符
            req.message = msg;
            // WXSceneSession sends the card to a chat rather than to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话

            // 6. 发送请求
            api.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(context, "分享失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // 分享图片到朋友圈
    public static void shareImageToWxTimeline(Context context, String appId, byte[] thumbData, byte[] imageData) {
        // Unlike shareToWx, the thumbnail and the full image arrive as ready-made byte arrays, and
        // no title or description is set on the message.
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
            api.registerApp(appId);

            // 创建图片消息对象
            WXImageObject imageObject = new WXImageObject();
            imageObject.imageData = imageData;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            msg.thumbData = thumbData; // 设置缩略图数据


            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img_" + System.currentTimeMillis();
            req.message = msg;
            // WXSceneTimeline posts to Moments, the only scene used by this method.
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈

            api.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(context, "分享失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享小程序到会话
     *
     * @param appId       微信应用ID
     * @param title       分享标题
     * @param description 分享描述
     * @param thumb       缩略图
     * @param path        小程序页面路径
     * @param userName    小程序的原始ID
     */
    public static void shareToWxMiniProgram(Context context, String appId, String title, String description, Bitmap thumb, String path, String userName) {
        try {
            // 1. 创建 WXAPI 实例
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
            api.registerApp(appId); // 注册到微信

            // 2. 构建小程序对象
            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
            // The same fixed URL is set for every mini-program share and does not depend on any
            // argument.
            miniProgramObject.webpageUrl = "https://example.com";
            miniProgramObject.miniprogramType = 0; // 正式版
            miniProgramObject.userName = userName; // 小程序的原始ID
            miniProgramObject.path = path; // 小程序页面路径

            // 3. 构建消息
            WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
            msg.title = title;
            msg.description = description;

            // 4. 设置缩略图
            Bitmap bitmap = thumb; // 使用传递的 Bitmap
            msg.thumbData = ImageUtils.bitmap2Bytes(bitmap);

            // 5. 创建请求
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "miniProgram_" + System.currentTimeMillis(); // 唯一标识符
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话

            // 6. 发送请求
            api.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(context, "分享失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 跳转到微信小程序
     *
     * @param context  上下文
     * @param appId    应用 ID
     * @param userName 小程序的用户名
     * @param path     小程序路径
     * @param unionId  用户唯一标识符
     */
    public static void jumpToMiniProgram(Context context, String appId, String userName, String path, String unionId) {
        // All five arguments are required; if any is null the call only logs an error and returns,
        // with no Toast and no request.
        if (context == null || appId == null || userName == null || path == null || unionId == null) {
            LogUtils.e("One or more parameters are null");
            return;
        }

        try {
            // 将 unionId 编码后附加到路径
            String encodedUnionId = URLEncoder.encode(unionId, "UTF-8");
            // The encoded unionId is added as a query parameter, picking the separator by whether
            // a query already exists. For example, "pages/home" becomes "pages/home?unionId=a+b"
            // for unionId "a b", and "pages/home?x=1" becomes "pages/home?x=1&unionId=a+b".
            if (path.contains("?")) {
                path += "&unionId=" + encodedUnionId;
            } else {
                path += "?unionId=" + encodedUnionId;
            }
            // 创建 WXAPI 实例
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);

            // 注册到微信
            if (!api.registerApp(appId)) {
                // If registration fails the method stops here, before any request is built.
                LogUtils.e("Failed to register app with AppID: " + appId);
                return;
            }

            // 创建请求对象
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 小程序的用户名
            req.path = path;         // 小程序路径
            // The logged path already contains the appended unionId.
            LogUtils.d("open wx program:" + path);
            // 发送请求
            if (!api.sendReq(req)) {
                // A refused send is only logged, so the caller gets no signal that the launch
                // failed.
                LogUtils.e("Failed to send request to launch mini program.");
            }
        } catch (UnsupportedEncodingException e) {
            // Encoding errors are caught on their own so the log names them; UTF-8 is a charset
            // every Java platform must support.
            LogUtils.e("Encoding error: ", e);
        } catch (Exception e) {
            LogUtils.e("Unexpected error: ", e);
        }
    }

    /**
     * 跳转到微信小程序用于支付
     *
     * @param context  上下文
     * @param appId    应用 ID
     * @param userName 小程序的用户名
     * @param path     小程序路径
     */
    public static void jumpToPayProgram(Context context, String appId, String userName, String path) {
        // Same flow as jumpToMiniProgram, but with four required arguments and the path passed to
        // WeChat unchanged, with no unionId appended.
        if (context == null || appId == null || userName == null || path == null) {
            LogUtils.e("One or more parameters are null");
            return;
        }

        try {
            // 创建 WXAPI 实例
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);

            // 注册到微信
            if (!api.registerApp(appId)) {
                LogUtils.e("Failed to register app with AppID: " + appId);
                return;
            }

            // 创建请求对象
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 小程序的用户名
            req.path = path;         // 小程序路径
            LogUtils.d("open wx program:" + path);
            // 发送请求
            if (!api.sendReq(req)) {
                LogUtils.e("Failed to send request to launch mini program.");
            }
        } catch (Exception e) {
            // Any failure, including one from creating or registering the API, is only logged.
            LogUtils.e("Unexpected error: ", e);
        }
    }

}
