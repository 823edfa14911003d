/*
 * Declares the Retrofit service for the /api/v1 backend, where each method is a suspend POST that
 * takes a request body. Every reply except tts arrives wrapped in ApiEnvelope, so callers unpack
 * the envelope to reach the result type. The paths have no leading slash, so Retrofit resolves
 * them against the base URL, including any path segment that URL carries.
 */
package com.melvovel.life.data.remote;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Body;

/**
* Retrofit 接口：/api/v1 端点。
* 除设备登录外，所有 POST 端点都带 X-Auth-Token 头。
*/
public interface GlApi {

    /**
     * This call takes no token argument, so it can run before any token has been stored.
     */
    @POST(value = "api/v1/auth/device")
    Object deviceLogin(@Body
    DeviceLoginRequest request, Continuation<? super ApiEnvelope<AuthData>> continuation);

    /**
     * If the token is null, Retrofit omits the X-Auth-Token header rather than sending an empty
     * one; this holds for every method below.
     */
    @POST(value = "api/v1/gl/chat")
    Object chat(@Header(value = "X-Auth-Token")
    String token, @Body
    ChatRequest request, Continuation<? super ApiEnvelope<ChatResult>> continuation);

    @POST(value = "api/v1/gl/affirm")
    Object affirm(@Header(value = "X-Auth-Token")
    String token, @Body
    AffirmRequest request, Continuation<? super ApiEnvelope<AffirmResult>> continuation);

    @POST(value = "api/v1/gl/cbt/reframe")
    Object cbtReframe(@Header(value = "X-Auth-Token")
    String token, @Body
    CbtReframeRequest request, Continuation<? super ApiEnvelope<ReframeResult>> continuation);

    @POST(value = "api/v1/gl/daily-line")
    Object dailyLine(@Header(value = "X-Auth-Token")
    String token, @Body
    DailyLineRequest request, Continuation<? super ApiEnvelope<DailyLineResult>> continuation);

    @POST(value = "api/v1/gl/guide")
    Object guide(@Header(value = "X-Auth-Token")
    String token, @Body
    GuideRequest request, Continuation<? super ApiEnvelope<GuideResult>> continuation);

    @POST(value = "api/v1/gl/monthly-summary")
    Object monthlySummary(@Header(value = "X-Auth-Token")
    String token, @Body
    MonthlySummaryRequest request, Continuation<? super ApiEnvelope<SummaryResult>> continuation);

    /**
     * Returns the raw ResponseBody rather than an ApiEnvelope, so there is no envelope status to check.
     */
    @POST(value = "api/v1/gl/tts")
    Object tts(@Header(value = "X-Auth-Token")
    String token, @Body
    TtsRequest request, Continuation<? super ResponseBody> continuation);
}
