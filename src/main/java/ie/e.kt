// Shim: names the code uses for Moshi's @Json (typealiases, so Moshi sees the real annotation).
package ie

typealias e = com.squareup.moshi.Json
