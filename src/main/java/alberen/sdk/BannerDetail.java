/*
 * Holds a single shared record of a banner's attributes, all kept as text and reached through
 * getInstance. Every field starts as an empty string and has a getter. Only bannerHeight has a
 * setter, so from outside the class it is the one value that can change.
 */
package alberen.sdk;

/**
 * The banner that Database last looked up; DisplayAds reads it field by field.
 */
public class BannerDetail {
	/**
	 * Created when the class loads and never reassigned, so getInstance needs no locking and never
	 * returns null. Every caller shares this object.
	 */
	private static BannerDetail instance = new BannerDetail();
	/**
	 * Because of the empty-string defaults, a getter returns null only after setBannerHeight is
	 * given null.
	 */
	private String bannerClickTime = "";
	private String bannerHeight = "";
	private String bannerId = "";
	private String bannerPath = "";
	private String bannerPreFetch = "";
	private String bannerSkipText = "";
	private String bannerSkipTime = "";
	private String bannerType = "";
	private String canpainName = "";
	private String canpainPath250 = "";
	private String canpainPath50 = "";
	private String canpainType250 = "";
	private String canpainType50 = "";
	private String clickTrackUrl = "";
	private String clickUrl = "";
	private String crossTime = "";
	private String downloadUrl = "";
	private String hashTag = "";
	private String imageContentType = "";
	private String logUrl = "";
	private String videoCompleteTackUrl = "";
	private String videoFirstTackUrl = "";
	private String videoMidTackUrl = "";
	private String videoSecondTackUrl = "";
	private String videoStartTackUrl = "";
	private String videoTackUrl = "";
	private String zoneId = "";

	public static BannerDetail getInstance() {
		return instance;
	}

	public String getBannerClickTime() {
		return bannerClickTime;
	}

	public String getBannerHeight() {
		return bannerHeight;
	}

	public String getBannerId() {
		return bannerId;
	}

	public String getBannerPath() {
		return bannerPath;
	}

	public String getBannerPreFetch() {
		return bannerPreFetch;
	}

	public String getBannerSkipText() {
		return bannerSkipText;
	}

	public String getBannerSkipTime() {
		return bannerSkipTime;
	}

	public String getBannerType() {
		return bannerType;
	}

	public String getCanpainName() {
		return canpainName;
	}

	public String getCanpainPath250() {
		return canpainPath250;
	}

	public String getCanpainPath50() {
		return canpainPath50;
	}

	public String getCanpainType250() {
		return canpainType250;
	}

	public String getCanpainType50() {
		return canpainType50;
	}

	public String getClickTrackUrl() {
		return clickTrackUrl;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public String getCrossTime() {
		return crossTime;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getHashTag() {
		return hashTag;
	}

	public String getImageContentType() {
		return imageContentType;
	}

	public String getLogUrl() {
		return logUrl;
	}

	public String getVideoCompleteTackUrl() {
		return videoCompleteTackUrl;
	}

	public String getVideoFirstTackUrl() {
		return videoFirstTackUrl;
	}

	public String getVideoMidTackUrl() {
		return videoMidTackUrl;
	}

	public String getVideoSecondTackUrl() {
		return videoSecondTackUrl;
	}

	public String getVideoStartTackUrl() {
		return videoStartTackUrl;
	}

	public String getVideoTackUrl() {
		return videoTackUrl;
	}

	public String getZoneId() {
		return zoneId;
	}

	/**
	 * Takes any string, null included, without checks. Later reads by every caller of getInstance
	 * see the new value.
	 */
	public void setBannerHeight(String bannerHeight) {
		this.bannerHeight = bannerHeight;
	}
}
