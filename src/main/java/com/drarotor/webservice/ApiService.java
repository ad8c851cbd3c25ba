/*
 * Declares Retrofit endpoints for the app's content, account, follow, poll and video-comment
 * features. Each method returns a Call that sends nothing until the caller executes or enqueues
 * it. Relative paths resolve against the base URL given when Retrofit is built. Methods with an
 * absolute URL in the annotation, or with an @Url parameter, go to that address instead. @Body
 * objects are serialized by the configured converter, and responses are parsed into the declared
 * type. @Multipart methods send each RequestBody as a form part named by its annotation.
 */
package com.drarotor.webservice;

import com.google.gson.JsonElement;
import com.drarotor.ui.podcastradio.PodcastHomeData;
import com.drarotor.vo.WhatsappSticker.StickerResponse;
import com.drarotor.vo.aboutus.AboutUsResponse;
import com.drarotor.vo.anchor.AnchorDetails;
import com.drarotor.vo.anchor.AnchorResponse;
import com.drarotor.vo.anchor.AuthorAnchorRequest;
import com.drarotor.vo.anchor.FollowAnchorRequest;
import com.drarotor.vo.anchor.follow.FollowResponse;
import com.drarotor.vo.article.newsarticle.Base;
import com.drarotor.vo.article.newsarticle.PollLike;
import com.drarotor.vo.article.photoarticle.PhotoArticleBase;
import com.drarotor.vo.author.AuthorArticleList;
import com.drarotor.vo.author.AuthorDetails;
import com.drarotor.vo.author.AuthorResponse;
import com.drarotor.vo.author.FollowAuthorRequest;
import com.drarotor.vo.blogs.BlogBase;
import com.drarotor.vo.dailycapsule.DailyCapsuleResponse;
import com.drarotor.vo.editprofile.EditProfile;
import com.drarotor.vo.editprofile.EditProfileResponse;
import com.drarotor.vo.election.BFData;
import com.drarotor.vo.election.KCBase;
import com.drarotor.vo.election.ParentWidget;
import com.drarotor.vo.election.ResultTallyWidget;
import com.drarotor.vo.featuredprogram.FeaturedProgramParent;
import com.drarotor.vo.livetv.ChannelDetailsResponse;
import com.drarotor.vo.livetv.ChannelDetailsSignedURL;
import com.drarotor.vo.livetv.ChannelListResponse;
import com.drarotor.vo.livetv.CountryCheck;
import com.drarotor.vo.login.Login;
import com.drarotor.vo.login.LoginResponse;
import com.drarotor.vo.logout.Logout;
import com.drarotor.vo.logout.LogoutResponse;
import com.drarotor.vo.magazine.Magazine;
import com.drarotor.vo.magazinedetail.MagazineDetail;
import com.drarotor.vo.magazinefilter.MagazineFilter;
import com.drarotor.vo.masterconfig.PreferenceApiResponse;
import com.drarotor.vo.masterconfig.SetPreferenceRequest;
import com.drarotor.vo.news.NewsList;
import com.drarotor.vo.newswrap.NewswrapResponse;
import com.drarotor.vo.notification.NotificationsResponse;
import com.drarotor.vo.otherapps.AppsList;
import com.drarotor.vo.otp.OneTimePassword;
import com.drarotor.vo.otp.OneTimePasswordResponse;
import com.drarotor.vo.otp.OtpVerification;
import com.drarotor.vo.otp.OtpVerificationResponse;
import com.drarotor.vo.password.ChangePassword;
import com.drarotor.vo.password.ChangePasswordResponse;
import com.drarotor.vo.password.ConfirmPassword;
import com.drarotor.vo.password.ConfirmPasswordResponse;
import com.drarotor.vo.photodetails.PhotoDetailStatus;
import com.drarotor.vo.photolist.PhotoList;
import com.drarotor.vo.polls.CastPollParams;
import com.drarotor.vo.polls.CastPolls;
import com.drarotor.vo.polls.Polls;
import com.drarotor.vo.populartags.Popular;
import com.drarotor.vo.program.ProgramList;
import com.drarotor.vo.programdetail.ProgramDetailResponse;
import com.drarotor.vo.radio.RadioResponse;
import com.drarotor.vo.search.Search;
import com.drarotor.vo.signup.SignUp;
import com.drarotor.vo.signup.SignUpResponse;
import com.drarotor.vo.signup.UserDetailResponse;
import com.drarotor.vo.signup.UserDetails;
import com.drarotor.vo.suggestedapps.SuggestedAppsResponse;
import com.drarotor.vo.topic.FollowTopicsRequest;
import com.drarotor.vo.topic.TopicsResponse;
import com.drarotor.vo.topic.UserFollowingTopicsRequest;
import com.drarotor.vo.topnews.TopNewsApiResponse;
import com.drarotor.vo.topnews.topstories.TopStoriesResponse;
import com.drarotor.vo.topnews.videodetail.VideoDetailResponse;
import com.drarotor.vo.topnews.weather.WeatherResponse;
import com.drarotor.vo.userfollowstatus.UserFollowStatusRequest;
import com.drarotor.vo.userfollowstatus.UserFollowStatusResponse;
import com.drarotor.vo.videocomments.OtpResponse;
import com.drarotor.vo.videocomments.VCUserStatusResponse;
import com.drarotor.vo.videocomments.VCdeleteResponse;
import com.drarotor.vo.videocomments.VerifyOtpResponse;
import com.drarotor.vo.videocomments.VideoCommLoginResponse;
import com.drarotor.vo.videocomments.VideoCommentList;
import com.drarotor.vo.videocomments.VideoCommentResponse;
import com.drarotor.vo.videolist.VideoList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * ApiService is interface of Retrofit used for request the web and get the response
 */
public interface ApiService {

    @GET
    Call<ChannelDetailsResponse> getChannelDetails(@Url String overrideUrl);

    @GET("livetv_channellist")
    Call<ChannelListResponse> getChannelList();

    @GET
    Call<ChannelDetailsSignedURL> getSignedURL(@Url String overrideUrl);

    @GET
    Call<CountryCheck> getCountryCheck(@Url String overrideUrl);

    /**
     * Sends a POST to the get_preference path with the serialized SetPreferenceRequest as its
     * body. The reply is parsed into PreferenceApiResponse.
     */
    @POST("get_preference")
    Call<PreferenceApiResponse> setPreference(@Body SetPreferenceRequest setPreferenceRequest);

    @GET("v2/home")
    Call<TopNewsApiResponse> getTopNews();

    @GET("newswrap")
    Call<NewswrapResponse> getNewswrap();

    @GET("topstories")
    Call<TopStoriesResponse> getTopStories();

    /**
     * Retrofit drops a query parameter whose value is null. A null id therefore sends a bare
     * videodetail request with no id at all.
     */
    @GET("videodetail")
    Call<VideoDetailResponse> getVideoDetail(@Query("id") String id);

    /**
     * Hits the same path as getVideoDetail with an extra cms query. Passing null for cms omits
     * that parameter and yields the same request as the single-argument version.
     */
    @GET("videodetail")
    Call<VideoDetailResponse> getVideoDetailOld(@Query("id") String id, @Query("cms") String cms);

    /**
     * cpageno is a primitive int, so it is always sent. For example, id "5" and page 2 give
     * videolist?id=5&cpageno=2.
     */
    @GET("videolist")
    Call<VideoList> videolist(@Query("id") String id, @Query("cpageno") int cpageno);

    /**
     * Uses the same path as videolist but sends no query at all. The reply is parsed into the same
     * VideoList type.
     */
    @GET("videolist")
    Call<VideoList> getFeaturedVideos();


    @GET("photodetail")
    Call<PhotoDetailStatus> photoDetailStatus(@Query("id") String id);

    /**
     * Follows the videodetail pattern: the same path as photoDetailStatus plus an optional cms
     * query, which is omitted when null.
     */
    @GET("photodetail")
    Call<PhotoDetailStatus> photoDetailStatusOld(@Query("id") String id, @Query("cms") String cms);

    @GET("photostorydetail")
    Call<PhotoArticleBase> photoArticleDetailStatus(@Query("id") String id);

    @GET("photolist")
    Call<PhotoList> photolist(@Query("id") String id, @Query("cpageno") int cpageno);

    /**
     * Retrofit URL-encodes the key value. Spaces and symbols in user-typed search text are escaped
     * rather than breaking the query string.
     */
    @GET("search")
    Call<Search> doSearch(@Query("key") String search);

    @GET("storydetail")
    Call<Base> articleDetailStatus(@Query("id") String id);

    @GET("storydetail")
    Call<Base> articleDetailStatusOld(@Query("id") String id, @Query("cms") String cms);

    @GET("programlist")
    Call<ProgramList> getProgramList(@Query("id") String id, @Query("cpageno") int cpageno);

    /**
     * Here cpageno is a String, unlike the int page arguments elsewhere. A null page is left out
     * of the request instead of being sent as zero.
     */
    @GET("newslist")
    Call<NewsList> newsList(@Query("id") String id, @Query("cpageno") String cpageno);

    /**
     * Each of these four election getters takes a full URL and parses the reply into a different
     * model. The caller must pair each URL with the method whose type matches that payload.
     */
    @GET
    Call<ResultTallyWidget> getResultTally(@Url String overrideUrl);

    @GET
    Call<ParentWidget> getParentResultTally(@Url String overrideUrl);

    @GET
    Call<BFData> getBFBase(@Url String overrideUrl);

    @GET
    Call<KCBase> getKCBase(@Url String overrideUrl);

    @GET("mirevan_radio")
    Call<RadioResponse> getRadioData();

    /**
     * requestPodcastHomeData and requestPodcastMoreListing share the same mechanism and return
     * type. Only the URL the caller passes decides what is fetched.
     */
    @GET
    Call<PodcastHomeData> requestPodcastHomeData(@Url String url);

    @GET
    Call<PodcastHomeData> requestPodcastMoreListing(@Url String url);

    /**
     * The podcast detail reply is parsed into RadioResponse, the same model getRadioData uses.
     * Both payloads must fit that shape.
     */
    @GET
    Call<RadioResponse> requestPodcastDetailData(@Url String url);


    @GET("daily_capsule")
    Call<DailyCapsuleResponse> getDailyCapsule();

    @GET("programdetail")
    Call<ProgramDetailResponse> getProgramDetail(@Query("id") String id);

    @GET
    Call<NotificationsResponse> getNotificationsList(@Url String url, @Query("datetime") String datetime);


    /**
     * Posts the same Logout body type as doLogoutRequest and parses the same response type. This
     * one goes to a relative path on the base host, while doLogoutRequest targets an absolute auth
     * address.
     */
    @POST("authtoken_verification")
    Call<LogoutResponse> authTokenVerification(@Body Logout logoutJsonObject);

    @POST("https://auth.news-portal.example/atsso/log_out")
    Call<LogoutResponse> doLogoutRequest(@Body Logout logoutJsonObject);

    @GET("blog_highlight")
    Call<BlogBase> getBlogHighlight(@Query("id") String id);

    @GET("aboutus")
    Call<AboutUsResponse> getAboutUs();

    @GET("program_category_list")
    Call<FeaturedProgramParent> getFeaturedProgram();

    @GET("manual_blog")
    Call<BlogBase> getBlogDetail(@Query("id") String id);

    /**
     * All seven query values are appended to the caller's URL. Any null value is dropped rather
     * than sent empty.
     */
    @GET
    Call<SuggestedAppsResponse> getSuggestedApps(@Url String url, @Query("did") String did, @Query("id") String id, @Query("pimp") String pimp, @Query("cnt") String cnt,
                                                 @Query("s2s") String s2s, @Query("uagent") String uagent, @Query("m") String m);

    /**
     * The absolute URL targets OpenWeatherMap's current-weather endpoint and ignores the base URL.
     * lat and lon are sent as strings, appid is the caller-supplied key, and units chooses the
     * measurement system; for example, "metric" yields Celsius.
     */
    @GET("https://api.openweathermap.org/data/2.5/weather")
    Call<WeatherResponse> getWeather(@Query("lat") String lat, @Query("lon") String lon, @Query("appid") String APPID, @Query("units") String units);


    /**
     * No converter reads a raw ResponseBody. The caller must close it, or fully consume it, so
     * that OkHttp can release the connection.
     */
    @GET
    Call<ResponseBody> logSuggestedAppsImpression(@Url String url);

    @GET("otherapps_android")
    Call<AppsList> getAppsList();

    @GET("whatsapp_stikers")
    Call<StickerResponse> getStickers();

    @GET("magazine_coverstories")
    Call<Magazine> getMagazine();

    /**
     * Pages through one magazine issue. issueid selects the issue, and the int cpageno is always
     * sent.
     */
    @GET("magazine_edition")
    Call<MagazineDetail> getMagazineDetail(@Query("issueid") String issueId, @Query("cpageno") int cpageno);

    /**
     * sdate and tdate are passed through unchanged as strings, so the caller must supply the
     * format the server expects.
     */
    @GET("magazine_editionlist")
    Call<MagazineFilter> getMagazineFilter(@Query("sdate") String sdate, @Query("tdate") String tdate, @Query("cpageno") int cpageno);

    /**
     * This and the account calls below post to absolute URLs on a separate auth host. Changing the
     * Retrofit base URL does not redirect them.
     */
    @POST("https://auth.news-portal.example/atsso/otp_verification")
    Call<OtpVerificationResponse> getOtpVerification(@Body OtpVerification otpVerificationObject);

    @POST("https://auth.news-portal.example/atsso/forgot_password")
    Call<OneTimePasswordResponse> forgotPassword(@Body OneTimePassword forgotPasswordJsonObject);

    /**
     * Takes the same OneTimePassword body and response type as forgotPassword. Only the target
     * path differs.
     */
    @POST("https://auth.news-portal.example/atsso/resend_otp")
    Call<OneTimePasswordResponse> resendOTP(@Body OneTimePassword resendOTPJsonObject);

    @POST("https://auth.news-portal.example/atsso/reset_password")
    Call<ConfirmPasswordResponse> getResetPassword(@Body ConfirmPassword confirmPassword);

    @POST("https://auth.news-portal.example/atsso/change_password")
    Call<ChangePasswordResponse> getChangePassword(@Body ChangePassword changePassword);

    @POST("https://auth.news-portal.example/atsso/signup")
    Call<SignUpResponse> getSignUpDetail(@Body SignUp signUpJsonObject);

    @POST("https://auth.news-portal.example/atsso/edit_profile")
    Call<EditProfileResponse> editProfile(@Body EditProfile editProfileJsonObject);

    @POST("https://auth.news-portal.example/atsso/get_login_user_detail")
    Call<UserDetailResponse> getUserDetail(@Body UserDetails getUserDetailJsonObject);

    @POST("https://auth.news-portal.example/atsso/login_request")
    Call<LoginResponse> makeLoginRequest(@Body Login loginJsonObject);


    /**
     * The anchor_list path is reached three ways: a bare GET, a GET with id parsed as
     * AnchorDetails, and a POST with a body in getAnchorList. Each reply must match the type its
     * method declares.
     */
    @GET("anchor_list")
    Call<AnchorResponse> getMireVanAnchorList();

    @GET("anchor_list")
    Call<AnchorDetails> getMireVanAnchorDetails(@Query("id") String id);

    @GET("anchor_detail")
    Call<AnchorDetails> getAnchorDetails(@Query("anchor_id") String id);

    /**
     * The page number is a String here. A null type or cpageno is omitted from the query.
     */
    @GET("author_story_list")
    Call<AuthorArticleList> getAuthorStoryListData(@Query("author_id") String authorId, @Query("type") String type, @Query("cpageno") String current_page);

    /**
     * Sends a UserFollowStatusRequest and parses UserFollowStatusResponse, unlike the follow calls
     * below, which return FollowResponse or a raw tree.
     */
    @POST("get_the_user_follow_status")
    Call<UserFollowStatusResponse> getUserFollowingStatusList(@Body UserFollowStatusRequest userFollowStatusRequest);

    @POST("follow_author")
    Call<FollowResponse> followAuthor(@Body FollowAuthorRequest followTopicsRequest);

    /**
     * Returns a JsonElement, so no typed model is applied. The caller must inspect the JSON tree
     * itself to read the result.
     */
    @POST("follow_topic")
    Call<JsonElement> followTopic(@Body FollowTopicsRequest followTopicsRequest);

    @POST("follow_anchor")
    Call<FollowResponse> followAnchor(@Body FollowAnchorRequest followTopicsRequest);

    /**
     * AuthorAnchorRequest is shared by four POSTs: the followed-anchor and followed-author lists
     * and the full anchor and author lists. Changing its fields affects all of them.
     */
    @POST("anchor_follow_list")
    Call<AnchorResponse> getFollowingAnchorsList(@Body AuthorAnchorRequest authorAnchorRequest);

    @POST("author_follow_list")
    Call<AuthorResponse> getFollowingAuthorsList(@Body AuthorAnchorRequest authorAnchorRequest);

    @POST("user_follow_topic_list")
    Call<TopicsResponse> getFollowingTopicsList(@Body UserFollowingTopicsRequest userFollowingTopicsRequest);

    @POST("anchor_list")
    Call<AnchorResponse> getAnchorList(@Body AuthorAnchorRequest authorAnchorRequest);

    @POST("author_list")
    Call<AuthorResponse> getAuthorList(@Body AuthorAnchorRequest authorAnchorRequest);

    @GET("anchor_programm_list")
    Call<ProgramList> getAnchorProgramsList(@Query("anchor_id") String anchorId, @Query("type") String type, @Query("cpageno") String current_page);

    @GET("author_detail")
    Call<AuthorDetails> getAuthorDetails(@Query("author_id") String authorId);

    @GET("popular_search_tv")
    Call<Popular> getPopularTags();

    @GET("poll_detail")
    Call<Polls> getPollDetail(@Query("poll_id") String pollId);

    @GET("polls_close")
    Call<Polls> getClosedPollsList();

    @GET("polls_open")
    Call<Polls> getOpenPollsList();

    /**
     * Casts a like or dislike through a GET with three query values. Any null value is omitted
     * from the request.
     */
    @GET("cast_snapost")
    Call<PollLike> getPollLike(@Query("snapost_id") String snapost_id, @Query("snapost_like") String snapost_like, @Query("snapost_dislike") String snapost_dislike);

    /**
     * Unlike the poll reads above, casting a vote is a POST whose serialized CastPollParams body
     * carries the choice.
     */
    @POST("cast_polls")
    Call<CastPolls> getCastPollsList(@Body CastPollParams params);

    @Multipart
    @POST("https://ugc.news-portal.example/video_comment_misc_prod/index.php")
    Call<VideoCommentResponse> uploadVideocomment(@Part MultipartBody.Part file, @Part("submit") RequestBody submit, @Part("story_id") RequestBody videoid
            , @Part("user_id") RequestBody user_id,@Part("user_login_type") RequestBody user_login_type
            ,@Part("device_type") RequestBody device_type,@Part("privacy") RequestBody privacy
            ,@Part("orientation") RequestBody orientation,@Part("description") RequestBody description
            ,@Part("request_id") RequestBody request_id,@Part("site_id") RequestBody site_id
            ,@Part("host_name") RequestBody host_name,@Part("user_name") RequestBody user_name
            ,@Part("phone") RequestBody phone,@Part("content_type") RequestBody content_type
            ,@Part("story_url") RequestBody story_url,@Part("requestFrom") RequestBody requestFrom);

    /**
     * Reads comments from a separate opinion host. page is an int and always sent; null string
     * filters are dropped.
     */
    @GET("https://opinion.news-portal.example/new/comment/video/get")
    Call<VideoCommentList> getVideocommentlist(@Query("postid") String postid,@Query("page") int page,@Query("contenttype") String content_type
            , @Query("hostName") String host_name,@Query("rootid") String root_id,@Query("requestFrom") String request_from);


    /**
     * Sends form fields with no file part. It carries an otp part that getOTP does not, along with
     * the mobile, user and host fields both calls share.
     */
    @Multipart
    @POST("https://ugc.news-portal.example/video_comment_misc_prod/verify_otp.php")
    Call<VerifyOtpResponse> verifyOTP(@Part("mobile") RequestBody mobile, @Part("site_id") RequestBody site_id
            , @Part("submit") RequestBody submit, @Part("user_id") RequestBody user_id,@Part("otp") RequestBody otp
            ,@Part("host_name") RequestBody host_name,@Part("user_name") RequestBody user_name
            ,@Part("requestFrom") RequestBody requestFrom);

    @Multipart
    @POST("https://ugc.news-portal.example/video_comment_misc_prod/create_otp.php")
    Call<OtpResponse> getOTP(@Part("mobile") RequestBody mobile, @Part("site_id") RequestBody site_id
            , @Part("submit") RequestBody submit, @Part("user_id") RequestBody user_id,@Part("host_name") RequestBody host_name
            ,@Part("user_name") RequestBody user_name,@Part("requestFrom") RequestBody requestFrom);

    /**
     * AuthorizationToken travels as an HTTP header rather than a query. Retrofit omits the header
     * when the value is null.
     */
    @GET("https://opinion.news-portal.example/new/comment/video/checkuser")
    Call<VCUserStatusResponse> getVCUserStatus(
            @Query("hostName") String hostName
            , @Header("AuthorizationToken") String AuthorizationToken
            , @Query("requestFrom") String requestFrom
    );

    /**
     * Lists one user's comments using the same header-based token as getVCUserStatus. page is
     * always sent.
     */
    @GET("https://opinion.news-portal.example/new/comment/user/video/get")
    Call<VideoCommentList> getMyvideocommentlist(
            @Query("user_id") String user_id
            , @Query("page") int page
            , @Query("hostName") String hostName
            , @Header("AuthorizationToken") String AuthorizationToken
            , @Query("requestFrom") String requestFrom
    );

    /**
     * Removes a comment through a GET whose post, comment and host values are all query
     * parameters. The token goes in the header.
     */
    @GET("https://opinion.news-portal.example/new/comment/video/remove")
    Call<VCdeleteResponse> deleteVideocomments(
            @Query("postid") String postid
            , @Query("commentid") String commentid
            , @Query("hostName") String hostName
            , @Header("AuthorizationToken") String AuthorizationToken
            , @Query("requestFrom") String requestFrom
    );

    /**
     * Sends login fields, including userpass, as multipart form parts rather than a JSON body. The
     * reply is parsed into VideoCommLoginResponse.
     */
    @Multipart
    @POST("https://opinion.news-portal.example/new/comment/login")
    Call<VideoCommLoginResponse> getVideoCommentAuthtoken(
            @Part("hostName") RequestBody hostName
            , @Part("postid") RequestBody postid
            , @Part("email") RequestBody email
            , @Part("userfrom") RequestBody userfrom
            , @Part("agreement") RequestBody agreement
            , @Part("userpass") RequestBody userpass
            , @Part("requestFrom") RequestBody requestFrom
    );

}
