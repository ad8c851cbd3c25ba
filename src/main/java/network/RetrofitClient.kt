package network

import com.android.kotlinbase.common.BaseUrlUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    // GameService takes the URL of Remote Config (@Url), which resolves against the app's base URL.
    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(BaseUrlUtil().getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
