// Stand-in for the AliGenie open API client (aligeniessp_1_0, over tea-openapi). The open
// platform cannot be reached, so each call is answered by GenieCloud, the in-memory stand-in of
// that platform, from the state the earlier calls left; all clients share it.
package com.aliyun.aligeniessp_1_0;

import com.aliyun.aligeniessp_1_0.models.*;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method here answers from the in-memory GenieCloud state, while the real client sends each
 * request to the AliGenie open platform.
 */
public class Client {
    private final GenieCloud cloud = GenieCloud.get();

    public Client(Config config) throws Exception {
        if (config == null || GenieCloud.isEmpty(config.getAccessKeyId()) || GenieCloud.isEmpty(config.getAccessKeySecret())) {
            Map<String, Object> error = new HashMap<>();
            error.put("code", "InvalidAccessKeyId.NotFound");
            error.put("message", "an access key id and secret are required");
            throw new TeaException(error);
        }
    }

    private static int num(Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    // ---- accounts and login ----

    public AuthLoginWithThirdUserInfoResponse authLoginWithThirdUserInfo(AuthLoginWithThirdUserInfoRequest request) {
        return new AuthLoginWithThirdUserInfoResponse().setBody(Models.fill(new AuthLoginWithThirdUserInfoResponseBody(),
                cloud.authLoginWithThirdUser(request.getSceneCode(), request.getThirdUserType(), request.getThirdUserIdentifier())));
    }

    public AuthLoginWithTaobaoUserInfoResponse authLoginWithTaobaoUserInfo(AuthLoginWithTaobaoUserInfoRequest request) {
        return new AuthLoginWithTaobaoUserInfoResponse().setBody(Models.fill(new AuthLoginWithTaobaoUserInfoResponseBody(),
                cloud.authLoginWithAccount(request.getSessionId(), request.getEncryptedTaobaoUserIdentifier(), "TAOBAO")));
    }

    public AuthLoginWithAligenieUserInfoResponse authLoginWithAligenieUserInfo(AuthLoginWithAligenieUserInfoRequest request) {
        return new AuthLoginWithAligenieUserInfoResponse().setBody(Models.fill(new AuthLoginWithAligenieUserInfoResponseBody(),
                cloud.authLoginWithAccount(request.getSessionId(), request.getEncryptedAligenieUserIdentifier(), "ALIGENIE")));
    }

    public EcologyOpennessSendVerificationCodeResponse ecologyOpennessSendVerificationCode(EcologyOpennessSendVerificationCodeRequest request) {
        return new EcologyOpennessSendVerificationCodeResponse().setBody(Models.fill(new EcologyOpennessSendVerificationCodeResponseBody(),
                cloud.sendVerificationCode(request.getSessionId(), request.getPhoneNumber(), request.getRegion())));
    }

    public FindUserlistToAuthLoginWithPhoneNumberResponse findUserlistToAuthLoginWithPhoneNumber(FindUserlistToAuthLoginWithPhoneNumberRequest request) {
        return new FindUserlistToAuthLoginWithPhoneNumberResponse().setBody(Models.fill(new FindUserlistToAuthLoginWithPhoneNumberResponseBody(),
                cloud.findUserlistWithPhone(request.getSessionId(), request.getPhoneNumber(), request.getCode())));
    }

    public AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponse authLoginWithAligenieUserInfoGeneratedByPhoneNumber(
            AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberRequest request) {
        return new AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponse().setBody(Models.fill(
                new AuthLoginWithAligenieUserInfoGeneratedByPhoneNumberResponseBody(), cloud.authLoginWithPhoneGeneratedAccount(request.getSessionId())));
    }

    public EcologyOpennessAuthenticateResponse ecologyOpennessAuthenticate(EcologyOpennessAuthenticateRequest request) {
        return new EcologyOpennessAuthenticateResponse().setBody(Models.fill(new EcologyOpennessAuthenticateResponseBody(),
                cloud.authenticate(request.getLoginStateAccessToken(), request.getEncodeKey(), request.getEncodeType())));
    }

    public GetAligenieUserInfoResponse getAligenieUserInfo(GetAligenieUserInfoRequest request) {
        return new GetAligenieUserInfoResponse().setBody(Models.fill(new GetAligenieUserInfoResponseBody(),
                cloud.userInfo(request.getLoginStateAccessToken())));
    }

    public UnbindAligenieUserResponse unbindAligenieUser(UnbindAligenieUserRequest request) {
        return new UnbindAligenieUserResponse().setBody(Models.fill(new UnbindAligenieUserResponseBody(),
                cloud.unbindUser(request.getLoginStateAccessToken())));
    }

    // ---- devices ----

    public GetCodeEnhanceResponse getCodeEnhance(GetCodeEnhanceRequest request) {
        return new GetCodeEnhanceResponse().setBody(Models.fill(new GetCodeEnhanceResponseBody(),
                cloud.issueAuthCode(request.getUserInfo().getId())));
    }

    public CheckAuthCodeBindForExtResponse checkAuthCodeBindForExt(CheckAuthCodeBindForExtRequest request) {
        return new CheckAuthCodeBindForExtResponse().setBody(Models.fill(new CheckAuthCodeBindForExtResponseBody(),
                cloud.checkAuthCodeBind(request.getAuthCode(), request.getUserInfo().getId())));
    }

    public ListDeviceByUserIdResponse listDeviceByUserId(ListDeviceByUserIdRequest request) {
        return new ListDeviceByUserIdResponse().setBody(Models.fill(new ListDeviceByUserIdResponseBody(),
                cloud.listDevices(request.getUserInfo().getId())));
    }

    public GetDeviceBasicInfoResponse getDeviceBasicInfo(GetDeviceBasicInfoRequest request) {
        return new GetDeviceBasicInfoResponse().setBody(Models.fill(new GetDeviceBasicInfoResponseBody(),
                cloud.deviceBasicInfo(request.getDeviceInfo().getId())));
    }

    public GetDeviceIdByIdentityResponse getDeviceIdByIdentity(GetDeviceIdByIdentityRequest request) {
        return new GetDeviceIdByIdentityResponse().setBody(Models.fill(new GetDeviceIdByIdentityResponseBody(),
                cloud.deviceIdByIdentity(request.getIdentityId())));
    }

    public GetDeviceSettingResponse getDeviceSetting(GetDeviceSettingRequest request) {
        return new GetDeviceSettingResponse().setBody(Models.fill(new GetDeviceSettingResponseBody(),
                cloud.deviceSetting(request.getDeviceInfo().getId(), request.getKeys())));
    }

    public GetDeviceStatusInfoResponse getDeviceStatusInfo(GetDeviceStatusInfoRequest request) {
        return new GetDeviceStatusInfoResponse().setBody(Models.fill(new GetDeviceStatusInfoResponseBody(),
                cloud.deviceStatusInfo(request.getDeviceInfo().getId())));
    }

    public GetDeviceStatusDetailResponse getDeviceStatusDetail(GetDeviceStatusDetailRequest request) {
        return new GetDeviceStatusDetailResponse().setBody(Models.fill(new GetDeviceStatusDetailResponseBody(),
                cloud.statusDetail(request.getDeviceInfo().getId())));
    }

    public DeviceControlResponse deviceControl(DeviceControlRequest request) {
        DeviceControlRequest.DeviceControlRequestControlRequest control = request.getControlRequest();
        return new DeviceControlResponse().setBody(Models.fill(new DeviceControlResponseBody(),
                cloud.speaker(request.getDeviceInfo().getId(), control.getVolume(), control.getMuted())));
    }

    public UnbindDeviceResponse unbindDevice(UnbindDeviceRequest request) {
        return new UnbindDeviceResponse().setBody(Models.fill(new UnbindDeviceResponseBody(),
                cloud.unbindDevice(request.getDeviceInfo().getId(), request.getUserInfo().getId())));
    }

    public GetWeatherResponse getWeather(GetWeatherRequest request) {
        // This stub always answers getWeather with code 503 and no result, ignoring the request,
        // while the real client asks the platform for the weather.
        return new GetWeatherResponse().setBody(Models.fill(new GetWeatherResponseBody(),
                GenieCloud.reply(503, "no weather service behind this stand-in", null)));
    }

    // ---- content library ----

    public SearchContentResponse searchContent(SearchContentRequest request) {
        SearchContentRequest.SearchContentRequestRequest r = request.getRequest();
        return new SearchContentResponse().setBody(Models.fill(new SearchContentResponseBody(),
                cloud.search(r.getQuery(), r.getCate(), num(r.getPageNum(), 1), num(r.getPageSize(), 20))));
    }

    public ListCateInfoResponse listCateInfo(ListCateInfoRequest request) {
        // This stub always answers listCateInfo with success and an empty list, ignoring the
        // request, while the real client returns the platform's categories.
        return new ListCateInfoResponse().setBody(Models.fill(new ListCateInfoResponseBody(),
                GenieCloud.reply(GenieCloud.OK, "success", new ArrayList<>())));
    }

    public ListCateContentResponse listCateContent(ListCateContentRequest request) {
        ListCateContentRequest.ListCateContentRequestRequest r = request.getRequest();
        return new ListCateContentResponse().setBody(Models.fill(new ListCateContentResponseBody(),
                cloud.cateContent(r.getCateId(), Boolean.TRUE.equals(r.getIsAlbum()), num(r.getPageNum(), 1), num(r.getPageSize(), 20))));
    }

    public ScgSearchResponse scgSearch(ScgSearchRequest request) {
        // Only the topic id and the page number and size are passed on; any other filter in the
        // request is ignored here, while the real client sends the whole request.
        ScgSearchRequest.ScgSearchRequestScgFilterPageParam page = request.getScgFilter().getPageParam();
        return new ScgSearchResponse().setBody(Models.fill(new ScgSearchResponseBody(),
                cloud.topic(request.getTopicId(), num(page.getPageNum(), 1), num(page.getPageSize(), 20))));
    }

    public ListRecommendContentResponse listRecommendContent(ListRecommendContentRequest request) {
        // Only the device id, the type and the count reach the lookup; other request fields are
        // ignored here, while the real client sends them all.
        ListRecommendContentRequest.ListRecommendContentRequestRequest r = request.getRequest();
        return new ListRecommendContentResponse().setBody(Models.fill(new ListRecommendContentResponseBody(),
                cloud.recommend(request.getDeviceInfo().getId(), r.getType(), num(r.getCount(), 10))));
    }

    public GetContentResponse getContent(GetContentRequest request) {
        return new GetContentResponse().setBody(Models.fill(new GetContentResponseBody(), cloud.content(request.getId())));
    }

    public GetAlbumResponse getAlbum(GetAlbumRequest request) {
        return new GetAlbumResponse().setBody(Models.fill(new GetAlbumResponseBody(), cloud.content(request.getId())));
    }

    public ListAlbumDetailResponse listAlbumDetail(ListAlbumDetailRequest request) {
        return new ListAlbumDetailResponse().setBody(Models.fill(new ListAlbumDetailResponseBody(),
                cloud.albumDetail(request.getId(), num(request.getPageNum(), 1), num(request.getPageSize(), 20))));
    }

    // ---- the sound box's player ----

    public CreatePlayingListResponse createPlayingList(CreatePlayingListRequest request) {
        CreatePlayingListRequest.CreatePlayingListRequestOpenCreatePlayingListRequest open = request.getOpenCreatePlayingListRequest();
        List<String[]> contents = new ArrayList<>();
        for (CreatePlayingListRequest.CreatePlayingListRequestOpenCreatePlayingListRequestContentList c : open.getContentList()) {
            contents.add(new String[]{c.getSource(), c.getRawId()});
        }
        return new CreatePlayingListResponse().setBody(Models.fill(new CreatePlayingListResponseBody(),
                cloud.createPlayingList(request.getDeviceInfo().getId(), request.getUserInfo().getId(), contents,
                        num(open.getIndex(), 0), open.getPlayMode())));
    }

    public GetCurrentPlayingListResponse getCurrentPlayingList(GetCurrentPlayingListRequest request) {
        GetCurrentPlayingListRequest.GetCurrentPlayingListRequestOpenQueryPlayListRequest page = request.getOpenQueryPlayListRequest();
        return new GetCurrentPlayingListResponse().setBody(Models.fill(new GetCurrentPlayingListResponseBody(),
                cloud.playingList(request.getDeviceInfo().getId(), request.getUserInfo().getId(), num(page.getPageNum(), 1), num(page.getPageSize(), 20))));
    }

    public GetCurrentPlayingItemResponse getCurrentPlayingItem(GetCurrentPlayingItemRequest request) {
        return new GetCurrentPlayingItemResponse().setBody(Models.fill(new GetCurrentPlayingItemResponseBody(),
                cloud.playingItem(request.getDeviceInfo().getId(), request.getUserInfo().getId())));
    }

    public IndexControlPlayingListResponse indexControlPlayingList(IndexControlPlayingListRequest request) {
        return new IndexControlPlayingListResponse().setBody(Models.fill(new IndexControlPlayingListResponseBody(),
                cloud.playIndex(request.getDeviceInfo().getId(), request.getUserInfo().getId(), num(request.getOpenIndexControlRequest().getIndex(), 0))));
    }

    public PreviousAndNextControlResponse previousAndNextControl(PreviousAndNextControlRequest request) {
        return new PreviousAndNextControlResponse().setBody(Models.fill(new PreviousAndNextControlResponseBody(),
                cloud.previousOrNext(request.getDeviceInfo().getId(), request.getUserInfo().getId(), request.getOpenControlPlayingListRequest().getCmd())));
    }

    public PlayAndPauseControlResponse playAndPauseControl(PlayAndPauseControlRequest request) {
        return new PlayAndPauseControlResponse().setBody(Models.fill(new PlayAndPauseControlResponseBody(),
                cloud.playOrPause(request.getDeviceInfo().getId(), request.getUserInfo().getId(),
                        request.getOpenPlayAndPauseControlParam().getOpenPlayAndPauseCommand())));
    }

    public PlayModeControlResponse playModeControl(PlayModeControlRequest request) {
        return new PlayModeControlResponse().setBody(Models.fill(new PlayModeControlResponseBody(),
                cloud.playMode(request.getDeviceInfo().getId(), request.getUserInfo().getId(), request.getOpenPlayModeControlRequest().getOpenPlayMode())));
    }

    public ProgressControlResponse progressControl(ProgressControlRequest request) {
        return new ProgressControlResponse().setBody(Models.fill(new ProgressControlResponseBody(),
                cloud.seek(request.getDeviceInfo().getId(), request.getUserInfo().getId(), num(request.getOpenProgressControlRequest().getProgress(), 0))));
    }

    public AddAndRemoveFavoriteContentResponse addAndRemoveFavoriteContent(AddAndRemoveFavoriteContentRequest request) {
        AddAndRemoveFavoriteContentRequest.AddAndRemoveFavoriteContentRequestOpenAddAndRemoveFavoriteContentRequest open =
                request.getOpenAddAndRemoveFavoriteContentRequest();
        return new AddAndRemoveFavoriteContentResponse().setBody(Models.fill(new AddAndRemoveFavoriteContentResponseBody(),
                cloud.favourite(request.getDeviceInfo().getId(), request.getUserInfo().getId(), open.getFavoriteCmd(),
                        open.getOpenSourceRawIdPair().getRawId())));
    }

    public ListPlayHistoryResponse listPlayHistory(ListPlayHistoryRequest request) {
        ListPlayHistoryRequest.ListPlayHistoryRequestRequest r = request.getRequest();
        return new ListPlayHistoryResponse().setBody(Models.fill(new ListPlayHistoryResponseBody(),
                cloud.history(request.getDeviceInfo().getId(), request.getUserInfo().getId(), num(r.getPageNum(), 1), num(r.getPageSize(), 20))));
    }
}
