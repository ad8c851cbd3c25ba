package com.drarotor.vo.article.newsarticle;

import java.io.Serializable;

/**
 * The author of an article (Gson model, passed in a Parcel).
 */
public class Author implements Serializable {
}
