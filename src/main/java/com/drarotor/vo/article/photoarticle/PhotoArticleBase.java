package com.drarotor.vo.article.photoarticle;

/**
 * The photo article detail reply (Gson model).
 */
public class PhotoArticleBase {
}
