package com.drarotor.vo.article.newsarticle;

import java.io.Serializable;

/**
 * One gallery photo of a tech article (Gson model, kept in a Parcel list).
 */
public class TechPhotoGallery implements Serializable {
}
