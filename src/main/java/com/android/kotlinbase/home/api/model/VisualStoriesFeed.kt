/*
 * Home-package name for the visual story repository's Feed model type.
 */
package com.android.kotlinbase.home.api.model

typealias VisualStoriesFeed = com.android.kotlinbase.visual_story.repository.model.Feed
