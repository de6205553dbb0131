/*
 * Wraps a cloud voice-assistant open API for an Android app, covering content browsing, playback
 * control, device status, account authorization and device binding. Each public method builds a
 * nested request from its arguments plus the fixed identities and encoding settings in
 * INXNIConstant, calls the shared static Client synchronously, and maps the response into
 * MusicInfo or DeviceStatus objects where needed. Every outcome is reported by posting an Event
 * whose integer type identifies the call, with the result flag, a payload, and sometimes the
 * caller's request object as extra. Instance methods reuse the client and build it only when it is
 * null, while the static methods build a fresh client on every call. init() builds the client and
 * registers the listener that turns play-state and playlist callbacks into events; calls made
 * before it still work because each method creates a missing client itself.
 */
package com.yx.cloud.product.sdk.tmall;

import android.content.Context;
import android.util.Log;

import com.jalrazo.async.DeferredObject;
import com.jalrazo.async.Promise;
import com.aliyun.aligeniessp_1_0.Client;
import com.aliyun.aligeniessp_1_0.models.AddAndRemoveFavoriteContentRequest;
import com.aliyun.aligeniessp_1_0.models.AddAndRemoveFavoriteContentResponse;
import com.aliyun.aligeniessp_1_0.models.AddAndRemoveFavoriteContentResponseBody;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberRequest;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponse;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoRequest;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoResponse;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithAligenieUserInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithTaobaoUserInfoRequest;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithTaobaoUserInfoResponse;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithTaobaoUserInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithThirdUserInfoRequest;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithThirdUserInfoResponse;
import com.aliyun.aligeniessp_1_0.models.AuthLoginWithThirdUserInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.CreatePlayingListRequest;
import com.aliyun.aligeniessp_1_0.models.CreatePlayingListResponse;
import com.aliyun.aligeniessp_1_0.models.CreatePlayingListResponseBody;
import com.aliyun.aligeniessp_1_0.models.DeviceControlRequest;
import com.aliyun.aligeniessp_1_0.models.DeviceControlResponse;
import com.aliyun.aligeniessp_1_0.models.DeviceControlResponseBody;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessAuthenticateRequest;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessAuthenticateResponse;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessAuthenticateResponseBody;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessSendVerificationCodeRequest;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessSendVerificationCodeResponse;
import com.aliyun.aligeniessp_1_0.models.EcologyOpennessSendVerificationCodeResponseBody;
import com.aliyun.aligeniessp_1_0.models.FindUserlistToAuthLoginWithPhoneNumberRequest;
import com.aliyun.aligeniessp_1_0.models.FindUserlistToAuthLoginWithPhoneNumberResponse;
import com.aliyun.aligeniessp_1_0.models.FindUserlistToAuthLoginWithPhoneNumberResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetAlbumRequest;
import com.aliyun.aligeniessp_1_0.models.GetAlbumResponse;
import com.aliyun.aligeniessp_1_0.models.GetAlbumResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetAligenieUserInfoRequest;
import com.aliyun.aligeniessp_1_0.models.GetAligenieUserInfoResponse;
import com.aliyun.aligeniessp_1_0.models.GetAligenieUserInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetCodeEnhanceRequest;
import com.aliyun.aligeniessp_1_0.models.GetCodeEnhanceResponse;
import com.aliyun.aligeniessp_1_0.models.GetContentRequest;
import com.aliyun.aligeniessp_1_0.models.GetContentResponse;
import com.aliyun.aligeniessp_1_0.models.GetContentResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetCurrentPlayingItemRequest;
import com.aliyun.aligeniessp_1_0.models.GetCurrentPlayingItemResponse;
import com.aliyun.aligeniessp_1_0.models.GetCurrentPlayingItemResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetCurrentPlayingListRequest;
import com.aliyun.aligeniessp_1_0.models.GetCurrentPlayingListResponse;
import com.aliyun.aligeniessp_1_0.models.GetCurrentPlayingListResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetDeviceBasicInfoRequest;
import com.aliyun.aligeniessp_1_0.models.GetDeviceBasicInfoResponse;
import com.aliyun.aligeniessp_1_0.models.GetDeviceBasicInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetDeviceIdByIdentityRequest;
import com.aliyun.aligeniessp_1_0.models.GetDeviceIdByIdentityResponse;
import com.aliyun.aligeniessp_1_0.models.GetDeviceIdByIdentityResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetDeviceSettingRequest;
import com.aliyun.aligeniessp_1_0.models.GetDeviceSettingResponse;
import com.aliyun.aligeniessp_1_0.models.GetDeviceSettingResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetDeviceStatusDetailRequest;
import com.aliyun.aligeniessp_1_0.models.GetDeviceStatusDetailResponse;
import com.aliyun.aligeniessp_1_0.models.GetDeviceStatusDetailResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetDeviceStatusInfoRequest;
import com.aliyun.aligeniessp_1_0.models.GetDeviceStatusInfoResponse;
import com.aliyun.aligeniessp_1_0.models.GetDeviceStatusInfoResponseBody;
import com.aliyun.aligeniessp_1_0.models.GetWeatherRequest;
import com.aliyun.aligeniessp_1_0.models.GetWeatherResponse;
import com.aliyun.aligeniessp_1_0.models.GetWeatherResponseBody;
import com.aliyun.aligeniessp_1_0.models.IndexControlPlayingListRequest;
import com.aliyun.aligeniessp_1_0.models.IndexControlPlayingListResponse;
import com.aliyun.aligeniessp_1_0.models.IndexControlPlayingListResponseBody;
import com.aliyun.aligeniessp_1_0.models.ListAlbumDetailRequest;
import com.aliyun.aligeniessp_1_0.models.ListAlbumDetailResponse;
import com.aliyun.aligeniessp_1_0.models.ListAlbumDetailResponseBody;
import com.aliyun.aligeniessp_1_0.models.ListCateContentRequest;
import com.aliyun.aligeniessp_1_0.models.ListCateContentResponse;
import com.aliyun.aligeniessp_1_0.models.ListCateContentResponseBody;
import com.aliyun.aligeniessp_1_0.models.ListCateInfoRequest;
import com.aliyun.aligeniessp_1_0.models.ListCateInfoResponse;
import com.aliyun.aligeniessp_1_0.models.ListDeviceByUserIdRequest;
import com.aliyun.aligeniessp_1_0.models.ListDeviceByUserIdResponse;
import com.aliyun.aligeniessp_1_0.models.ListDeviceByUserIdResponseBody;
import com.aliyun.aligeniessp_1_0.models.ListPlayHistoryRequest;
import com.aliyun.aligeniessp_1_0.models.ListPlayHistoryResponse;
import com.aliyun.aligeniessp_1_0.models.ListPlayHistoryResponseBody;
import com.aliyun.aligeniessp_1_0.models.ListRecommendContentRequest;
import com.aliyun.aligeniessp_1_0.models.ListRecommendContentResponse;
import com.aliyun.aligeniessp_1_0.models.ListRecommendContentResponseBody;
import com.aliyun.aligeniessp_1_0.models.PlayAndPauseControlRequest;
import com.aliyun.aligeniessp_1_0.models.PlayAndPauseControlResponse;
import com.aliyun.aligeniessp_1_0.models.PlayAndPauseControlResponseBody;
import com.aliyun.aligeniessp_1_0.models.PlayModeControlRequest;
import com.aliyun.aligeniessp_1_0.models.PlayModeControlResponse;
import com.aliyun.aligeniessp_1_0.models.PlayModeControlResponseBody;
import com.aliyun.aligeniessp_1_0.models.PreviousAndNextControlRequest;
import com.aliyun.aligeniessp_1_0.models.PreviousAndNextControlResponse;
import com.aliyun.aligeniessp_1_0.models.PreviousAndNextControlResponseBody;
import com.aliyun.aligeniessp_1_0.models.ProgressControlRequest;
import com.aliyun.aligeniessp_1_0.models.ProgressControlResponse;
import com.aliyun.aligeniessp_1_0.models.ProgressControlResponseBody;
import com.aliyun.aligeniessp_1_0.models.ScgSearchRequest;
import com.aliyun.aligeniessp_1_0.models.ScgSearchResponse;
import com.aliyun.aligeniessp_1_0.models.ScgSearchResponseBody;
import com.aliyun.aligeniessp_1_0.models.SearchContentRequest;
import com.aliyun.aligeniessp_1_0.models.SearchContentResponse;
import com.aliyun.aligeniessp_1_0.models.SearchContentResponseBody;
import com.aliyun.aligeniessp_1_0.models.UnbindAligenieUserRequest;
import com.aliyun.aligeniessp_1_0.models.UnbindAligenieUserResponse;
import com.aliyun.aligeniessp_1_0.models.UnbindAligenieUserResponseBody;
import com.aliyun.aligeniessp_1_0.models.UnbindDeviceRequest;
import com.aliyun.aligeniessp_1_0.models.UnbindDeviceResponse;
import com.aliyun.aligeniessp_1_0.models.UnbindDeviceResponseBody;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.Common;
import com.google.gson.Gson;
import com.iot.common.utils.Event;
import com.iot.common.utils.LogUtils;
import com.yx.cloud.bean.tmall.AuthorizedLogin;
import com.yx.cloud.bean.tmall.TmallUnbindDeviceParam;
import com.yx.cloud.product.laser.inxni.INXNIConstant;
import com.yx.cloud.product.sdk.tmall.req.AddAndRemoveFavoriteContentParam;
import com.yx.cloud.product.sdk.tmall.req.CreateMusicListParam;
import com.yx.cloud.product.sdk.tmall.req.GetListAlbumDetailParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListCateContentParam;
import com.yx.cloud.product.sdk.tmall.req.GetMusicListParam;
import com.yx.cloud.product.sdk.tmall.req.SearchContentParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AliGenieSdk {

    /**
     * Event type posted by the listener that init() registers, carrying a DeviceStatus whenever
     * onPlayState is called on it.
     */
    public static int MSG_TMALELF_PALYSTATE = 2000;
    /**
     * Event type posted by the same listener with a List of MusicInfo whenever onGetPlayerList is
     * called on it.
     */
    public static int MSG_TMALELF_PALYLIST = 2001;
    /**
     * Business code that every success check compares with the code field of a response body; a
     * body with any other code takes the failure branch even though the client call itself
     * returned normally.
     */
    public static int MSG_RETURN_SUCCESS_CODE = 200;
    /**
     * One client shared by every method. Instance methods create it only when it is null, static
     * methods overwrite it with a new one each time, and init() sets it once up front.
     */
    private static Client client;
    /**
     * Set by registListener (init() installs the event-forwarding implementation) and set back to
     * null by unregistListener and destory.
     */
    private TmallListener listener;
    /**
     * Static, so the value survives independently of the instance; it is read and written only
     * through getCurrentMusic and setCurrentMusic.
     */
    private static DeviceStatus currentMusic;
    private OnCallBack callBack;
    /**
     * Log tag used by the static authorization and discovery methods; the content and playback
     * methods log under the tag "music" instead.
     */
    private static final String TAG = "AliGenieSdk";

    /**
     * Returns the one instance held by InstanceHodler; the holder class is initialized on the
     * first call, so the instance is created then and never replaced.
     */
    public static AliGenieSdk get() {
        return InstanceHodler.aliGenieSdk;
    }

    /**
     * Private so that get() is the only way to reach an instance.
     */
    private AliGenieSdk() {
    }

    /**
     * Lazy-holder idiom: the JVM initializes this nested class on first access to its field, and
     * class initialization runs once, so the single instance is created without explicit locking.
     */
    private static class InstanceHodler {
        private static AliGenieSdk aliGenieSdk = new AliGenieSdk();
    }

    /**
     * Must run before the play-state and playlist events can flow, because it is what installs the
     * forwarding listener; the client part is optional since every other method creates a missing
     * client.
     */
    public static void init() {

        try {
            // A failure here is only printed; client then stays null and the next instance method
            // tries createClient again.
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);

        } catch (Exception e) {
            e.printStackTrace();

        }
        get().registListener(new TmallListener() {
            @Override
            public void onPlayState(DeviceStatus status) {
                // Turns a play-state callback into an event of type MSG_TMALELF_PALYSTATE whose
                // content is the DeviceStatus unchanged, so receivers cast the content back to
                // DeviceStatus.
                Event.newBuilder().type(AliGenieSdk.MSG_TMALELF_PALYSTATE)
                        .content(status).send();
            }

            @Override
            public void onGetPlayerList(List<MusicInfo> list) {
                // Turns a playlist callback into an event of type MSG_TMALELF_PALYLIST whose
                // content is the list as given.
                Event.newBuilder().type(AliGenieSdk.MSG_TMALELF_PALYLIST)
                        .content(list).send();
            }
        });
    }

    /**
     * Builds a client that talks HTTPS to the fixed open API endpoint using the given key pair;
     * any exception from the Client constructor propagates and every caller in this class catches
     * and prints it.
     */
    public static Client createClient(String accessKeyId, String accessKeySecret) throws Exception {
        Config config = new Config()
                .setProtocol("https")
                .setAccessKeyId(accessKeyId)
                .setAccessKeySecret(accessKeySecret)
                .setEndpoint("openapi.aligenie.com");
        // A new Client is returned on every call; reuse depends entirely on callers keeping it in
        // the static client field.
        return new Client(config);
    }


    /**
     * 根据主题ID获取歌曲列表
     */
    public Promise<List<MusicInfo>, TeaException> getMusicListByTopicId(final GetMusicListParam param) {

        // Raw DeferredObject whose promise is returned at the end; because the client call below
        // blocks, it is already resolved or rejected by the time the caller receives the promise.
        DeferredObject deferred = new DeferredObject<>();
        // If creation fails, client stays null and the scgSearch call below throws a
        // NullPointerException inside the second try, which the generic catch turns into a
        // rejection and a failure event.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page number and size are sent both as a page parameter and, converted, as an offset
        // parameter below; useOffSet selects which one the service reads.
        ScgSearchRequest.ScgSearchRequestScgFilterPageParam scgSearchRequestScgFilterPageParam = new ScgSearchRequest.ScgSearchRequestScgFilterPageParam()
                .setPageSize(param.getPageSize())
                .setPageNum(param.getPageNum());
        // Sorting by internal_id ascending gives pages a fixed order, so consecutive page numbers
        // do not overlap or skip items.
        ScgSearchRequest.ScgSearchRequestScgFilterSortParam scgSearchRequestScgFilterSortParam = new ScgSearchRequest.ScgSearchRequestScgFilterSortParam().setSortKey("internal_id").setSortOrder("ASC");
        // Offset is (pageNum - 1) * pageSize: pageNum 3 with pageSize 20 gives offset 40 and limit
        // 20, and pageNum 1 gives offset 0. No check is made, so pageNum 0 would send offset -20.
        ScgSearchRequest.ScgSearchRequestScgFilterOffSetParam scgSearchRequestScgFilterOffSetParam = new ScgSearchRequest.ScgSearchRequestScgFilterOffSetParam()
                .setLimit(param.getPageSize())
                .setOffset((param.getPageNum() - 1) * param.getPageSize());
        // setUseOffSet(true) tells the filter to use the offset/limit pair rather than the page
        // pair, even though both are attached.
        ScgSearchRequest.ScgSearchRequestScgFilter scgSearchRequestScgFilter = new ScgSearchRequest.ScgSearchRequestScgFilter()
                .setUseOffSet(true)
                .setOffSetParam(scgSearchRequestScgFilterOffSetParam)
                .setSortParam(scgSearchRequestScgFilterSortParam)
                .setPageParam(scgSearchRequestScgFilterPageParam);
        // The topic id sent is whatever param.getTopicType() returns.
        ScgSearchRequest scgSearchRequest = new ScgSearchRequest()
                .setTopicId(param.getTopicType())
                .setScgFilter(scgSearchRequestScgFilter);
        try {
            // Blocking network call; the method does not return until the response or an exception
            // arrives.
            ScgSearchResponse scgSearchResponse = client.scgSearch(scgSearchRequest);
            // Logs the whole response serialized by Gson, which includes every field of the body.
            Log.d("music", new Gson().toJson(scgSearchResponse));
            List<MusicInfo> list = new ArrayList<>();
            // The result list is iterated without a null check; a body without results throws
            // inside the try and ends in the generic catch as a failure.
            List<ScgSearchResponseBody.ScgSearchResponseBodyResult> results = scgSearchResponse.getBody().getResult();
            for (int i = 0; i < results.size(); i++) {
                ScgSearchResponseBody.ScgSearchResponseBodyResult result = results.get(i);
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setTitle(result.getTitle());
                musicInfo.setSingers(result.getSingers());
                // Picks the first non-null cover size in the order img, large, medium, small. With
                // img and large null and medium set, the medium URL is used; if all four are null
                // the small value, null, is stored.
                if (null == result.getCover().getImg()) {

                    if (null == result.getCover().getLarge()) {
                        if (null == result.getCover().getMedium()) {
                            musicInfo.setCoverUrl(result.getCover().getSmall());

                        } else {
                            musicInfo.setCoverUrl(result.getCover().getMedium());

                        }

                    } else {
                        musicInfo.setCoverUrl(result.getCover().getLarge());

                    }
                } else {
                    musicInfo.setCoverUrl(result.getCover().getImg());
                }
                // rawId is turned into its string form here; a null rawId throws and fails the
                // whole page rather than skipping the item.
                musicInfo.setRawId(result.getRawId().toString());
                musicInfo.setAlbumRawId(result.getAlbumRawId());
                musicInfo.setSource(result.getSource());
                list.add(musicInfo);
            }
            // Resolution happens before the event is sent, so promise callbacks and event
            // receivers can run in either order relative to each other depending on how each
            // dispatches.
            deferred.resolve(list);
            Log.d("music", new Gson().toJson(list));
            // Type 1014 is shared with getMusicListCateContent and getListRecommendContent; the
            // request object travels as extra so a receiver can tell which request and page the
            // list answers.
            Event.newBuilder().type(1014)
                    .result(true)
                    .extra(param).content(list).send();
        } catch (TeaException err) {
            // Service errors are logged, the promise is rejected with a new TeaException wrapping
            // the original, and the event carries err.code as content, not the message as most
            // other methods do.
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1014)
                    .result(false)
                    .extra(param).content(err.code).send();
        } catch (Exception _err) {
            // Any other exception, including a NullPointerException from a null client or a
            // missing field, is wrapped so the same rejection and event path serves both cases.
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1014)
                    .result(false)
                    .extra(param).content(err.code).send();
        }
        // Settled promise: resolved with the list on success, rejected on any exception.
        return deferred.promise();
    }

    /**
     * 获取分类信息
     */
    public void getMusicListCateInfo() {
        // Only logs the category list; nothing is returned and no event is posted, so the response
        // is visible solely in the "music" log.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks for categories of type "song" only.
        ListCateInfoRequest listCateInfoRequest = new ListCateInfoRequest()
                .setType("song");
        try {
            ListCateInfoResponse listCateInfoResponse = client.listCateInfo(listCateInfoRequest);
            // The response is logged as JSON and otherwise discarded.
            Log.d("music", new Gson().toJson(listCateInfoResponse));

        } catch (TeaException err) {
            if (!Common.empty(err.code) && !Common.empty(err.message)) {
            }
            err.printStackTrace();
            // Errors end here as a log line of code and message; callers get no signal.
            Log.d("music", err.code + "message: " + err.message);

        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            if (!Common.empty(err.code) && !Common.empty(err.message)) {
            }
            err.printStackTrace();
            Log.d("music", err.code + "message: " + err.message);

        }
    }


    /**
     * 列出分类内的内容
     */
    public Promise<List<MusicInfo>, TeaException> getMusicListCateContent(final GetMusicListCateContentParam param) {
        // Same promise-and-event pattern as getMusicListByTopicId, but a non-200 body posts a
        // failure event without settling the promise, so callers relying on the promise alone see
        // nothing in that case.
        DeferredObject deferred = new DeferredObject<>();
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Device identity of kind OPEN_ID built from the fixed DEVICE_ID and encode settings; the
        // same block is repeated in nearly every device-scoped request below.
        ListCateContentRequest.ListCateContentRequestDeviceInfo listCateContentRequestDeviceInfo = new ListCateContentRequest.ListCateContentRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        // User identity of kind OPEN_ID built from the fixed USER_OPEN_ID; together with the
        // device block it ties the request to the configured account and device.
        ListCateContentRequest.ListCateContentRequestUserInfo listCateContentRequestUserInfo = new ListCateContentRequest.ListCateContentRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        // Sorts by hot_score descending and passes the album flag through, so the same call lists
        // either songs or albums of a category.
        ListCateContentRequest.ListCateContentRequestRequest listCateContentRequestRequest = new ListCateContentRequest.ListCateContentRequestRequest()
                .setCateId(param.getCateId())
                .setSortBy("hot_score")
                .setSortOrder("DESC")
                .setPageNum(param.getPageNum())
                .setPageSize(param.getPageSize())
                .setIsAlbum(param.isAlbum());
        ListCateContentRequest listCateContentRequest = new ListCateContentRequest()
                .setRequest(listCateContentRequestRequest)
                .setUserInfo(listCateContentRequestUserInfo)
                .setDeviceInfo(listCateContentRequestDeviceInfo);
        try {
            ListCateContentResponse listCateContentResponse = client.listCateContent(listCateContentRequest);
            Log.d("music", new Gson().toJson(listCateContentResponse));
            List<MusicInfo> list = new ArrayList<>();
            ListCateContentResponseBody body = listCateContentResponse.getBody();
            // A 200 business code is required before the result is read; any other code goes to
            // the failure event with the body's message.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                ListCateContentResponseBody.ListCateContentResponseBodyResult result = body.getResult();
                // Writes the total back into the caller's param, which is then sent as the event
                // extra; with totalSize 95 and pageSize 20 a receiver can work out 5 pages.
                param.setTotalSize(result.getTotalSize());
                List<ListCateContentResponseBody.ListCateContentResponseBodyResultOpenDataItemList> item_list = result.getOpenDataItemList();
                for (int i = 0; i < item_list.size(); i++) {
                    ListCateContentResponseBody.ListCateContentResponseBodyResultOpenDataItemList item = item_list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.setId(item.getId());
                    musicInfo.setTitle(item.getTitle());
                    // Only the first author becomes the singer; authors [A, B] yield "A", and a
                    // null or empty list yields the empty string rather than null.
                    if (null != item.getAuthors() && item.getAuthors().size() > 0) {
                        ListCateContentResponseBody.ListCateContentResponseBodyResultOpenDataItemListAuthors authors = item.getAuthors().get(0);
                        musicInfo.setSingers(authors.getTitle());
                    } else {
                        musicInfo.setSingers("");
                    }
                    // Same img, large, medium, small fallback as the other list mappings; the
                    // cover object itself is not null-checked, so an item without one throws and
                    // fails the page.
                    if (null == item.getCover().getImg()) {

                        if (null == item.getCover().getLarge()) {
                            if (null == item.getCover().getMedium()) {
                                musicInfo.setCoverUrl(item.getCover().getSmall());

                            } else {
                                musicInfo.setCoverUrl(item.getCover().getMedium());

                            }

                        } else {
                            musicInfo.setCoverUrl(item.getCover().getLarge());

                        }
                    } else {
                        musicInfo.setCoverUrl(item.getCover().getImg());
                    }

                    // rawId, item type and source are what createMusicList later sends back to
                    // build a playing list, so they must survive this mapping unchanged.
                    musicInfo.setRawId(item.getRawId());
                    musicInfo.setContentType(item.getItemType());
                    musicInfo.setSource(item.getSource());
                    list.add(musicInfo);
                }
                Log.d("music", "getMusicListCateContent success");
                // Resolved only in the 200 branch.
                deferred.resolve(list);
                Log.d("music", new Gson().toJson(list));
                // Same event type 1014 as the topic and recommendation lists, with the updated
                // param as extra.
                Event.newBuilder().type(1014)
                        .result(true).extra(param)
                        .content(list).send();
            } else {
                // Failure event carries the body message; the promise stays unsettled on this
                // path.
                Log.d("music", "getMusicListCateContent fail");
                Event.newBuilder().type(1014)
                        .result(false).extra(param)
                        .content(body.getMessage()).send();
            }
        } catch (TeaException err) {
            // Service error: rejection plus an event with err.message as content and the param as
            // extra.
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1014)
                    .result(false).extra(param)
                    .content(err.message).send();
        } catch (Exception _err) {
            // Other exceptions, such as a missing result or cover, are wrapped and reported the
            // same way.
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1014)
                    .result(false).extra(param)
                    .content(err.message).send();

        }
        return deferred.promise();

    }

    /**
     * 内容推荐列表
     */
    public Promise<List<MusicInfo>, TeaException> getListRecommendContent(final GetMusicListCateContentParam param) {

        // Returns recommendations for the configured user and device; only the param's page size
        // is used, as the count, so there is no paging and page number is ignored.
        DeferredObject deferred = new DeferredObject<>();
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ListRecommendContentRequest.ListRecommendContentRequestDeviceInfo listRecommendContentRequestDeviceInfo = new ListRecommendContentRequest.ListRecommendContentRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        ListRecommendContentRequest.ListRecommendContentRequestUserInfo listRecommendContentRequestUserInfo = new ListRecommendContentRequest.ListRecommendContentRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        // Type "song" and a count equal to pageSize; pageSize 10 asks for ten recommendations.
        ListRecommendContentRequest.ListRecommendContentRequestRequest listRecommendContentRequestRequest = new ListRecommendContentRequest.ListRecommendContentRequestRequest()
                .setType("song")
                .setCount(param.getPageSize());
        ListRecommendContentRequest listRecommendContentRequest = new ListRecommendContentRequest()
                .setRequest(listRecommendContentRequestRequest)
                .setUserInfo(listRecommendContentRequestUserInfo)
                .setDeviceInfo(listRecommendContentRequestDeviceInfo);
        try {
            ListRecommendContentResponse listRecommendContentResponse = client.listRecommendContent(listRecommendContentRequest);
            Log.d("music", new Gson().toJson(listRecommendContentResponse));
            List<MusicInfo> musicInfoList = new ArrayList<>();
            ListRecommendContentResponseBody body = listRecommendContentResponse.getBody();
            // Non-200 bodies post a failure event without settling the promise, as in
            // getMusicListCateContent.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {

                // The result list is read without a null check; null would throw and be reported
                // by the generic catch.
                List<ListRecommendContentResponseBody.ListRecommendContentResponseBodyResult> results = body.getResult();
                for (int i = 0; i < results.size(); i++) {
                    ListRecommendContentResponseBody.ListRecommendContentResponseBodyResult result = results.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.setTitle(result.getTitle());
                    // First author only, empty string when none are given.
                    if (null != result.getAuthors() && result.getAuthors().size() > 0) {
                        ListRecommendContentResponseBody.ListRecommendContentResponseBodyResultAuthors authors = result.getAuthors().get(0);
                        musicInfo.setSingers(authors.getTitle());

                    } else {
                        musicInfo.setSingers("");
                    }
                    // Cover fallback in the order img, large, medium, small.
                    if (null == result.getCover().getImg()) {

                        if (null == result.getCover().getLarge()) {
                            if (null == result.getCover().getMedium()) {
                                musicInfo.setCoverUrl(result.getCover().getSmall());

                            } else {
                                musicInfo.setCoverUrl(result.getCover().getMedium());

                            }

                        } else {
                            musicInfo.setCoverUrl(result.getCover().getLarge());

                        }
                    } else {
                        musicInfo.setCoverUrl(result.getCover().getImg());
                    }
                    // Raw id, item type and source are kept so the item can later be queued
                    // through createMusicList.
                    musicInfo.setRawId(result.getRawId());
                    musicInfo.setContentType(result.getItemType());
                    musicInfo.setSource(result.getSource());
                    musicInfoList.add(musicInfo);
                }

                Log.d("music", "getListRecommendContent success");
                // Resolved with the mapped list before the success event is sent.
                deferred.resolve(musicInfoList);
                Log.d("music", new Gson().toJson(musicInfoList));
                // Shares event type 1014 with the other list queries; receivers separate them by
                // the param in extra.
                Event.newBuilder().type(1014)
                        .result(true)
                        .extra(param).content(musicInfoList).send();
            } else {
                Log.d("music", "getListRecommendContent fail");
                Event.newBuilder().type(1014)
                        .result(false)
                        .extra(param).content(body.getMessage()).send();
            }
        } catch (TeaException err) {
            // Service error: rejection and a failure event carrying err.getMessage().
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1014)
                    .result(false).extra(param)
                    .content(err.getMessage()).send();
        } catch (Exception _err) {
            // Any other exception is wrapped into a TeaException and reported the same way.
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1014)
                    .result(false).extra(param)
                    .content(err.getMessage()).send();
        }
        return deferred.promise();


    }

    /**
     * 获取专辑
     */
    public Promise<MusicInfo, TeaException> getAlbum(final long albumId) {
        // Fetches one album and maps it into a single MusicInfo; non-200 bodies post a failure
        // event but leave the promise unsettled.
        DeferredObject deferred = new DeferredObject<>();
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Album lookup is by numeric id with type "song".
        GetAlbumRequest getAlbumRequest = new GetAlbumRequest()
                .setId(albumId)
                .setType("song");
        try {
            GetAlbumResponse getAlbumResponse = client.getAlbum(getAlbumRequest);
            Log.d("music", new Gson().toJson(getAlbumResponse));
            GetAlbumResponseBody body = getAlbumResponse.getBody();
            // The success branch requires the 200 business code.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                GetAlbumResponseBody.GetAlbumResponseBodyResult result = body.getResult();
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setTitle(result.getTitle());
                // First author becomes the singer, empty string otherwise.
                if (null != result.getAuthors() && result.getAuthors().size() > 0) {
                    GetAlbumResponseBody.GetAlbumResponseBodyResultAuthors authors = result.getAuthors().get(0);
                    musicInfo.setSingers(authors.getTitle());
                } else {
                    musicInfo.setSingers("");
                }

                // Cover fallback img, large, medium, small; the cover object must be present or
                // the call fails through the catch.
                if (null == result.getCover().getImg()) {
                    if (null == result.getCover().getLarge()) {
                        if (null == result.getCover().getMedium()) {
                            musicInfo.setCoverUrl(result.getCover().getSmall());

                        } else {
                            musicInfo.setCoverUrl(result.getCover().getMedium());

                        }

                    } else {
                        musicInfo.setCoverUrl(result.getCover().getLarge());

                    }
                } else {
                    musicInfo.setCoverUrl(result.getCover().getImg());
                }
                // Only raw id and source are copied besides title, singer and cover; content type
                // is not set for albums here.
                musicInfo.setRawId(result.getRawId());
                musicInfo.setSource(result.getSource());
                Log.d("music", "getAlbum success");
                deferred.resolve(musicInfo);
                Log.d("music", new Gson().toJson(musicInfo));
                // Event type 1015 carries the album MusicInfo and no extra, so receivers cannot
                // match it to a particular request.
                Event.newBuilder().type(1015)
                        .result(true)
                        .content(musicInfo).send();
            } else {
                // Failure content is the fixed text "code is not 200" rather than the body
                // message.
                Log.d("music", "getAlbum fail");
                Event.newBuilder().type(1015)
                        .result(false)
                        .content("code is not 200").send();
            }

        } catch (TeaException err) {
            // Service error: rejection and a failure event with err.message.
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1015)
                    .result(false)
                    .content(err.message).send();
        } catch (Exception _err) {
            // Other exceptions are wrapped and reported the same way.
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1015)
                    .result(false)
                    .content(err.message).send();
        }
        return deferred.promise();

    }


    /**
     * 列出专辑内的内容
     */
    public Promise<List<MusicInfo>, TeaException> getListAlbumDetail(final GetListAlbumDetailParam param) {

        // Lists the items inside an album page by page; the total is written back into the param,
        // and non-200 bodies post a failure event without settling the promise.
        DeferredObject deferred = new DeferredObject<>();
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Album id, page number and page size come straight from the param.
        ListAlbumDetailRequest listAlbumDetailRequest = new ListAlbumDetailRequest()
                .setId(param.getId())
                .setPageNum(param.getPageNum())
                .setPageSize(param.getPageSize());
        try {
            ListAlbumDetailResponse listAlbumDetailResponse = client.listAlbumDetail(listAlbumDetailRequest);
            Log.d("music", new Gson().toJson(listAlbumDetailResponse));
            List<MusicInfo> musicInfoList = new ArrayList<>();
            ListAlbumDetailResponseBody listAlbumDetailResponseBody = listAlbumDetailResponse.getBody();
            // Business code 200 is required before the result is read.
            if (listAlbumDetailResponseBody.getCode() == MSG_RETURN_SUCCESS_CODE) {
                ListAlbumDetailResponseBody.ListAlbumDetailResponseBodyResult result = listAlbumDetailResponseBody.getResult();
                // Stores the album's item total in the param so the receiver of the event can
                // compute paging, e.g. 41 items at page size 20 gives 3 pages.
                param.setTotalSize(result.getTotalSize());
                List<ListAlbumDetailResponseBody.ListAlbumDetailResponseBodyResultOpenDataItemList> list = result.getOpenDataItemList();
                // The item list is not null-checked; a missing list throws and is handled by the
                // generic catch.
                for (int i = 0; i < list.size(); i++) {
                    ListAlbumDetailResponseBody.ListAlbumDetailResponseBodyResultOpenDataItemList aitem = list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.setTitle(aitem.getTitle());
                    // First author or empty string, as in the other list mappings.
                    if (null != aitem.getAuthors() && aitem.getAuthors().size() > 0) {
                        ListAlbumDetailResponseBody.ListAlbumDetailResponseBodyResultOpenDataItemListAuthors authors = aitem.getAuthors().get(0);
                        musicInfo.setSingers(authors.getTitle());
                    } else {
                        musicInfo.setSingers("");
                    }
                    // Cover fallback img, large, medium, small.
                    if (null == aitem.getCover().getImg()) {

                        if (null == aitem.getCover().getLarge()) {
                            if (null == aitem.getCover().getMedium()) {
                                musicInfo.setCoverUrl(aitem.getCover().getSmall());
                            } else {
                                musicInfo.setCoverUrl(aitem.getCover().getMedium());
                            }

                        } else {
                            musicInfo.setCoverUrl(aitem.getCover().getLarge());

                        }
                    } else {
                        musicInfo.setCoverUrl(aitem.getCover().getImg());
                    }
                    // Raw id, item type and source are kept so items can be queued by
                    // createMusicList.
                    musicInfo.setRawId(aitem.getRawId());
                    musicInfo.setContentType(aitem.getItemType());
                    musicInfo.setSource(aitem.getSource());
                    musicInfoList.add(musicInfo);
                }
                Log.d("music", "getListAlbumDetail success");
                deferred.resolve(musicInfoList);
                Log.d("music", new Gson().toJson(musicInfoList));
                // Event type 1016 with the param as extra, so receivers know which album page the
                // list belongs to.
                Event.newBuilder().type(1016)
                        .result(true).extra(param)
                        .content(musicInfoList).send();
            } else {
                // Failure event with the body message and the param as extra.
                Log.d("music", "getListAlbumDetail fail");
                Event.newBuilder().type(1016)
                        .result(false).extra(param)
                        .content(listAlbumDetailResponseBody.getMessage()).send();
            }

        } catch (TeaException err) {
            // Unlike the 200 and non-200 paths, the exception paths post without extra and with
            // err.code as content.
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1016)
                    .result(false)
                    .content(err.code).send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1016)
                    .result(false)
                    .content(err.code).send();
        }
        return deferred.promise();

    }

    /**
     * 创建播放列表
     */
    public void createMusicList(final List<MusicInfo> musicInfoList, final CreateMusicListParam param) {
        // Replaces the device's playing list with the given items and reports only through event
        // 1017; there is no promise.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // User identity block, identical to the one used by the other playback calls.
        CreatePlayingListRequest.CreatePlayingListRequestUserInfo createPlayingListRequestUserInfo = new CreatePlayingListRequest.CreatePlayingListRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        // Device identity block for the fixed DEVICE_ID.
        CreatePlayingListRequest.CreatePlayingListRequestDeviceInfo createPlayingListRequestDeviceInfo = new CreatePlayingListRequest.CreatePlayingListRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        // Each MusicInfo contributes only its source and raw id, in list order; an empty input
        // list sends an empty content list.
        List<CreatePlayingListRequest.CreatePlayingListRequestOpenCreatePlayingListRequestContentList> createPlayingListRequestOpenCreatePlayingListRequestContentList = new ArrayList<>();
        for (int i = 0; i < musicInfoList.size(); i++) {
            createPlayingListRequestOpenCreatePlayingListRequestContentList.add(
                    new CreatePlayingListRequest.CreatePlayingListRequestOpenCreatePlayingListRequestContentList()
                            .setSource(musicInfoList.get(i).getSource())
                            .setRawId(musicInfoList.get(i).getRawId()));
        }
        // playFrom is fixed to "default"; content type, start index and play mode come from the
        // param, so an index of 2 asks the device to start at the third item.
        CreatePlayingListRequest.CreatePlayingListRequestOpenCreatePlayingListRequest createPlayingListRequestOpenCreatePlayingListRequest = new CreatePlayingListRequest.CreatePlayingListRequestOpenCreatePlayingListRequest()
                .setPlayFrom("default")
                .setContentType(param.getContentType())
                .setContentList(createPlayingListRequestOpenCreatePlayingListRequestContentList)
                .setIndex(param.getPlayIndex())
                .setPlayMode(param.getPlayMode());
        CreatePlayingListRequest createPlayingListRequest = new CreatePlayingListRequest()
                .setOpenCreatePlayingListRequest(createPlayingListRequestOpenCreatePlayingListRequest)
                .setDeviceInfo(createPlayingListRequestDeviceInfo)
                .setUserInfo(createPlayingListRequestUserInfo);
        try {
            // Blocking call; the response is not logged here.
            CreatePlayingListResponse createPlayingListResponse = client.createPlayingList(createPlayingListRequest);
            CreatePlayingListResponseBody body = createPlayingListResponse.getBody();
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                // success is a string field: only the exact values "true" and "false" post an
                // event, and a null value throws and goes to the catch.
                if (body.getSuccess().equals("true")) {
                    Log.d("music", "createMusicList success");
                    // Logs the request that was sent, not the response.
                    Log.d("music", new Gson().toJson(createPlayingListRequest));
                    // The success event's content is the caller's own list, so receivers get the
                    // queued items back without another query.
                    Event.newBuilder().type(1017)
                            .result(true)
                            .content(musicInfoList).send();

                } else if (body.getSuccess().equals("false")) {
                    Log.d("music", "createMusicList fail");
                    Event.newBuilder().type(1017)
                            .result(false)
                            .content(body.getMessage()).send();
                }
            } else {
                // A non-200 code posts a failure event with the body message.
                Log.d("music", "createMusicList fail");
                Event.newBuilder().type(1017)
                        .result(false)
                        .content(body.getMessage()).send();
            }
        } catch (TeaException err) {
            // Service error reported with err.message and no extra.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1017)
                    .result(false)
                    .content(err.message).send();
        } catch (Exception _err) {

            // Other exceptions, including a null client, are wrapped and reported the same way.
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1017)
                    .result(false)
                    .content(err.message).send();

        }

    }

    /**
     * 播放暂停控制
     */
    public void playAndPause(String play) {
        // Sends the given play/pause command string unchanged to the configured device and reports
        // the outcome as event 1018.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PlayAndPauseControlRequest.PlayAndPauseControlRequestDeviceInfo playAndPauseControlRequestDeviceInfo = new PlayAndPauseControlRequest.PlayAndPauseControlRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        PlayAndPauseControlRequest.PlayAndPauseControlRequestUserInfo playAndPauseControlRequestUserInfo = new PlayAndPauseControlRequest.PlayAndPauseControlRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        // The command is passed as given; no value is checked locally.
        PlayAndPauseControlRequest.PlayAndPauseControlRequestOpenPlayAndPauseControlParam playAndPauseControlRequestOpenPlayAndPauseControlParam = new PlayAndPauseControlRequest.PlayAndPauseControlRequestOpenPlayAndPauseControlParam()
                .setOpenPlayAndPauseCommand(play);
        PlayAndPauseControlRequest playAndPauseControlRequest = new PlayAndPauseControlRequest()
                .setOpenPlayAndPauseControlParam(playAndPauseControlRequestOpenPlayAndPauseControlParam)
                .setUserInfo(playAndPauseControlRequestUserInfo)
                .setDeviceInfo(playAndPauseControlRequestDeviceInfo);
        try {
            PlayAndPauseControlResponse playAndPauseControlResponse = client.playAndPauseControl(playAndPauseControlRequest);
            Log.d("music", new Gson().toJson(playAndPauseControlResponse));
            PlayAndPauseControlResponseBody body = playAndPauseControlResponse.getBody();
            // Business code 200 selects the success branch.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                // The result is unboxed to boolean; a null result throws and is reported by the
                // catch.
                boolean result = body.getResult();
                Log.d("music", "playAndPause success");
                Log.d("music", "playAndPause result is ==== " + result);
                // The event's result flag is true for any 200 reply, and the service's own boolean
                // is carried as content.
                Event.newBuilder().type(1018)
                        .result(true)
                        .content(result).send();
            } else {
                Log.d("music", "playAndPause fail");
                // Non-200: failure event with the body message.
                Event.newBuilder().type(1018)
                        .result(false)
                        .content(body.getMessage()).send();
            }

        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1018)
                    .result(false)
                    .content(err.getMessage()).send();

        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1018)
                    .result(false)
                    .content(err.getMessage()).send();

        }
    }

    /**
     * 播放模式控制
     */
    public void playModeControl(String playMode) {
        // Sets the device's play mode to the given string and reports the mode the service echoes
        // back as event 1019.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PlayModeControlRequest.PlayModeControlRequestDeviceInfo playModeControlRequestDeviceInfo = new PlayModeControlRequest.PlayModeControlRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);

        PlayModeControlRequest.PlayModeControlRequestUserInfo playModeControlRequestUserInfo = new PlayModeControlRequest.PlayModeControlRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        // Mode string is forwarded without local validation.
        PlayModeControlRequest.PlayModeControlRequestOpenPlayModeControlRequest playModeControlRequestOpenPlayModeControlRequest = new PlayModeControlRequest.PlayModeControlRequestOpenPlayModeControlRequest()
                .setOpenPlayMode(playMode);
        PlayModeControlRequest playModeControlRequest = new PlayModeControlRequest()
                .setOpenPlayModeControlRequest(playModeControlRequestOpenPlayModeControlRequest)
                .setUserInfo(playModeControlRequestUserInfo)
                .setDeviceInfo(playModeControlRequestDeviceInfo);
        try {
            PlayModeControlResponse playModeControlResponse = client.playModeControl(playModeControlRequest);
            Log.d("music", new Gson().toJson(playModeControlResponse));
            PlayModeControlResponseBody body = playModeControlResponse.getBody();
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                // The content sent on success is the mode the service reports, which may differ
                // from the one requested.
                String resultPlayMode = body.getResult().getOpenPlayMode();
                Log.d("music", "playModeControl success");
                Log.d("music", "playModeControl openPlayMode is ==== " + resultPlayMode);
                // Event 1019 success with the reported mode as content.
                Event.newBuilder().type(1019)
                        .result(true).content(resultPlayMode).send();
            } else {
                // Non-200: failure event with the body message.
                Log.d("music", "playModeControl fail");
                Event.newBuilder().type(1019)
                        .result(false).content(body.getMessage()).send();
            }

        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1019)
                    .result(false).content(err.getMessage()).send();

        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1019)
                    .result(false).content(err.getMessage()).send();

        }
    }

    /**
     * 音量控制
     */
    public void volumeControl(int volume, Boolean muted) {
        // Sets volume and mute on the configured device; the result is reported as event 1020.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only device identity is sent for this request; no user block is built.
        DeviceControlRequest.DeviceControlRequestDeviceInfo deviceControlRequestDeviceInfo = new DeviceControlRequest.DeviceControlRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        // Both fields are sent together; muted is a Boolean, so null is passed on as is.
        DeviceControlRequest.DeviceControlRequestControlRequest deviceControlRequestControlRequest = new DeviceControlRequest.DeviceControlRequestControlRequest()
                .setVolume(volume)
                .setMuted(muted);
        DeviceControlRequest deviceControlRequest = new DeviceControlRequest()
                .setControlRequest(deviceControlRequestControlRequest)
                .setDeviceInfo(deviceControlRequestDeviceInfo);
        try {
            DeviceControlResponse deviceControlResponse = client.deviceControl(deviceControlRequest);
            Log.d("music", new Gson().toJson(deviceControlResponse));
            DeviceControlResponseBody body = deviceControlResponse.getBody();
            // Business code 200 selects the branch that reads the result.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                // Unboxed boolean result; null would throw into the catch.
                boolean result = body.getResult();
                Log.d("music", "volumeControl success");
                Log.d("music", "volumeControl result is " + result);
                // Here the event's result flag is the service's boolean and the content is the
                // body message.
                Event.newBuilder().type(1020)
                        .result(result).content(body.getMessage()).send();
            } else {
                // Non-200: failure event with the body message.
                Log.d("music", "volumeControl fail");
                Event.newBuilder().type(1020)
                        .result(false)
                        .content(body.getMessage()).send();
            }
        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1020)
                    .result(false).content(err.getMessage()).send();

        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1020)
                    .result(false)
                    .content(err.getMessage()).send();
        }
    }

    /**
     * 进度控制
     */
    public void progressControl(int progress) {
        // Seeks the current item on the configured device to the given progress and reports the
        // outcome as event 1021.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress value is forwarded unchanged.
        ProgressControlRequest.ProgressControlRequestOpenProgressControlRequest progressControlRequestOpenProgressControlRequest = new ProgressControlRequest.ProgressControlRequestOpenProgressControlRequest()
                .setProgress(progress);
        ProgressControlRequest.ProgressControlRequestDeviceInfo progressControlRequestDeviceInfo = new ProgressControlRequest.ProgressControlRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        ProgressControlRequest.ProgressControlRequestUserInfo progressControlRequestUserInfo = new ProgressControlRequest.ProgressControlRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        ProgressControlRequest progressControlRequest = new ProgressControlRequest()
                .setUserInfo(progressControlRequestUserInfo)
                .setDeviceInfo(progressControlRequestDeviceInfo)
                .setOpenProgressControlRequest(progressControlRequestOpenProgressControlRequest);
        try {
            // The response is not logged before its body is read.
            ProgressControlResponse progressControlResponse = client.progressControl(progressControlRequest);
            ProgressControlResponseBody body = progressControlResponse.getBody();
            // Business code 200 selects the branch that reads the result.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                // The unboxed result decides the event's result flag below.
                boolean result = body.getResult();
                Log.d("music", "progressControl success");
                Log.d("music", "progressControl progress is " + result);
                // Result flag is the service's boolean; content is the body message.
                Event.newBuilder().type(1021)
                        .result(result).content(body.getMessage()).send();
            } else {
                // Non-200: failure event with the body message.
                Log.d("music", "progressControl fail");
                Event.newBuilder().type(1021)
                        .result(false)
                        .content(body.getMessage()).send();
            }
        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1021)
                    .result(false).content(err.getMessage()).send();

        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1021)
                    .result(false).content(err.getMessage()).send();

        }
    }

    /**
     * 按索引播放当前播放列表中的内容
     */
    public Promise<MusicInfo, TeaException> indexControlPlay(int index) {
        // Jumps to a position in the current playing list and returns the item now playing; unlike
        // the list queries, a non-200 body also rejects the promise.
        DeferredObject deferred = new DeferredObject<>();
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // needContentContinued is always true, so this call asks the service to carry on through
        // the list after the chosen item.
        IndexControlPlayingListRequest.IndexControlPlayingListRequestOpenIndexControlRequest indexControlPlayingListRequestOpenIndexControlRequest = new IndexControlPlayingListRequest.IndexControlPlayingListRequestOpenIndexControlRequest()
                .setIndex(index)
                .setNeedContentContinued(true);
        IndexControlPlayingListRequest.IndexControlPlayingListRequestUserInfo indexControlPlayingListRequestUserInfo = new IndexControlPlayingListRequest.IndexControlPlayingListRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        IndexControlPlayingListRequest.IndexControlPlayingListRequestDeviceInfo indexControlPlayingListRequestDeviceInfo = new IndexControlPlayingListRequest.IndexControlPlayingListRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        IndexControlPlayingListRequest indexControlPlayingListRequest = new IndexControlPlayingListRequest()
                .setDeviceInfo(indexControlPlayingListRequestDeviceInfo)
                .setUserInfo(indexControlPlayingListRequestUserInfo)
                .setOpenIndexControlRequest(indexControlPlayingListRequestOpenIndexControlRequest);
        try {
            IndexControlPlayingListResponse indexControlPlayingListResponse = client.indexControlPlayingList(indexControlPlayingListRequest);
            Log.d("music", new Gson().toJson(indexControlPlayingListResponse));
            IndexControlPlayingListResponseBody body = indexControlPlayingListResponse.getBody();
            // Business code 200 selects the success mapping.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                IndexControlPlayingListResponseBody.IndexControlPlayingListResponseBodyResult result = body.getResult();
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setTitle(result.getTitle());
                musicInfo.setSingers(result.getSinger());

                // The cover is null-checked here; with no cover the coverUrl is left unset.
                if (null != result.getCover()) {
                    if (null == result.getCover().getImg()) {

                        if (null == result.getCover().getLarge()) {
                            if (null == result.getCover().getMedium()) {
                                musicInfo.setCoverUrl(result.getCover().getSmall());

                            } else {
                                musicInfo.setCoverUrl(result.getCover().getMedium());

                            }

                        } else {
                            musicInfo.setCoverUrl(result.getCover().getLarge());

                        }
                    } else {
                        musicInfo.setCoverUrl(result.getCover().getImg());
                    }
                }
                musicInfo.setRawId(result.getRawId());
                musicInfo.setSource(result.getSource());
                // Progress, audio length and position are copied so the UI can show where playback
                // stands in the item and the list.
                musicInfo.setProgress(result.getProgress());
                musicInfo.setAudioLength(result.getAudioLength());
                musicInfo.setPos(result.getPos());
                Log.d("music", "indexControlPlay success");
                // Resolved with the item before the success event is sent.
                deferred.resolve(musicInfo);
                Log.d("music", new Gson().toJson(musicInfo));
                // Event type 1033 with the MusicInfo as content.
                Event.newBuilder().type(1033)
                        .result(true)
                        .content(musicInfo).send();
            } else {
                Log.d("music", "indexControlPlay fail");
                // Rejection for a non-200 body carries the body message and no cause.
                deferred.reject(new TeaException(body.getMessage(), null));
                // Failure event with the body message.
                Event.newBuilder().type(1033)
                        .result(false)
                        .content(body.getMessage()).send();
            }

        } catch (TeaException err) {
            // Service error: rejection wrapping the original and a failure event with err.message.
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1033)
                    .result(false)
                    .content(err.message).send();
        } catch (Exception _err) {
            // Other exceptions are wrapped and reported the same way.
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1033)
                    .result(false)
                    .content(err.message).send();
        }
        return deferred.promise();
    }

    /**
     * 上一曲下一曲
     */
    public Promise<MusicInfo, TeaException> previousAndNext(String cmd) {
        // Sends a previous/next command and returns the item that becomes current; a null result
        // still counts as success.
        DeferredObject deferred = new DeferredObject<>();
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PreviousAndNextControlRequest.PreviousAndNextControlRequestDeviceInfo previousAndNextControlRequestDeviceInfo = new PreviousAndNextControlRequest.PreviousAndNextControlRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        PreviousAndNextControlRequest.PreviousAndNextControlRequestUserInfo previousAndNextControlRequestUserInfo = new PreviousAndNextControlRequest.PreviousAndNextControlRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        // The command string is passed through, and isFromDevice is false for every call made
        // here.
        PreviousAndNextControlRequest.PreviousAndNextControlRequestOpenControlPlayingListRequest previousAndNextControlRequestOpenControlPlayingListRequest = new PreviousAndNextControlRequest.PreviousAndNextControlRequestOpenControlPlayingListRequest().setCmd(cmd).setIsFromDevice(false);
        PreviousAndNextControlRequest previousAndNextControlRequest = new PreviousAndNextControlRequest().setOpenControlPlayingListRequest(previousAndNextControlRequestOpenControlPlayingListRequest)
                .setUserInfo(previousAndNextControlRequestUserInfo)
                .setDeviceInfo(previousAndNextControlRequestDeviceInfo);
        try {
            PreviousAndNextControlResponse previousAndNextControlResponse = client.previousAndNextControl(previousAndNextControlRequest);
            Log.d("music", new Gson().toJson(previousAndNextControlResponse));
            PreviousAndNextControlResponseBody body = previousAndNextControlResponse.getBody();
            // Business code 200 selects the branch; non-200 rejects the promise.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                PreviousAndNextControlResponseBody.PreviousAndNextControlResponseBodyResult result = body.getResult();
                MusicInfo musicInfo = new MusicInfo();
                // The service may answer 200 without an item; that path resolves with null and
                // sends a success event whose content is null.
                if (null != result) {
                    musicInfo.setTitle(result.getTitle());
                    musicInfo.setSingers(result.getSinger());
                    // Cover is optional; without it coverUrl stays unset.
                    if (null != result.getCover()) {
                        if (null == result.getCover().getImg()) {
                            if (null == result.getCover().getLarge()) {
                                if (null == result.getCover().getMedium()) {
                                    musicInfo.setCoverUrl(result.getCover().getSmall());

                                } else {
                                    musicInfo.setCoverUrl(result.getCover().getMedium());

                                }

                            } else {
                                musicInfo.setCoverUrl(result.getCover().getLarge());

                            }
                        } else {
                            musicInfo.setCoverUrl(result.getCover().getImg());
                        }
                    }
                    musicInfo.setRawId(result.getRawId());
                    musicInfo.setSource(result.getSource());
                    musicInfo.setProgress(result.getProgress());
                    musicInfo.setAudioLength(result.getAudioLength());
                    // Play mode and list position are copied in addition to what indexControlPlay
                    // copies.
                    musicInfo.setPlayMode(result.getPlayMode());
                    musicInfo.setPos(result.getPos());
                    Log.d("music", "previousAndNext success");
                    // Resolved with the mapped item before the event.
                    deferred.resolve(musicInfo);
                    Log.d("music", new Gson().toJson(musicInfo));
                    // Event type 1022 carries the command as extra so receivers know which
                    // direction produced this item.
                    Event.newBuilder().type(1022)
                            .result(true)
                            .content(musicInfo)
                            .extra(cmd)
                            .send();

                } else {

                    Log.d("music", "previousAndNext success but result is null");
                    // Null resolution: callers must handle a null MusicInfo on success.
                    deferred.resolve(null);
                    // Success event with null content and the command as extra.
                    Event.newBuilder().type(1022)
                            .result(true)
                            .content(null)
                            .extra(cmd)
                            .send();

                }

            } else {
                Log.d("music", "previousAndNext fail");
                // Non-200: rejection carrying the body message, and a failure event without extra.
                deferred.reject(new TeaException(body.getMessage(), null));
                Event.newBuilder().type(1022)
                        .result(false)
                        .content(body.getMessage()).send();
            }

        } catch (TeaException err) {
            // Service error: rejection and a failure event with err.message.
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1022)
                    .result(false)
                    .content(err.message).send();

        } catch (Exception _err) {
            // Other exceptions are wrapped and reported the same way.
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1022)
                    .result(false).content(err.message).send();

        }
        return deferred.promise();
    }

    /**
     * 获取播放列表
     */
    public Promise<List<MusicInfo>, TeaException> getPlayingList(final GetMusicListParam param) {
        // Reads one page of the device's current playing list; the string success field must be
        // exactly "true" for the promise to resolve.
        DeferredObject deferred = new DeferredObject<>();
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page number and page size come from the param.
        GetCurrentPlayingListRequest.GetCurrentPlayingListRequestOpenQueryPlayListRequest getCurrentPlayingListRequestOpenQueryPlayListRequest = new GetCurrentPlayingListRequest.GetCurrentPlayingListRequestOpenQueryPlayListRequest()
                .setPageNum(param.getPageNum())
                .setPageSize(param.getPageSize());
        GetCurrentPlayingListRequest.GetCurrentPlayingListRequestDeviceInfo getCurrentPlayingListRequestDeviceInfo = new GetCurrentPlayingListRequest.GetCurrentPlayingListRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        GetCurrentPlayingListRequest.GetCurrentPlayingListRequestUserInfo getCurrentPlayingListRequestUserInfo = new GetCurrentPlayingListRequest.GetCurrentPlayingListRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        GetCurrentPlayingListRequest getCurrentPlayingListRequest = new GetCurrentPlayingListRequest()
                .setUserInfo(getCurrentPlayingListRequestUserInfo)
                .setDeviceInfo(getCurrentPlayingListRequestDeviceInfo)
                .setOpenQueryPlayListRequest(getCurrentPlayingListRequestOpenQueryPlayListRequest);
        try {
            // Blocking call; the response is not logged.
            GetCurrentPlayingListResponse getPlayingListResponse = client.getCurrentPlayingList(getCurrentPlayingListRequest);
            List<MusicInfo> musicInfoList = new ArrayList<>();
            GetCurrentPlayingListResponseBody body = getPlayingListResponse.getBody();
            // Both the business code and the string success field are checked; a code of 200 with
            // success "false" still fails.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                if (body.getSuccess().equals("true")) {
                    List<GetCurrentPlayingListResponseBody.GetCurrentPlayingListResponseBodyResult> result = body.getResult();
                    // Items are mapped without a null check on the list or on each cover; either
                    // missing throws and ends in the generic catch.
                    for (int i = 0; i < result.size(); i++) {
                        GetCurrentPlayingListResponseBody.GetCurrentPlayingListResponseBodyResult item = result.get(i);
                        MusicInfo musicInfo = new MusicInfo();
                        musicInfo.setTitle(item.getTitle());
                        musicInfo.setSingers(item.getSinger());
                        // Cover fallback img, large, medium, small.
                        if (null == item.getCover().getImg()) {
                            if (null == item.getCover().getLarge()) {
                                if (null == item.getCover().getMedium()) {
                                    musicInfo.setCoverUrl(item.getCover().getSmall());

                                } else {
                                    musicInfo.setCoverUrl(item.getCover().getMedium());

                                }

                            } else {
                                musicInfo.setCoverUrl(item.getCover().getLarge());

                            }
                        } else {
                            musicInfo.setCoverUrl(item.getCover().getImg());
                        }
                        musicInfo.setRawId(item.getRawId());
                        musicInfo.setSource(item.getSource());
                        // Progress and audio length are kept for each entry in the list.
                        musicInfo.setProgress(item.getProgress());
                        musicInfo.setAudioLength(item.getAudioLength());
                        musicInfoList.add(musicInfo);
                    }
                    Log.d("music", "getPlayingList success");
                    // Resolved only when success is "true".
                    deferred.resolve(musicInfoList);
                    Log.d("music", new Gson().toJson(musicInfoList));
                    // Event type 1023 with the param as extra, so receivers know which page
                    // arrived.
                    Event.newBuilder().type(1023)
                            .result(true)
                            .extra(param).content(musicInfoList)
                            .send();
                } else if (body.getSuccess().equals("false")) {
                    // success "false" posts a failure event and leaves the promise unsettled; the
                    // non-200 branch below behaves the same way.
                    Log.d("music", "getPlayingList fail");
                    Event.newBuilder().type(1023)
                            .result(false)
                            .extra(param).content(body.getMessage()).send();

                }
            } else {
                Log.d("music", "getPlayingList fail");
                Event.newBuilder().type(1023)
                        .result(false)
                        .extra(param).content(body.getMessage()).send();
            }
        } catch (TeaException err) {
            // Exception paths reject and post without extra.
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1023)
                    .result(false)
                    .content(err.getMessage()).send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1023)
                    .result(false)
                    .content(err.getMessage()).send();
        }
        return deferred.promise();
    }

    /**
     * 获取当前播放资源详情
     */
    public Promise<MusicInfo, TeaException> getPlayingItem() {
        // Reads the item currently playing on the device; unlike the other promise methods, the
        // client check runs before the deferred is created, which has no effect on the result.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DeferredObject deferred = new DeferredObject<>();
        GetCurrentPlayingItemRequest.GetCurrentPlayingItemRequestDeviceInfo getCurrentPlayingItemRequestDeviceInfo = new GetCurrentPlayingItemRequest.GetCurrentPlayingItemRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        GetCurrentPlayingItemRequest.GetCurrentPlayingItemRequestUserInfo getCurrentPlayingItemRequestUserInfo = new GetCurrentPlayingItemRequest.GetCurrentPlayingItemRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        GetCurrentPlayingItemRequest getCurrentPlayingItemRequest = new GetCurrentPlayingItemRequest()
                .setUserInfo(getCurrentPlayingItemRequestUserInfo)
                .setDeviceInfo(getCurrentPlayingItemRequestDeviceInfo);
        try {
            GetCurrentPlayingItemResponse getCurrentPlayingItemResponse = client.getCurrentPlayingItem(getCurrentPlayingItemRequest);
            GetCurrentPlayingItemResponseBody body = getCurrentPlayingItemResponse.getBody();
            // Both code 200 and success "true" are required for resolution; the other branches
            // post a failure event without settling the promise.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                if (body.getSuccess().equals("true")) {
                    GetCurrentPlayingItemResponseBody.GetCurrentPlayingItemResponseBodyResult result = body.getResult();
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.setTitle(result.getTitle());
                    musicInfo.setSingers(result.getSinger());
                    // Cover is optional here; without it coverUrl stays unset.
                    if (null != result.getCover()) {
                        if (null == result.getCover().getImg()) {
                            if (null == result.getCover().getLarge()) {
                                if (null == result.getCover().getMedium()) {
                                    musicInfo.setCoverUrl(result.getCover().getSmall());

                                } else {
                                    musicInfo.setCoverUrl(result.getCover().getMedium());

                                }

                            } else {
                                musicInfo.setCoverUrl(result.getCover().getLarge());

                            }
                        } else {
                            musicInfo.setCoverUrl(result.getCover().getImg());
                        }
                    }
                    musicInfo.setRawId(result.getRawId());
                    musicInfo.setSource(result.getSource());
                    musicInfo.setProgress(result.getProgress());
                    musicInfo.setAudioLength(result.getAudioLength());
                    // Play mode and position are copied so the caller learns both the item and how
                    // the list is being played.
                    musicInfo.setPlayMode(result.getPlayMode());
                    musicInfo.setPos(result.getPos());
                    Log.d("music", "getPlayingItem success");
                    // Resolved with the current item before the event.
                    deferred.resolve(musicInfo);
                    Log.d("music", new Gson().toJson(musicInfo));
                    // Event type 1024 with the MusicInfo as content.
                    Event.newBuilder().type(1024)
                            .result(true)
                            .content(musicInfo).send();
                } else if (body.getSuccess().equals("false")) {
                    Log.d("music", "getPlayingItem fail");
                    Event.newBuilder().type(1024)
                            .result(false)
                            .content(body.getMessage()).send();
                }
            } else {
                Log.d("music", "getPlayingItem fail");
                Event.newBuilder().type(1024)
                        .result(false)
                        .content(body.getMessage()).send();
            }
        } catch (TeaException err) {
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            // Exception paths post err.code as content, not the message.
            Event.newBuilder().type(1024)
                    .result(false)
                    .content(err.code).send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            deferred.reject(new TeaException(err.message, err));
            Event.newBuilder().type(1024)
                    .result(false)
                    .content(err.code).send();
        }
        return deferred.promise();

    }

    /**
     * 获取设备状态信息
     */
    public void getDeviceStatusInfo() {
        // Queries whether the configured device is online and posts the value as event 1027;
        // nothing is returned.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GetDeviceStatusInfoRequest.GetDeviceStatusInfoRequestDeviceInfo getDeviceStatusInfoRequestDeviceInfo = new GetDeviceStatusInfoRequest.GetDeviceStatusInfoRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        // Only device identity is sent.
        GetDeviceStatusInfoRequest getDeviceStatusInfoRequest = new GetDeviceStatusInfoRequest()
                .setDeviceInfo(getDeviceStatusInfoRequestDeviceInfo);
        try {
            GetDeviceStatusInfoResponse getDeviceStatusInfoResponse = client.getDeviceStatusInfo(getDeviceStatusInfoRequest);
            Log.d("music", new Gson().toJson(getDeviceStatusInfoResponse));
            GetDeviceStatusInfoResponseBody body = getDeviceStatusInfoResponse.getBody();
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                // getOnline() is unboxed to int; a missing result or value throws and is reported
                // by the catch.
                int result = body.getResult().getOnline();
                Log.d("music", "getDeviceStatusInfo success");
                Log.d("music", "getDeviceStatusInfo device status is " + result);
                // The raw online value is the event content; its meaning is left to the receiver.
                Event.newBuilder().type(1027)
                        .result(true)
                        .content(result).send();
            } else {
                // Non-200: failure event with the body message.
                Log.d("music", "getDeviceStatusInfo fail");
                Event.newBuilder().type(1027)
                        .result(false)
                        .content(body.getMessage()).send();
            }

        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1027)
                    .result(false)
                    .content(err.getMessage()).send();

        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1027)
                    .result(false)
                    .content(err.getMessage()).send();
        }
    }

    /**
     * 获取设备状态信息详情
     */
    public void getDeviceStatusDetail() {
        // Reads speaker and player state of the configured device, estimates live progress, and
        // posts a DeviceStatus as event 1028; it does not update currentMusic.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        GetDeviceStatusDetailRequest.GetDeviceStatusDetailRequestDeviceInfo deviceInfo = new GetDeviceStatusDetailRequest.GetDeviceStatusDetailRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        // Requests the player, speaker and power sections; only speaker and player are read below.
        GetDeviceStatusDetailRequest getDeviceStatusDetailRequest = new GetDeviceStatusDetailRequest()
                .setKeys(Arrays.asList("player", "speaker", "power"))
                .setDeviceInfo(deviceInfo);
        try {
            GetDeviceStatusDetailResponse getDeviceStatusDetailResponse = client.getDeviceStatusDetail(getDeviceStatusDetailRequest);
            Log.d("music", new Gson().toJson(getDeviceStatusDetailResponse));
            GetDeviceStatusDetailResponseBody body = getDeviceStatusDetailResponse.getBody();
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                GetDeviceStatusDetailResponseBody.GetDeviceStatusDetailResponseBodyResult result = body.getResult();
                // Volume and mute come from the speaker section.
                DeviceStatus deviceStatus = new DeviceStatus();
                deviceStatus.setVolume(result.getSpeaker().getVolume());
                deviceStatus.setMuted(result.getSpeaker().getMuted());
                MusicInfo musicInfo = new MusicInfo();
                // Play status text from the player section; the equals call below throws if it is
                // null, which ends in the catch.
                musicInfo.setMusicPlayStatus(result.getPlayer().getStatus());

                // 播放中时按上报时间戳补算当前进度
                int realProgress;
                // The timestamp correction only applies while the status is exactly "play"; any
                // other status keeps the reported progress.
                if (musicInfo.getMusicPlayStatus().equals("play")) {
                    // The timestamp is a string parsed as a number of milliseconds, since it is
                    // subtracted from System.currentTimeMillis(); a non-numeric value throws
                    // NumberFormatException into the catch.
                    long times = Long.valueOf(result.getPlayer().getTimestamp());
                    // The cast applies to the millisecond difference and then integer division
                    // truncates: a report 7,500 ms old gives diff 7.
                    int diff = (int) (System.currentTimeMillis() - times) / 1000;
                    // Reported progress "30" with diff 7 gives 37, an estimate of where playback
                    // is now.
                    realProgress = Integer.valueOf(result.getPlayer().getProgress()) + diff;
                    musicInfo.setProgress(realProgress);
                } else {
                    // Progress is the reported value as is when not playing.
                    musicInfo.setProgress(Integer.valueOf(result.getPlayer().getProgress()));
                }
                // The finish check compares the reported progress and length strings, not the
                // adjusted value: "180" and "180" mark the item "finish", while an estimate that
                // has run past the length does not.
                if (result.getPlayer().getProgress().equals(result.getPlayer().getAudioLength())) {
                    musicInfo.setMusicPlayStatus("finish");
                }
                // Audio length is parsed from its string form; non-numeric text throws into the
                // catch.
                musicInfo.setAudioLength(Integer.valueOf(result.getPlayer().getAudioLength()));
                musicInfo.setTitle(result.getPlayer().getAudioName());
                musicInfo.setSingers(result.getPlayer().getAudioAnchor());
                musicInfo.setSource(result.getPlayer().getSource());
                // The player's audio id is stored as the raw id, matching what the list mappings
                // store.
                musicInfo.setRawId(result.getPlayer().getAudioId());

                deviceStatus.setMusicInfo(musicInfo);
                Log.d("music", "getDeviceStatusDetail success");
                Log.d("music", new Gson().toJson(deviceStatus));
                // Event type 1028 carries the DeviceStatus with its nested MusicInfo.
                Event.newBuilder().type(1028)
                        .result(true).content(deviceStatus)
                        .send();
            } else {
                // Non-200: failure event with the body message.
                Log.d("music", "getDeviceStatusDetail fail");
                Event.newBuilder().type(1028)
                        .result(false).content(body.getMessage())
                        .send();
            }
        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1028)
                    .result(false).content(err.getMessage())
                    .send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1028)
                    .result(false).content(err.getMessage())
                    .send();
        }
    }

    /**
     * 搜索
     */
    public void searchContent(final SearchContentParam param) {

        // Searches content for the configured user and device and posts the mapped results as
        // event 1034 with the param as extra.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Query text, category, subcategory and paging all come from the param.
        SearchContentRequest.SearchContentRequestRequest searchContentRequestRequest = new SearchContentRequest.SearchContentRequestRequest()
                .setQuery(param.getQuery())
                .setCate(param.getCate())
                .setSubCate(param.getSubCate())
                .setPageNum(param.getPageNum())
                .setPageSize(param.getPageSize());
        SearchContentRequest.SearchContentRequestDeviceInfo searchContentRequestDeviceInfo = new SearchContentRequest.SearchContentRequestDeviceInfo()
                .setId(INXNIConstant.DEVICE_ID)
                .setIdType("OPEN_ID")
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE);
        SearchContentRequest.SearchContentRequestUserInfo searchContentRequestUserInfo = new SearchContentRequest.SearchContentRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setId(INXNIConstant.USER_OPEN_ID)
                .setIdType("OPEN_ID");
        SearchContentRequest searchContentRequest = new SearchContentRequest()
                .setUserInfo(searchContentRequestUserInfo)
                .setDeviceInfo(searchContentRequestDeviceInfo)
                .setRequest(searchContentRequestRequest);
        try {
            SearchContentResponse searchContentResponse = client.searchContent(searchContentRequest);
            Log.d("music", new Gson().toJson(searchContentResponse));
            SearchContentResponseBody body = searchContentResponse.getBody();
            // Business code 200 selects the mapping branch.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                List<MusicInfo> music_list = new ArrayList<>();
                List<SearchContentResponseBody.SearchContentResponseBodyResult> result = body.getResult();
                // A null result list is a success with null content, while an empty list is a
                // success with an empty list; receivers must handle both.
                if (result != null) {
                    for (int i = 0; i < result.size(); i++) {
                        SearchContentResponseBody.SearchContentResponseBodyResult res = result.get(i);
                        MusicInfo musicInfo = new MusicInfo();
                        musicInfo.setTitle(res.getTitle());
                        // First author or empty string.
                        if (null != res.getAuthors() && res.getAuthors().size() > 0) {
                            SearchContentResponseBody.SearchContentResponseBodyResultAuthors authors = res.getAuthors().get(0);
                            musicInfo.setSingers(authors.getTitle());
                        } else {
                            musicInfo.setSingers("");
                        }
                        // Cover fallback img, large, medium, small; the cover object must be
                        // present.
                        if (null == res.getCover().getImg()) {

                            if (null == res.getCover().getLarge()) {
                                if (null == res.getCover().getMedium()) {
                                    musicInfo.setCoverUrl(res.getCover().getSmall());

                                } else {
                                    musicInfo.setCoverUrl(res.getCover().getMedium());

                                }

                            } else {
                                musicInfo.setCoverUrl(res.getCover().getLarge());

                            }
                        } else {
                            musicInfo.setCoverUrl(res.getCover().getImg());
                        }
                        // Search results set id rather than raw id, so these items carry a
                        // different identifier from the list queries.
                        musicInfo.setId(res.getId());
                        musicInfo.setSource(res.getSource());
                        music_list.add(musicInfo);
                    }
                    Log.d("music", "SearchContent success");
                    Log.d("music", new Gson().toJson(music_list));
                    // Success event with the param as extra so receivers can match the search and
                    // page.
                    Event.newBuilder().type(1034)
                            .result(true).extra(param)
                            .content(music_list).send();
                } else {
                    // Null result: success event with null content.
                    Event.newBuilder().type(1034)
                            .result(true).extra(param)
                            .content(null).send();

                }
            } else {
                // Non-200: failure event with the body message and the param.
                Log.d("music", "SearchContent fail");
                Event.newBuilder().type(1034)
                        .result(false).extra(param)
                        .content(body.getMessage()).send();

            }
        } catch (TeaException err) {
            // Exception paths post without extra.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1034)
                    .result(false)
                    .content(err.getMessage()).send();

        } catch (Exception _err) {

            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1034)
                    .result(false)
                    .content(err.getMessage()).send();

        }
    }

    /**
     * 获取单个内容
     */
    public void getContent(long contentId) {
        // Fetches a single content item of type "song" by id and posts it as event 1037.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The numeric id is sent together with type "song".
        GetContentRequest getContentRequest = new GetContentRequest()
                .setId(contentId)
                .setType("song");

        try {
            GetContentResponse getContentResponse = client.getContent(getContentRequest);

            GetContentResponseBody body = getContentResponse.getBody();
            // Business code 200 selects the mapping branch.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                GetContentResponseBody.GetContentResponseBodyResult result = body.getResult();
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setTitle(result.getTitle());
                // First author or empty string.
                if (null != result.getAuthors() && result.getAuthors().size() > 0) {
                    GetContentResponseBody.GetContentResponseBodyResultAuthors authors = result.getAuthors().get(0);
                    musicInfo.setSingers(authors.getTitle());
                } else {
                    musicInfo.setSingers("");
                }
                // Cover fallback img, large, medium, small.
                if (null == result.getCover().getImg()) {

                    if (null == result.getCover().getLarge()) {
                        if (null == result.getCover().getMedium()) {
                            musicInfo.setCoverUrl(result.getCover().getSmall());

                        } else {
                            musicInfo.setCoverUrl(result.getCover().getMedium());

                        }

                    } else {
                        musicInfo.setCoverUrl(result.getCover().getLarge());

                    }
                } else {
                    musicInfo.setCoverUrl(result.getCover().getImg());
                }
                // Raw id, item type and source are kept so the item can be queued.
                musicInfo.setRawId(result.getRawId());
                musicInfo.setContentType(result.getItemType());
                musicInfo.setSource(result.getSource());
                Log.d("music", "getContent success");
                Log.d("music", new Gson().toJson(musicInfo));
                // Success event with the MusicInfo and no extra.
                Event.newBuilder().type(1037)
                        .result(true).content(musicInfo)
                        .send();
            } else {
                // Non-200: failure event with the body message.
                Log.d("music", "getContent fail");
                Event.newBuilder().type(1037)
                        .result(false).content(body.getMessage())
                        .send();

            }
        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1037)
                    .result(false).content(err.getMessage())
                    .send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1037)
                    .result(false)
                    .content(err.getMessage()).send();
        }
    }

    /**
     * 添加或删除收藏内容
     */
    public void AddAndRemoveFavoriteContent(final AddAndRemoveFavoriteContentParam param) {

        // Adds or removes one item from the user's favorites according to the param's command and
        // posts the service's boolean as event 1035.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestDeviceInfo addAndRemoveFavoriteContentRequestDeviceInfo = new AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestUserInfo addAndRemoveFavoriteContentRequestUserInfo = new AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestUserInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setId(INXNIConstant.USER_OPEN_ID)
                .setIdType("OPEN_ID");
        // The item is identified by its raw id and source, the same pair that createMusicList
        // sends.
        AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair addAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair = new AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair()
                .setRawId(param.getRawId())
                .setSource(param.getSource());
        // Package type and add/remove command come from the param unchanged.
        AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest addAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest = new AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest()
                .setPackageType(param.getType())
                .setOpenSourceRawIdPair(addAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequestOpenSourceRawIdPair)
                .setFavoriteCmd(param.getCmd());
        AddAndRemoveFavoriteContentRequest addAndRemoveFavoriteContentRequest = new AddAndRemoveFavoriteContentRequest()
                .setOpenAddAndRemoveFavoriteContentRequest(addAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest)
                .setUserInfo(addAndRemoveFavoriteContentRequestUserInfo)
                .setDeviceInfo(addAndRemoveFavoriteContentRequestDeviceInfo);
        try {
            AddAndRemoveFavoriteContentResponse addAndRemoveFavoriteContentResponse = client.addAndRemoveFavoriteContent(addAndRemoveFavoriteContentRequest);
            Log.d("music", new Gson().toJson(addAndRemoveFavoriteContentResponse));
            AddAndRemoveFavoriteContentResponseBody body = addAndRemoveFavoriteContentResponse.getBody();
            // Business code 200 selects the branch that reads the result.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                // Unboxed boolean; a null result throws into the catch.
                boolean is_fav = body.getResult();
                Log.d("music", "AddAndRemoveFavoriteContent success");
                Log.d("music", "AddAndRemoveFavoriteContent result is ==== " + is_fav);
                // Success event whose content is the service's boolean.
                Event.newBuilder().type(1035)
                        .result(true)
                        .content(is_fav).send();
            } else {
                // Non-200: failure event with the body message.
                Log.d("music", "AddAndRemoveFavoriteContent fail");
                Event.newBuilder().type(1035)
                        .result(false).content(body.getMessage())
                        .send();
            }
        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1035)
                    .result(false).content(err.getMessage())
                    .send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1035)
                    .result(false).content(err.getMessage())
                    .send();
        }

    }

    /**
     * 获取播放历史
     */
    public void listPlayHistory(final GetMusicListParam param) {
        // Lists play history for the configured user and device, one page at a time, and posts it
        // as event 1036 with the param as extra.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // History type, page number and page size come from the param.
        ListPlayHistoryRequest.ListPlayHistoryRequestRequest listPlayHistoryRequestRequest = new ListPlayHistoryRequest.ListPlayHistoryRequestRequest()
                .setType(param.getType())
                .setPageNum(param.getPageNum())
                .setPageSize(param.getPageSize());
        ListPlayHistoryRequest.ListPlayHistoryRequestDeviceInfo listPlayHistoryRequestDeviceInfo = new ListPlayHistoryRequest.ListPlayHistoryRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.DEVICE_ID);
        ListPlayHistoryRequest.ListPlayHistoryRequestUserInfo listPlayHistoryRequestUserInfo = new ListPlayHistoryRequest.ListPlayHistoryRequestUserInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setId(INXNIConstant.USER_OPEN_ID)
                .setIdType("OPEN_ID");
        ListPlayHistoryRequest listPlayHistoryRequest = new ListPlayHistoryRequest()
                .setUserInfo(listPlayHistoryRequestUserInfo)
                .setDeviceInfo(listPlayHistoryRequestDeviceInfo)
                .setRequest(listPlayHistoryRequestRequest);
        try {
            ListPlayHistoryResponse listPlayHistoryResponse = client.listPlayHistory(listPlayHistoryRequest);
            Log.d("music", new Gson().toJson(listPlayHistoryResponse));
            List<MusicInfo> musicInfoList = new ArrayList<>();
            ListPlayHistoryResponseBody body = listPlayHistoryResponse.getBody();
            // Business code 200 selects the mapping branch.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                List<ListPlayHistoryResponseBody.ListPlayHistoryResponseBodyResult> result = body.getResult();
                // The result list is not null-checked; a missing list throws into the catch.
                for (int i = 0; i < result.size(); i++) {
                    ListPlayHistoryResponseBody.ListPlayHistoryResponseBodyResult res = result.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.setTitle(res.getTitle());
                    // First author or empty string.
                    if (null != res.getAuthors() && res.getAuthors().size() > 0) {
                        ListPlayHistoryResponseBody.ListPlayHistoryResponseBodyResultAuthors authors = res.getAuthors().get(0);
                        musicInfo.setSingers(authors.getTitle());
                    } else {
                        musicInfo.setSingers("");
                    }
                    // Cover fallback img, large, medium, small.
                    if (null == res.getCover().getImg()) {

                        if (null == res.getCover().getLarge()) {
                            if (null == res.getCover().getMedium()) {
                                musicInfo.setCoverUrl(res.getCover().getSmall());

                            } else {
                                musicInfo.setCoverUrl(res.getCover().getMedium());

                            }

                        } else {
                            musicInfo.setCoverUrl(res.getCover().getLarge());

                        }
                    } else {
                        musicInfo.setCoverUrl(res.getCover().getImg());
                    }

                    // History items store id rather than raw id, as search results do.
                    musicInfo.setId(res.getId());
                    musicInfo.setContentType(res.getItemType());
                    musicInfo.setSource(res.getSource());
                    musicInfoList.add(musicInfo);
                }
                Log.d("music", "listPlayHistory success");
                Log.d("music", new Gson().toJson(musicInfoList));
                // Success event with the list and the param as extra.
                Event.newBuilder().type(1036)
                        .result(true)
                        .extra(param).content(musicInfoList)
                        .send();
            } else {
                // Non-200: failure event with the body message and the param.
                Log.d("music", "listPlayHistory fail");
                Event.newBuilder().type(1036)
                        .result(false)
                        .extra(param).content(body.getMessage())
                        .send();
            }
        } catch (TeaException err) {

            // Unlike most methods here, the exception paths also pass the param as extra.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1036)
                    .result(false).extra(param).content(err.getMessage())
                    .send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1036)
                    .result(false).extra(param).content(err.getMessage())
                    .send();

        }
    }

    /**
     * 获取当前天气信息
     */
    public void getWeather() {
        // Fetches the current weather for the configured user and device and posts only the
        // current meteorology part as event 1039.
        try {
            if (null == client) {
                client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GetWeatherRequest.GetWeatherRequestDeviceInfo getWeatherRequestDeviceInfo = new GetWeatherRequest.GetWeatherRequestDeviceInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setId(INXNIConstant.DEVICE_ID)
                .setIdType("OPEN_ID");
        GetWeatherRequest.GetWeatherRequestUserInfo getWeatherRequestUserInfo = new GetWeatherRequest.GetWeatherRequestUserInfo()
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setId(INXNIConstant.USER_OPEN_ID)
                .setIdType("OPEN_ID");
        // An empty payload object is attached; no location or other field is set in it.
        GetWeatherRequest getWeatherRequest = new GetWeatherRequest()
                .setUserInfo(getWeatherRequestUserInfo)
                .setDeviceInfo(getWeatherRequestDeviceInfo)
                .setPayload(new GetWeatherRequest.GetWeatherRequestPayload());
        try {

            GetWeatherResponse getWeatherResponse = client.getWeather(getWeatherRequest);
            GetWeatherResponseBody body = getWeatherResponse.getBody();
            // The response is logged after its body has been read.
            Log.d("music", new Gson().toJson(getWeatherResponse));
            // Business code 200 selects the success branch.
            if (body.getCode() == MSG_RETURN_SUCCESS_CODE) {
                Log.d("music", "getWeather success");
                GetWeatherResponseBody.GetWeatherResponseBodyResult result = body.getResult();
                // Only getCurrentMeteorology() of the result is sent; the rest of the result is
                // dropped.
                Event.newBuilder().type(1039)
                        .result(true).content(result.getCurrentMeteorology())
                        .send();

            } else {
                // Non-200: failure event with the body message.
                Log.d("music", "getWeather fail");
                Event.newBuilder().type(1039)
                        .result(false).content(body.getMessage())
                        .send();

            }

        } catch (TeaException err) {
            // Exception paths post a failure event with the exception message.
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1039)
                    .result(false).content(err.getMessage())
                    .send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            Log.d("music", new Gson().toJson(err));
            Event.newBuilder().type(1039)
                    .result(false).content(err.getMessage())
                    .send();

        }
    }


    /**
     * Removes the listener registered by init(); the shared client is left in place.
     */
    public static void destory() {
        get().unregistListener();
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void registListener(TmallListener listener) {
        this.listener = listener;
    }

    /**
     * After this the listener field is null until registListener is called again.
     */
    public void unregistListener() {
        this.listener = null;
    }



    /**
     * 天猫精灵
     * 发现设备
     */

    public static void tmallBluetoothScan(Context context) {
        // Starts local discovery of sound-box devices and posts each non-empty batch of results as
        // event 93.
        Log.d(TAG, "AliGenieSdk Bluetooth scan  :::::::::::::::::::::::::: ");

        // Discovery is limited to the GENIE_SOUND_BOX type.
        EnumSet<DiscoveryType> discoveryTypes = EnumSet.of(DiscoveryType.GENIE_SOUND_BOX);
        // Results arrive asynchronously through the listener; this method returns right after
        // starting discovery and does not stop it.
        LocalDeviceMgr.getInstance().startDiscovery(context, discoveryTypes, null,
                new IDeviceDiscoveryListener() {

                    @Override
                    public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> deviceInfoList) {
                        Log.d(TAG, "AliGenieSdk Bluetooth scan  ::::::::::::::::::::::::::onDeviceFound： ");
                        // Callbacks for any other discovery type are ignored.
                        if (discoveryType == DiscoveryType.GENIE_SOUND_BOX) {

                            // Null or empty batches are dropped, so event 93 always carries at
                            // least one DeviceInfo.
                            if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                                return;
                            }

                            Log.d(TAG, "AliGenieSdk Bluetooth scan  :::::::::::::::::::::::::: " + deviceInfoList.toString());
                            // The raw DeviceInfo list is the event content.
                            Event.newBuilder().type(93).content(deviceInfoList).send();
                        }
                    }
                });

    }

    /**
     * Static overload that queries the online status of the given device id with a freshly created
     * client; no event is posted by this overload.
     */
    public static void getDeviceStatusInfo(String deviceId) {
        try {
            // Static methods always rebuild the client, replacing the one the instance methods
            // share.
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The device is addressed by the given id instead of DEVICE_ID.
        GetDeviceStatusInfoRequest.GetDeviceStatusInfoRequestDeviceInfo getDeviceStatusInfoRequestDeviceInfo = new GetDeviceStatusInfoRequest.GetDeviceStatusInfoRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(deviceId);
        GetDeviceStatusInfoRequest getDeviceStatusInfoRequest = new GetDeviceStatusInfoRequest()
                .setDeviceInfo(getDeviceStatusInfoRequestDeviceInfo);
        try {
            GetDeviceStatusInfoResponse getDeviceStatusInfoResponse = client.getDeviceStatusInfo(getDeviceStatusInfoRequest);
            GetDeviceStatusInfoResponseBody body = getDeviceStatusInfoResponse.getBody();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 设备授权
     */

    public static void authorizedLogin(AuthorizedLogin login) {
        // Authorizes login with a third-party user identity and posts the raw response body as
        // event 95, with the login's auth source as extra.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scene code, third user type and identifier are taken from the AuthorizedLogin unchanged.
        AuthLoginWithThirdUserInfoRequest request = new AuthLoginWithThirdUserInfoRequest()
                .setSceneCode(login.getSceneCode())
                .setThirdUserType(login.getThirdUserType())
                .setThirdUserIdentifier(login.getThirdUserIdentifier());
        Log.d(TAG, "--------------------------------AliGenieSdk alogin.getSceneCode()  " + login.getSceneCode());
        Log.d(TAG, "--------------------------------AliGenieSdk alogin.getSceneCode()  " + login.getThirdUserType());
        Log.d(TAG, "--------------------------------AliGenieSdk alogin.getSceneCode()  " + login.getThirdUserIdentifier());
        Log.d(TAG, "--------------------------------AliGenieSdk alogin.getAuthSource()  " + login.getAuthSource());
        try {
            // Blocking call; any exception goes to the failure event.
            AuthLoginWithThirdUserInfoResponse response = client.authLoginWithThirdUserInfo(request);
            AuthLoginWithThirdUserInfoResponseBody body = response.getBody();
            // No business code is checked: any body that arrives counts as success, and receivers
            // must inspect it.
            Event.newBuilder().type(95).result(true).content(body).extra(login.getAuthSource()).send();

        } catch (Exception e) {
            e.printStackTrace();
            // Failure event with neither content nor extra.
            Event.newBuilder().type(95).result(false).send();
        }

    }

    /**
     * AccessToken鉴权
     */

    public static void accessTokenAuthentication(AuthorizedLogin login) {
        // Authenticates the login's access token and posts the raw body as event 99 with the auth
        // source as extra.
        Log.d(TAG, "--------------------------------AliGenieSdk accessToken鉴权 ");
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The access token is sent along with the fixed encode key and type.
        EcologyOpennessAuthenticateRequest request = new EcologyOpennessAuthenticateRequest()
                .setLoginStateAccessToken(login.getAccessToken())
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setEncodeType(INXNIConstant.ENCODETYPE);
        try {
            EcologyOpennessAuthenticateResponse response = client.ecologyOpennessAuthenticate(request);
            EcologyOpennessAuthenticateResponseBody body = response.getBody();
            // No code check; any returned body is a success, left for the receiver to judge.
            Event.newBuilder().type(99).result(true).content(body).extra(login.getAuthSource()).send();

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "--------------------------------AliGenieSdk accessToken鉴权  连接超时 " + e.getMessage());
            // Failure also carries the auth source so receivers can match it to the attempt.
            Event.newBuilder().type(99).result(false).extra(login.getAuthSource()).send();

        }

    }

    /**
     * 根据扫地机的mac地址  取得设备id
     */
    public static void getDeviceId(String identity) {
        // Looks up the assistant-side device id for a device identity given as a MAC and posts the
        // raw body as event 101.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Identity type is fixed to "MAC" and the product key comes from INXNIConstant.
        GetDeviceIdByIdentityRequest request = new GetDeviceIdByIdentityRequest()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdentityId(identity)
                .setIdentityType("MAC")//身份ID类型
                .setProductKey(INXNIConstant.PRODUCT_KEY);//productKey

        try {
            GetDeviceIdByIdentityResponse response = client.getDeviceIdByIdentity(request);
            GetDeviceIdByIdentityResponseBody body = response.getBody();
            Log.d(TAG, "--------------------------------AliGenieSdk 获取设备id body：" + body);
            // Any returned body is posted as a success without checking its code.
            Event.newBuilder().type(101).result(true).content(body).send();
        } catch (TeaException err) {
            if (!Common.empty(err.code) && !Common.empty(err.message)) {
            }
            // Service errors post a failure event with no content.
            Event.newBuilder().type(101).result(false).send();
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            if (!Common.empty(err.code) && !Common.empty(err.message)) {
            }
            // Other exceptions are wrapped and then reported the same way as service errors.
            Event.newBuilder().type(101).result(false).send();
        }
    }

    /**
     * 天猫精灵
     * 用户手机号授权登录验证码
     */

    public static void userPhoneNumberAuthorizedLoginVerificationCode(AuthorizedLogin login) {
        // Requests a verification code for the login's phone number and session and posts the
        // result as event 96.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Region is fixed to "+86"; login.getRegion() is only logged below and never sent.
        EcologyOpennessSendVerificationCodeRequest request = new EcologyOpennessSendVerificationCodeRequest()
                .setPhoneNumber(login.getPhoneNumber())
                .setSessionId(login.getSessionId())
                .setRegion("+86");
        Log.d(TAG, "--------------------------------AliGenieSdk alogin.getPhoneNumber()  " + login.getPhoneNumber());
        Log.d(TAG, "--------------------------------AliGenieSdk alogin.getSessionId()  " + login.getSessionId());
        Log.d(TAG, "--------------------------------AliGenieSdk alogin.getRegion()  " + login.getRegion());

        try {
            EcologyOpennessSendVerificationCodeResponse response = client.ecologyOpennessSendVerificationCode(request);
            EcologyOpennessSendVerificationCodeResponseBody body = response.getBody();
            // The Integer code is unboxed in the comparison; a null code throws and reaches the
            // catch.
            Integer code = body.getCode();
            if (code == MSG_RETURN_SUCCESS_CODE) {
                // Success content is the whole response body.
                Event.newBuilder().type(96).result(true).content(body).send();
            } else {
                // Failure content is "code : message", e.g. "400 : invalid phone".
                Event.newBuilder().type(96).result(false).content(code + " : " + body.getMessage()).send();

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception posts the fixed text "error 0 : ".
            Event.newBuilder().type(96).result(false).content("error 0 : ").send();

        }

    }

    /**
     * 天猫精灵
     * 根据手机号与验证码查询可授权登录的账户
     */

    public static void getAuthorizedLoginsList(AuthorizedLogin login) {

        // Finds the accounts that may log in with the given phone number, session and verification
        // code and posts the raw body as event 97.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Region is fixed to "+86" here as well; the code entered by the user is sent as setCode.
        FindUserlistToAuthLoginWithPhoneNumberRequest request = new FindUserlistToAuthLoginWithPhoneNumberRequest()
                .setSessionId(login.getSessionId())
                .setRegion("+86")
                .setPhoneNumber(login.getPhoneNumber())
                .setCode(login.getVerificationCode());// :验证码
        try {
            FindUserlistToAuthLoginWithPhoneNumberResponse response = client.findUserlistToAuthLoginWithPhoneNumber(request);
            FindUserlistToAuthLoginWithPhoneNumberResponseBody body = response.getBody();
            // Any returned body is a success; the code field is not checked.
            Event.newBuilder().type(97).result(true).content(body).send();
        } catch (Exception e) {
            e.printStackTrace();
            // Failure event with no content.
            Event.newBuilder().type(97).result(false).send();
        }
    }


    /**
     * 天猫精灵
     * 用户手机号授权登录
     */

    public static void phoneNumberAuthorizedLogin(String sessionId) {

        // Completes phone-number login for the given session and posts the body as event 98.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberRequest request =
                new AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberRequest().setSessionId(sessionId);

        try {
            AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponse response = client.authLoginWithAligenieUserInfoGeneratedByPhoneNumber(request);
            AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody body = response.getBody();
            Integer code = body.getCode();
            // success is a Boolean that is unboxed in the check below; null throws and reaches the
            // catch.
            Boolean success = body.getSuccess();

            AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody.AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBodyResult result = body.getResult();
            // Requires both the 200 business code and a true success flag.
            if (code == MSG_RETURN_SUCCESS_CODE && success && result.toString() != "") {
                Event.newBuilder().type(98).result(true).content(body).send();
            } else {
                // Failure content is "error 1 :code : success", e.g. "error 1 :500 : false".
                Event.newBuilder().type(98).result(false).content("error 1 :" + code + " : " + success).send();

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Failure event with no content.
            Event.newBuilder().type(98).result(false).send();

        }

    }

    /**
     * 天猫精灵
     * 删除设备
     */

    public static void unbindDevice(TmallUnbindDeviceParam param) {

        // Unbinds the device and user named in the param, not the fixed constants, and posts event
        // 109.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // User identity comes from param.getUserOpenId().
        UnbindDeviceRequest.UnbindDeviceRequestUserInfo unbindDeviceRequestUserInfo = new UnbindDeviceRequest.UnbindDeviceRequestUserInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(param.getUserOpenId());
        // Device identity comes from param.getDeviceId().
        UnbindDeviceRequest.UnbindDeviceRequestDeviceInfo unbindDeviceRequestDeviceInfo = new UnbindDeviceRequest.UnbindDeviceRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(param.getDeviceId());
        UnbindDeviceRequest unbindDeviceRequest = new UnbindDeviceRequest()
                .setDeviceInfo(unbindDeviceRequestDeviceInfo)
                .setUserInfo(unbindDeviceRequestUserInfo);
        try {
            UnbindDeviceResponse unbindDeviceResponse = client.unbindDevice(unbindDeviceRequest);
            UnbindDeviceResponseBody body = unbindDeviceResponse.getBody();
            Integer code = body.getCode();
            String message = body.getMessage();
            // Success needs code 200 and the exact message "success"; a null message throws and
            // reaches the generic catch.
            if (code == MSG_RETURN_SUCCESS_CODE && message.equals("success")) {
                // Success event has no content.
                Event.newBuilder().type(109).result(true).send();
            } else {
                // Any other combination posts the fixed text "Interface call failed".
                Event.newBuilder().type(109).result(false).content("Interface call failed").send();

            }
        } catch (TeaException err) {
            if (!Common.empty(err.code) && !Common.empty(err.message)) {
                Event.newBuilder().type(109).result(false).content(err.code + " , " + err.message).send();

            }
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            // Wrapped exceptions send code and message when both are present, otherwise the
            // message alone.
            if (!Common.empty(err.code) && !Common.empty(err.message)) {
                Event.newBuilder().type(109).result(false).content(err.code + " , " + err.message).send();
            } else {
                Event.newBuilder().type(109).result(false).content("Interface call failed , " + err.message).send();
            }
        }
    }


    /**
     * 天猫精灵
     * 淘宝账号授权登录
     */

    public static void taoBaoAuthLogin(String sessionId, String userIdentifier) {

        // Logs in with an encrypted account identifier for the given session and posts event 100.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "--------------------------------AliGenieSdk 淘宝账号 授权登录 sessionId： " + sessionId);
        Log.d(TAG, "--------------------------------AliGenieSdk 淘宝账号 授权登录 userIdentifier： " + userIdentifier);

        // The identifier is forwarded as given; no encryption happens here.
        AuthLoginWithTaobaoUserInfoRequest request = new AuthLoginWithTaobaoUserInfoRequest()
                .setSessionId(sessionId)
                .setEncryptedTaobaoUserIdentifier(userIdentifier);

        try {
            AuthLoginWithTaobaoUserInfoResponse response = client.authLoginWithTaobaoUserInfo(request);
            AuthLoginWithTaobaoUserInfoResponseBody body = response.getBody();
            Integer code = body.getCode();
            String message = body.getMessage();
            // This login call is accepted on message "OK", not on the "success" text that the
            // device calls compare against. The code compare unboxes, so a null code throws and the
            // catch forwards the exception message.
            if (MSG_RETURN_SUCCESS_CODE == code && "OK".equals(message)) {
                // Success content is the whole body.
                Event.newBuilder().type(100).result(true).content(body).send();

            } else {
                // Failure content puts the message first, as "message : code", the reverse of the
                // verification-code call.
                Event.newBuilder().type(100).result(false).content(message + " : " + code).send();

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions post their own message as content.
            Event.newBuilder().type(100).result(false).content(e.getMessage()).send();

        }
    }

    /**
     * 天猫精灵
     * 精灵账号授权登录
     */

    public static void tmallGenieTypeLogin(String sessionId, String userIdentifier) {


        // Same flow as taoBaoAuthLogin with a different identifier field and event type 105;
        // success likewise needs code 200 and message "OK".
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Session id and encrypted identifier are forwarded unchanged.
        AuthLoginWithAligenieUserInfoRequest request = new AuthLoginWithAligenieUserInfoRequest()
                .setSessionId(sessionId)
                .setEncryptedAligenieUserIdentifier(userIdentifier);
        Log.d(TAG, "--------------------------------AliGenieSdk 精灵账号 授权登录 sessionId： " + sessionId);
        Log.d(TAG, "--------------------------------AliGenieSdk 精灵账号 授权登录 userIdentifier： " + userIdentifier);

        try {
            AuthLoginWithAligenieUserInfoResponse response = client.authLoginWithAligenieUserInfo(request);
            AuthLoginWithAligenieUserInfoResponseBody body = response.getBody();
            Integer code = body.getCode();
            String message = body.getMessage();
            // Integer code unboxes here; null throws into the catch.
            if (MSG_RETURN_SUCCESS_CODE == code && "OK".equals(message)) {
                // Success content is the whole body.
                Event.newBuilder().type(105).result(true).content(body).send();

            } else {
                // Failure content is "message : code".
                Event.newBuilder().type(105).result(false).content(message + " : " + code).send();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions post their message as content.
            Event.newBuilder().type(105).result(false).content(e.getMessage()).send();

        }
    }

    /**
     * 获取精灵用户信息
     */

    public static void getAligenieUserInfo(AuthorizedLogin login) {
        // Reads the assistant user's nickname for the login's access token, stores it globally,
        // and posts it as event 107.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The token itself is masked in this log line.
        LogUtils.i("getAligenieUserInfo  INXNIConstant.ACCESS_TOKEN : ***");
        GetAligenieUserInfoRequest request = new GetAligenieUserInfoRequest()
                .setLoginStateAccessToken(login.getAccessToken());
        try {
            GetAligenieUserInfoResponse response = client.getAligenieUserInfo(request);
            GetAligenieUserInfoResponseBody body = response.getBody();

            // The full body is logged as JSON.
            LogUtils.i(" getAligenieUserInfo   body : " + new Gson().toJson(body));

            Integer code = body.getCode();
            String message = body.getMessage();

            // Only the business code is checked; the message is used for failure text only.
            if (MSG_RETURN_SUCCESS_CODE == code) {

                // A missing result throws here and is reported by the catch.
                String nickName = body.getResult().getAligenieNickname();
                // Stored in INXNIConstant.TMALL_USER_NICK_NAME before the event, so receivers can
                // read it either from the content or from the constant.
                INXNIConstant.TMALL_USER_NICK_NAME = nickName;

                // Success carries the nickname as content and the auth source as extra.
                Event.newBuilder().type(107).result(true).content(nickName).
                        extra(login.getAuthSource()).send();
            } else {

                // Failure content is "error:code,message".
                Event.newBuilder().type(107).result(false).content("error:" + code + "," + message).send();
            }

        } catch (Exception e) {
            e.printStackTrace();

            LogUtils.i(" getAligenieUserInfo   Exception : " + e.getMessage());
            // Exceptions post "error AligenieUserInfo :" followed by their message.
            Event.newBuilder().type(107).result(false).content("error AligenieUserInfo :" + e.getMessage()).send();

        }
    }

    /**
     * 天猫精灵
     * 获取扫地机配网信息
     */

    public static void getRobotInformation(String deviceId) {

        // Only the "customSetting" key is requested from the device settings.
        List<String> list = new ArrayList<>();
        list.add("customSetting");
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null deviceId falls back to the fixed DEVICE_ID; any other value is used as given.
        GetDeviceSettingRequest.GetDeviceSettingRequestDeviceInfo getDeviceSettingRequestDeviceInfo = new GetDeviceSettingRequest.GetDeviceSettingRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(deviceId != null ? deviceId : INXNIConstant.DEVICE_ID);
        GetDeviceSettingRequest getDeviceSettingRequest = new GetDeviceSettingRequest()
                .setKeys(list)
                .setDeviceInfo(getDeviceSettingRequestDeviceInfo);
        Log.d(TAG, "-----AliGenieSdk getRobotInformation   ENCODETYPE" + INXNIConstant.ENCODETYPE);
        Log.d(TAG, "-----AliGenieSdk getRobotInformation   THIRUSER_IDENTIFIER***");
        // Logs the fixed DEVICE_ID even when a different deviceId was passed in.
        Log.d(TAG, "-----AliGenieSdk getRobotInformation   DEVICE_ID : " + INXNIConstant.DEVICE_ID);
        try {
            GetDeviceSettingResponse getDeviceSettingResponse = client.getDeviceSetting(getDeviceSettingRequest);
            GetDeviceSettingResponseBody body = getDeviceSettingResponse.getBody();
            Integer code = body.getCode();
            String message = body.getMessage();

            // Needs code 200 and the exact message "success"; otherwise the fixed failure text
            // below is sent.
            if (code == MSG_RETURN_SUCCESS_CODE && "success".equals(message)) {

                // A null result map throws at isEmpty and is reported by the generic catch.
                Map<String, ?> result = body.getResult();

                if (!result.isEmpty()) {


                    // The map is serialized with Gson and parsed again with org.json to read one
                    // string field; a missing "customSetting" key makes getString throw, which
                    // ends in the "error 4" path.
                    String jsonString = new Gson().toJson(result);
                    JSONObject jsonObject = new JSONObject(jsonString);

                    String customSetting = jsonObject.getString("customSetting");
                    Log.d(TAG, "-----AliGenieSdk 通过该接口获取扫地机信息  customSetting " + customSetting);

                    // All four marker substrings must appear in the setting text; a value
                    // containing "BluetoothMac", "ty_pid" and "ty_uuid" but not "WifiMac" is
                    // reported as empty.
                    if (!customSetting.isEmpty() && customSetting.length() > 0 && customSetting.contains("BluetoothMac")
                            && customSetting.contains("ty_pid") && customSetting.contains("ty_uuid") && customSetting.contains("WifiMac")) {

                        // Success content is the raw setting string; parsing its contents is left
                        // to the receiver.
                        Event.newBuilder().type(103).result(true).content(customSetting).send();
                    } else {
                        Event.newBuilder().type(103).result(false).content("customSetting info Is empty").send();

                    }

                } else {
                    Log.d(TAG, "-----AliGenieSdk 通过该接口获取扫地机信息   数据为空  ");

                    // An empty result map posts "robot info Is empty".
                    Event.newBuilder().type(103).result(false).content("robot info Is empty").send();
                }

            } else {


                // Any non-success code or message posts the fixed text "error network anomaly ".
                Event.newBuilder().type(103).result(false).content("error network anomaly ").send();
            }
        } catch (TeaException err) {
            if (!Common.empty(err.code) && !Common.empty(err.message)) {

            }
            // Service errors post "error 3 code:message".
            Event.newBuilder().type(103).result(false).content("error 3 " + err.code + ":" + err.message).send();

        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            if (!Common.empty(err.code) && !Common.empty(err.message)) {

            }
            // Other exceptions post "error 4 code:message", including the missing-key case above.
            Event.newBuilder().type(103).result(false).content("error 4 " + err.code + ":" + err.message).send();

        }
    }

    /**
     * 获取授权码
     */
    public static void getAuthCode() {
        // Requests an authorization code for the configured user and stores it globally; event 102
        // only signals the outcome.
        Log.d(TAG, "--------------------------------AliGenieSdk sendRequestWithOkHttp  ");
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        GetCodeEnhanceRequest.GetCodeEnhanceRequestUserInfo getCodeEnhanceRequestUserInfo = new GetCodeEnhanceRequest.GetCodeEnhanceRequestUserInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        // The channel is a fixed string; nothing else in the request varies between calls.
        GetCodeEnhanceRequest.GetCodeEnhanceRequestChannelInfo getCodeEnhanceRequestChannelInfo = new GetCodeEnhanceRequest.GetCodeEnhanceRequestChannelInfo()
                .setChannel("WeChat");
        GetCodeEnhanceRequest getCodeEnhanceRequest = new GetCodeEnhanceRequest()
                .setChannelInfo(getCodeEnhanceRequestChannelInfo)
                .setUserInfo(getCodeEnhanceRequestUserInfo);

        try {
            GetCodeEnhanceResponse getCodeEnhanceResponse = client.getCodeEnhance(getCodeEnhanceRequest);
            // Message and code are read from public fields of the body.
            String message = getCodeEnhanceResponse.getBody().message;
            Integer code = getCodeEnhanceResponse.getBody().code;
            // message.equals runs first, so a null message throws and reaches the generic catch
            // before the code is looked at.
            if (message.equals("success") && code == MSG_RETURN_SUCCESS_CODE) {
                // The code is kept in INXNIConstant.ALI_GENIE_AUTH_CODE and the success event
                // carries no content, so receivers must read the constant.
                INXNIConstant.ALI_GENIE_AUTH_CODE = getCodeEnhanceResponse.getBody().result;
                Event.newBuilder().type(102).result(true).send();

            } else {
                Log.d(TAG, "--------------------------------AliGenieSdk get result 失败了 ");
                // Failure content is "getAuthCode Error:code:message".
                Event.newBuilder().type(102).result(false).content("getAuthCode Error:" + code + ":" + message).send();
            }
        } catch (TeaException err) {
            if (!Common.empty(err.code)) {
                if (!Common.empty(err.message)) {
                }
            }
            // Service errors post "getAuthCode e:code:message".
            Event.newBuilder().type(102).result(false).content("getAuthCode e:" + err.code + ":" + err.message).send();
            Log.d(TAG, "------------------33--------------AliGenieSdk TeaException : " + err.code + " : " + err.message);
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            if (!Common.empty(err.code)) {
                if (!Common.empty(err.message)) {
                }
            }
            // Other exceptions are wrapped and posted with the same format.
            Event.newBuilder().type(102).result(false).content("getAuthCode e:" + err.code + ":" + err.message).send();
            Log.d(TAG, "------------------44--------------AliGenieSdk TeaException err.code:" + err.code + "  err.message:" + err.message);
        }
    }

    /**
     * 获得用户绑定设备列表
     */

    public static void getUserBindDeviceList() {

        // Lists the devices bound to the configured user and posts them as event 104.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The user is identified by the fixed USER_OPEN_ID.
        ListDeviceByUserIdRequest.ListDeviceByUserIdRequestUserInfo listDeviceByUserIdRequestUserInfo = new ListDeviceByUserIdRequest.ListDeviceByUserIdRequestUserInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(INXNIConstant.USER_OPEN_ID);
        LogUtils.i("getUserBindDeviceList INXNIConstant.ENCODETYPE :" + INXNIConstant.ENCODETYPE);
        // The encode key is masked in this log line.
        LogUtils.i("getUserBindDeviceList INXNIConstant.ENCODEKEY :***");
        LogUtils.i("getUserBindDeviceList INXNIConstant.USER_OPEN_ID :" + INXNIConstant.USER_OPEN_ID);
        ListDeviceByUserIdRequest listDeviceByUserIdRequest = new ListDeviceByUserIdRequest()
                .setUserInfo(listDeviceByUserIdRequestUserInfo);
        try {
            ListDeviceByUserIdResponse listDeviceByUserIdResponse = client.listDeviceByUserId(listDeviceByUserIdRequest);
            ListDeviceByUserIdResponseBody body = listDeviceByUserIdResponse.getBody();
            Integer code = body.getCode();
            String message = body.getMessage();
            // Needs code 200 and the exact message "success".
            if (code == MSG_RETURN_SUCCESS_CODE && "success".equals(message)) {

                List<ListDeviceByUserIdResponseBody.ListDeviceByUserIdResponseBodyResult> result = body.getResult();
                // Both branches post success with the list, so an empty list still counts as
                // success; only the log line differs.
                if (!result.isEmpty()) {

                    Event.newBuilder().type(104).result(true).content(result).send();


                } else {
                    Event.newBuilder().type(104).result(true).content(result).send();
                    Log.d(TAG, "AliGenieSdk getUserBindDeviceList error 11111 ");
                }
            } else {

                // Failure content is "error 6" followed directly by code and message.
                Event.newBuilder().type(104).result(false).content("error 6" + code + " : " + message).send();
                Log.d(TAG, "AliGenieSdk getUserBindDeviceList error 222222 ");
            }
        } catch (TeaException err) {
            if (!Common.empty(err.code) && !Common.empty(err.message)) {

            }
            // Service errors post "error 7" followed by code and message with no separator.
            Event.newBuilder().type(104).result(false).content("error 7" + err.code + err.message).send();
            Log.d(TAG, "AliGenieSdk getUserBindDeviceList error 3333333 ");
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            if (!Common.empty(err.code) && !Common.empty(err.message)) {

            }
            // Other exceptions post "error 8" in the same form.
            Event.newBuilder().type(104).result(false).content("error 8" + err.code + err.message).send();
            Log.d(TAG, "AliGenieSdk getUserBindDeviceList error 444444 ");

        }
    }

    /**
     * 天猫精灵
     * 用户解绑
     */
    public static void unbindUser() {
        // Unbinds the assistant account using the global access token and posts event 106.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The token comes from INXNIConstant.ACCESS_TOKEN, not from a parameter, so it must be set
        // before this call.
        UnbindAligenieUserRequest request = new UnbindAligenieUserRequest()
                .setLoginStateAccessToken(INXNIConstant.ACCESS_TOKEN);
        try {
            UnbindAligenieUserResponse response = client.unbindAligenieUser(request);
            UnbindAligenieUserResponseBody body = response.getBody();
            Integer code = body.getCode();
            String message = body.getMessage();
            // Only the success code is compared numerically. Every other code is reported as a
            // failure.
            if (MSG_RETURN_SUCCESS_CODE == code) {
                // Success event has no content.
                Event.newBuilder().type(106).result(true).send();

            } else {
                // Failure content is "unbind error:code , message".
                Event.newBuilder().type(106).result(false).content("unbind error:" + code + " , " + message).send();

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions post "unbind error:" followed by their message.
            Event.newBuilder().type(106).result(false).content("unbind error:" + e.getMessage()).send();

        }
    }

    /**
     *
     * 天猫精灵
     * 获取设备基本信息
     *
     * */
    public static void getDeviceBasicInfo(String deviceId) {
        // Reads basic information for the given device id and posts the result object as event
        // 110.
        try {
            client = createClient(INXNIConstant.ALI_GENIE_ACCESS_KEY_ID, INXNIConstant.ALI_GENIE_ACCESS_KEY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The device is addressed by the given id.
        GetDeviceBasicInfoRequest.GetDeviceBasicInfoRequestDeviceInfo getDeviceBasicInfoRequestDeviceInfo = new GetDeviceBasicInfoRequest.GetDeviceBasicInfoRequestDeviceInfo()
                .setEncodeType(INXNIConstant.ENCODETYPE)
                .setEncodeKey(INXNIConstant.ENCODEKEY)
                .setIdType("OPEN_ID")
                .setId(deviceId);
        GetDeviceBasicInfoRequest getDeviceBasicInfoRequest = new GetDeviceBasicInfoRequest()
                .setDeviceInfo(getDeviceBasicInfoRequestDeviceInfo);
        try {
            GetDeviceBasicInfoResponse getDeviceBasicInfoResponse = client.getDeviceBasicInfo(getDeviceBasicInfoRequest);
            GetDeviceBasicInfoResponseBody body = getDeviceBasicInfoResponse.getBody();
            Integer code = body.getCode();
            String message = body.getMessage();
            // Needs code 200 and the exact message "success"; a null message throws into the
            // generic catch.
            if (code == MSG_RETURN_SUCCESS_CODE && message.equals("success")) {
                GetDeviceBasicInfoResponseBody.GetDeviceBasicInfoResponseBodyResult result = body.getResult();
                // Success content is the result object unchanged.
                Event.newBuilder().type(110).result(true).content(result).send();
            } else {
                // Any other reply posts the fixed text "get device basic info error".
                Event.newBuilder().type(110).result(false).content("get device basic info error").send();
            }

        } catch (TeaException err) {
            if (!Common.empty(err.code) && !Common.empty(err.message)) {
                Event.newBuilder().type(110).result(false)
                        .content("get basic info error 0 : " + err.code + " , " + err.message).send();
            }
        } catch (Exception _err) {
            TeaException err = new TeaException(_err.getMessage(), _err);
            // Wrapped exceptions send code and message when both are present, otherwise the
            // message alone.
            if (!Common.empty(err.code) && !Common.empty(err.message)) {
                Event.newBuilder().type(110).result(false)
                        .content("get basic info error 1 : " + err.code + " , " + err.message).send();
            } else {
                Event.newBuilder().type(110).result(false)
                        .content("get basic info error 1 : " + err.message).send();
            }

        }


    }

    /**
     * Converts a JSON object string into a map of its top-level keys to values; returns null when
     * the text cannot be parsed.
     */
    public static Map<String, Object> getMapForJson(String jsonStr) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            // Only top-level keys are visited; nested objects and arrays are not flattened.
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                // Values keep their org.json types: nested objects stay JSONObject, arrays stay
                // JSONArray, and JSON null becomes JSONObject.NULL.
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            // "{\"a\":1,\"b\":{\"c\":2}}" gives a map with a mapped to 1 and b mapped to a
            // JSONObject.
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("StringUtil", e.toString());
        }
        // Reached only after a parse or read failure, which is logged under the tag "StringUtil".
        return null;
    }






    /**
     * Single-method callback that setCallBack stores in the callBack field.
     */
    public interface OnCallBack {
        void sendOpenApiData();
    }

    /**
     * Replaces any earlier callback.
     */
    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Returns the shared static value, or null if setCurrentMusic has not been called.
     */
    public DeviceStatus getCurrentMusic() {
        return currentMusic;
    }

    /**
     * Writes the static field through the instance, so the value is shared rather than held per
     * instance.
     */
    public void setCurrentMusic(DeviceStatus currentMusic) {
        this.currentMusic = currentMusic;
    }
}
