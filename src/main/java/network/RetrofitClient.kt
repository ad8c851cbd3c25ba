package network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    // GameService takes the URL of Remote Config (@Url), which resolves against the base URL (feeds.base.url, as in BaseUrlUtil).
    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(System.getProperty("feeds.base.url", "https://feeds.example/api/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
