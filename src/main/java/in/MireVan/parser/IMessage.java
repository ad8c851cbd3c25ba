/*
 * Declares the accessor contract for one feed item. It covers article text and dates, images,
 * video and download state, offline copies, event fields and top-section fields. Getters and
 * setters come in pairs over the same properties, and nested lists such as parts and comments hold
 * the concrete message type rather than IMessage. Extending Serializable lets implementations go
 * through Java serialization, which succeeds only if every non-transient field they hold is
 * serializable too.
 */
package in.MireVan.parser;

import in.ralnedex.filedownloader.Status;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public interface IMessage extends Serializable
{
	public String getSetProgressStatus();

	public String getStatus();

	public String getDownloadUrl();

	public String getExternalVideoUrl();

	public String getImageId();

	public String getOfflineUrl();

	public String getOfflineobject();

	public String getOfflinepercent();

	public String getOfflinevideoId();

	public Status getDownloadStatus();

	public List<VideoEmbedded> getVideoEmbeddeds();

	/**
	 * parts, mp4 video parts and comments are lists of message objects, so one item can carry
	 * nested items of the same kind.
	 */
	public List<message> getParts();

	public List<message> getVideoparts_mp4();

	public List<message> getComments();

	public String getEventName();

	public String getIcon();

	public String getcreateddate();

	public String getid();

	public String getLongdescription();

	public String getVideo();

	public String getPhoto();

	public String gettitle();

	public String getshortdescription();

	public String geturl();

	public String getname();

	public String getthumbimage();

	/**
	 * The video thumb image is held as a byte array rather than a URL string; getTopthumbImage
	 * works the same way for the top section.
	 */
	public byte[] getVideothumbImage();

	public String getToken();

	public String getVideoSectionId();

	public String getVideoId();

	public String getVideoCredit();

	/**
	 * getVideoTop uses the ArrayList type itself, so setVideoTop must be given an ArrayList, not
	 * just any List.
	 */
	public ArrayList<String> getVideoTop();

	public String getCourtesy();

	public String getTopHeading();

	public String getTopDescription();

	public String getTopSectionImage();

	public byte[] getTopthumbImage();

	public String getCity();

	public String getSavedFrom();

	public String getUpdateddate();

	public String getWebUrl();

	public String getLargeimage();

	public String getcredit();

	public void setExternalVideoUrl(String externalVideoUrl);

	public void setDownloadUrl(String downloadUrl);

	public void setDownloadStatus(Status downloadStatus);

	public void setSetProgressStatus(String setProgressStatus);

	public void setStatus(String status);

	public void setImageId(String imageId);

	public void setOfflineUrl(String offlineUrl);

	public void setOfflineobject(String offlineobject);

	public void setOfflinepercent(String offlinepercent);

	public void setOfflinevideoId(String offlinevideoId);

	public void setVideoparts_mp4(List<message> videoparts_mp4);

	public void setParts(List<message> parts);

	public void setLargeimage(String largeimage);

	public void setVideoEmbeddeds(List<VideoEmbedded> videoEmbeddeds);

	public void setComments(List<message> comments);

	/**
	 * Members written without public are still public, because every interface method is
	 * implicitly public.
	 */
	void setVideoCredit(String videoCredit);

	void setVideoTop(ArrayList<String> videoTop);

	public void setVideoId(String videoId);

	public void setVideoSectionId(String videoSectionId);

	public void setEventName(String eventName);

	public void setIcon(String icon);

	public void seturl(String url);

	public void setToken(String token);

	public void setCourtesy(String courtesy);

	public void setTopHeading(String topHeading);

	public void setTopDescription(String topDescription);

	public void setTopSectionImage(String topSectionImage);

	public void setTopthumbImage(byte[] topthumbImage);

	public void setCity(String city);

	public void setSavedFrom(String savedFrom);

	public void setWebUrl(String webUrl);

	public void setUpdateddate(String updateddate);

	public void setthumbimage(String thumbimage);

	public void settitle(String title);

	public void setcreateddate(String createddata);

	public void setid(String id);

	public void setPhoto(String photo);

	public void setVideo(String video);

	public void setVideothumbImage(byte[] videothumbImage);

	public void setLongdescription(String longdescription);

	public void setshortdescription(String shortdescription);

	public void setname(String name);

	public void setcredit(String credit);
}
