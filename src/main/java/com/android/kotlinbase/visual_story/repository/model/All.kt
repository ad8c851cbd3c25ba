package com.android.kotlinbase.visual_story.repository.model

import zh.e_2

/**
 * Every field is a nullable String, ids and timestamps included, so callers must null-check and
 * parse them. Property names differ from the snake_case names in the e_2 annotations, so renaming
 * a property leaves its annotated name unchanged.
 */
data class All(@field:e_2(name = "id")
               val id: String?,

               @field:e_2(name = "title")
               val title: String?,

               @field:e_2(name = "description")
               val description: String?,

               @field:e_2(name = "kicker_id")
               val kickerId: String?,

               @field:e_2(name = "sef_url")
               val sefUrl: String?,

               @field:e_2(name = "desktop_url")
               val desktopUrl: String?,

               @field:e_2(name = "added_on")
               val addedOn: String?,

               @field:e_2(name = "added_by")
               val addedBy: String?,

               @field:e_2(name = "updated_on")
               val updatedOn: String?,

               @field:e_2(name = "category_id")
               val categoryId: String?,

               @field:e_2(name = "category_title")
               val categoryTitle: String?,

               @field:e_2(name = "category_sef")
               val categorySef: String?,

               @field:e_2(name = "updated_by")
               val updatedBy: String?,

               @field:e_2(name = "published_on")
               val publishedOn: String?,

               @field:e_2(name = "domain_url")
               val domainUrl: String?,

               @field:e_2(name = "status")
               val status: String?,

               @field:e_2(name = "widget_img")
               val widgetImg: String?,

               @field:e_2(name = "kicker")
               val kicker: String?)
