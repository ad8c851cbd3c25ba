// Shim: names the code uses for Moshi's @Json (typealiases, so Moshi sees the real annotation).
package serialization

typealias JsonKey = com.squareup.moshi.Json
