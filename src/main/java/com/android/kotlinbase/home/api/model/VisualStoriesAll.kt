/*
 * Home-package name for the visual story repository's All model type.
 */
package com.android.kotlinbase.home.api.model

typealias VisualStoriesAll = com.android.kotlinbase.visual_story.repository.model.All
