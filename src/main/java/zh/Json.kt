// Shim: names the code uses for Moshi's @Json (typealiases, so Moshi sees the real annotation).
package zh

typealias e_2 = com.squareup.moshi.Json
typealias Json = com.squareup.moshi.Json
typealias JsonField = com.squareup.moshi.Json
