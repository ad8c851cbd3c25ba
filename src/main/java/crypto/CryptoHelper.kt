package crypto

import android.util.Base64
import encoding.StringEncoder

/**
 * The header value of the quiz result call: URL-safe Base64 of the text, as the leaderboard's
 * result call sends it (encoding.StringEncoder).
 */
object CryptoHelper {
    fun encrypt(value: String): String = StringEncoder.encodeBase64UrlSafeString(value)

    fun decrypt(value: String?): String? =
        value?.let { String(Base64.decode(it, Base64.URL_SAFE or Base64.NO_WRAP)) }
}
