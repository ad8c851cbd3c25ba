package com.drarotor.vo.article.newsarticle;

import java.io.Serializable;

/**
 * One tag of an article (Gson model, kept in a Parcel list).
 */
public class Tag implements Serializable {
}
