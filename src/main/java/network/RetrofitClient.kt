package network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    // GameService takes the full URL (@Url), so the base URL only completes the builder.
    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl("https://feeds.example/api/")
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
