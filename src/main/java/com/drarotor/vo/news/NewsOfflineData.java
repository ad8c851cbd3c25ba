package com.drarotor.vo.news;

/**
 * The offline copy of a news entry (Gson model, stored as JSON in news_list).
 */
public class NewsOfflineData {
}
