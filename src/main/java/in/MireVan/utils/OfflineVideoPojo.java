/*
 * Holds one offline-downloaded video as an IMessage. Only the offline fields are kept: two
 * thumbnail byte arrays, the offline id, percent, URL and object strings, the source, a token and
 * the downloader Status. Every other IMessage getter returns null and every other setter discards
 * its argument, so the object cannot carry feed data such as title, URL or comments.
 */
package in.MireVan.utils;

import in.MireVan.parser.IMessage;
import in.MireVan.parser.VideoEmbedded;
import in.MireVan.parser.message;
import in.ralnedex.filedownloader.Status;

import java.util.ArrayList;
import java.util.List;

public class OfflineVideoPojo implements IMessage{

    /**
     * The getters return the same array reference that was set, with no copy. Changing the array
     * after a set or get changes what this object holds.
     */
    private byte[] videothumbImage;
    private byte[] topthumbImage;
    private String OfflinevideoId;
    /**
     * Offlinepercent is stored as text with no parsing or range check, so a caller needing a
     * number must parse it and handle null or bad input.
     */
    private String Offlinepercent;
    private String OfflineUrl;
    private String Offlineobject;
    /**
     * savedFrom and token are plain stored values, null until their setters run.
     */
    private String savedFrom;

    @Override
    public String getSavedFrom() {
        return savedFrom;
    }

    @Override
    public void setSavedFrom(String savedFrom) {
        this.savedFrom = savedFrom;
    }



    private String token;
    @Override
    public String getWebUrl() {
        return null;
    }

    @Override
    public void setWebUrl(String webUrl) {

    }

    @Override
    public List<VideoEmbedded> getVideoEmbeddeds() {
        return null;
    }

    @Override
    public void setVideoEmbeddeds(List<VideoEmbedded> videoEmbeddeds) {

    }

    /**
     * Holds the downloader's Status as given. It stays null until setDownloadStatus is called.
     */
    private Status DownloadStatus;

    @Override
    public Status getDownloadStatus() {
        return DownloadStatus;
    }

    @Override
    public void setDownloadStatus(Status downloadStatus) {
        this.DownloadStatus = downloadStatus;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public byte[] getVideothumbImage() {
        return videothumbImage;
    }

    @Override
    public void setVideothumbImage(byte[] videothumbImage) {
        this.videothumbImage = videothumbImage;
    }

    @Override
    public byte[] getTopthumbImage() {
        return topthumbImage;
    }

    @Override
    public void setTopthumbImage(byte[] topthumbImage) {
        this.topthumbImage = topthumbImage;
    }

    @Override
    public String getOfflinevideoId() {
        // Returns the id stored by setOfflinevideoId. This id is separate from getVideoId, which
        // always returns null.
        return OfflinevideoId;
    }

    @Override
    public void setOfflinevideoId(String offlinevideoId) {
        this.OfflinevideoId = offlinevideoId;
    }

    @Override
    public String getOfflinepercent() {
        // Returned exactly as stored, for example "45" if that string was set. It is null before
        // any set.
        return Offlinepercent;
    }

    @Override
    public void setOfflinepercent(String offlinepercent) {
        this.Offlinepercent = offlinepercent;
    }

    @Override
    public String getOfflineUrl() {
        return OfflineUrl;
    }

    @Override
    public void setOfflineUrl(String offlineUrl) {
        this.OfflineUrl = offlineUrl;
    }

    @Override
    public String getOfflineobject() {
        return Offlineobject;
    }

    @Override
    public void setOfflineobject(String offlineobject) {
        this.Offlineobject = offlineobject;
    }

    @Override
    public String getDownloadUrl() {
        return null;
    }

    @Override
    public void setDownloadUrl(String downloadUrl) {

    }

    @Override
    public String getImageId() {
        return null;
    }

    @Override
    public void setImageId(String imageId) {

    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public void setStatus(String status) {

    }

    @Override
    public String getExternalVideoUrl() {
        return null;
    }

    @Override
    public void setExternalVideoUrl(String externalVideoUrl) {

    }

    @Override
    public String getcredit() {
        return null;
    }

    @Override
    public String gettitle() {
        return null;
    }

    @Override
    public String getshortdescription() {
        return null;
    }

    @Override
    public String getthumbimage() {
        return null;
    }

    @Override
    public String geturl() {
        return null;
    }

    @Override
    public String getcreateddate() {
        return null;
    }

    @Override
    public String getname() {
        return null;
    }

    @Override
    public String getid() {
        return null;
    }

    /**
     * The matching lower-case setters discard their values, so a later get still returns null.
     */
    @Override
    public void setname(String name) {

    }

    @Override
    public void settitle(String title) {

    }

    @Override
    public void setshortdescription(String shortdescription) {

    }

    @Override
    public void setthumbimage(String thumbimage) {

    }

    @Override
    public void seturl(String url) {

    }

    @Override
    public void setcreateddate(String createddate) {

    }

    @Override
    public void setid(String id) {

    }

    @Override
    public void setcredit(String credit) {

    }

    @Override
    public void setUpdateddate(String Updateddate) {

    }

    /**
     * Returns null whatever was passed to setUpdateddate.
     */
    @Override
    public String getUpdateddate() {
        return null;
    }

    @Override
    public void setCity(String City) {

    }

    @Override
    public String getCity() {
        return null;
    }

    @Override
    public void setCourtesy(String Courtesy) {

    }

    @Override
    public String getCourtesy() {
        return null;
    }

    @Override
    public void setLongdescription(String longdescription) {

    }

    @Override
    public String getLongdescription() {
        return null;
    }

    @Override
    public void setVideo(String Video) {

    }

    @Override
    public String getVideo() {
        return null;
    }

    @Override
    public void setPhoto(String Photo) {

    }

    @Override
    public String getPhoto() {
        return null;
    }

    @Override
    public void setComments(List<message> Comments) {

    }

    /**
     * Comments are not stored. This returns null, not an empty list.
     */
    @Override
    public List<message> getComments() {
        return null;
    }

    @Override
    public void setLargeimage(String largeimage) {

    }

    @Override
    public String getLargeimage() {
        return null;
    }

    @Override
    public void setParts(List<message> Parts) {

    }

    /**
     * Parts are not stored either, so callers get null here.
     */
    @Override
    public List<message> getParts() {
        return null;
    }

    @Override
    public String getEventName() {
        return null;
    }

    @Override
    public void setEventName(String eventName) {

    }

    @Override
    public String getIcon() {
        return null;
    }

    @Override
    public void setIcon(String icon) {

    }

    @Override
    public String getSetProgressStatus() {
        return null;
    }

    @Override
    public void setSetProgressStatus(String setProgressStatus) {

    }

    @Override
    public String getVideoSectionId() {
        return null;
    }

    @Override
    public void setVideoSectionId(String videoSectionId) {

    }

    @Override
    public String getVideoId() {
        return null;
    }

    @Override
    public void setVideoId(String videoId) {

    }

    @Override
    public String getVideoCredit() {
        return null;
    }

    @Override
    public void setVideoCredit(String videoCredit) {

    }

    @Override
    public ArrayList<String> getVideoTop() {
        return null;
    }

    @Override
    public void setVideoTop(ArrayList<String> videoTop) {

    }

    @Override
    public String getTopDescription() {
        return null;
    }

    @Override
    public void setTopDescription(String topDescription) {

    }

    @Override
    public String getTopHeading() {
        return null;
    }

    @Override
    public void setTopHeading(String topHeading) {

    }

    @Override
    public String getTopSectionImage() {
        return null;
    }

    @Override
    public void setTopSectionImage(String topSectionImage) {

    }

    @Override
    public List<message> getVideoparts_mp4() {
        return null;
    }

    @Override
    public void setVideoparts_mp4(List<message> videoparts_mp4) {

    }
}
