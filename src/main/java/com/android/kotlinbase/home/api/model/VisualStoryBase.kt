package com.android.kotlinbase.home.api.model

import com.android.kotlinbase.visual_story.repository.model.Data
import zh.e_2

data class VisualStoryBase(@field:e_2(name = "data") val recommendedStoriesData: Data?)
