package in.MireVan.parser;

import java.io.Serializable;

/** A video embedded in a story: its url and poster image. */
public class VideoEmbedded implements Serializable {
	private String url;
	private String poster;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPoster() {
		return poster;
	}

	public void setPoster(String poster) {
		this.poster = poster;
	}
}
