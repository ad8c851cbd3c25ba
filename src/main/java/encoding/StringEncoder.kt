/*
 * Encodes a string as URL-safe Base64 with no line breaks, from its UTF-8 bytes.
 */
package encoding

import android.util.Base64

object StringEncoder {
    fun encodeBase64UrlSafeString(value: String): String =
        Base64.encodeToString(value.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
}
