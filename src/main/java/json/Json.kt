// Shim: names the code uses for Moshi's @Json (typealiases, so Moshi sees the real annotation).
package json

typealias JsonName = com.squareup.moshi.Json
typealias JsonKey = com.squareup.moshi.Json
typealias JsonField = com.squareup.moshi.Json
