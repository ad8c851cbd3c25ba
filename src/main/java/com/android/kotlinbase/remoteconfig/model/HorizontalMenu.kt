package com.android.kotlinbase.remoteconfig.model

data class HorizontalMenu(
    var menuId: String,
    var menuTitle: String,
    var menuType: String,
    var ty: String,
    var isHorizontal: Boolean,
    var id: String,
    var webviewUrl: String?,
    var feedUrl: String?,
    var contentUrl: String?,
    var isPinned: Boolean,
    val newArticle: Boolean,
    val openExternalBrowser: Boolean
) {
    // Two menus count as equal when all their fields match
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is HorizontalMenu) {
            // Equality compares each field, so a new field affects equality only once it is
            // added to the comparison below and folded into hashCode.
            menuId == other.menuId && menuTitle == other.menuTitle && menuType == other.menuType &&
                ty == other.ty && isHorizontal == other.isHorizontal && id == other.id &&
                webviewUrl == other.webviewUrl && feedUrl == other.feedUrl &&
                contentUrl == other.contentUrl && isPinned == other.isPinned &&
                newArticle == other.newArticle && openExternalBrowser == other.openExternalBrowser
        } else {
            false
        }
    }

    // Boolean fields contribute 1 or 0
    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding, so reordering fields changes the result;
        // overflow wraps silently in Int arithmetic.
        var result = menuId.hashCode()
        result = 31 * result + menuTitle.hashCode()
        result = 31 * result + menuType.hashCode()
        result = 31 * result + ty.hashCode()
        result = 31 * result + (if (isHorizontal) 1 else 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (webviewUrl?.hashCode() ?: 0)
        result = 31 * result + (feedUrl?.hashCode() ?: 0)
        result = 31 * result + (contentUrl?.hashCode() ?: 0)
        result = 31 * result + (if (isPinned) 1 else 0)
        result = 31 * result + (if (newArticle) 1 else 0)
        result = 31 * result + (if (openExternalBrowser) 1 else 0)
        return result
    }
}
