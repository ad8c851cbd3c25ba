/*
 * Keeps, in a private SharedPreferences file, the version code last recorded when the rating flow
 * finished. init needs a non-null context before either accessor, and the getter returns 0 when
 * nothing was saved.
 */
package app.ui.res

import android.content.Context
import android.content.SharedPreferences

class RatingPreferences {

    private var sharedPreferences: SharedPreferences? = null

    private fun loadPreferences(context: Context?) {
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("ITGRATING", Context.MODE_PRIVATE)
        }
    }

    fun init(context: Context?) {
        loadPreferences(context)
    }

    fun getRatedVersion(): Int {
        return sharedPreferences!!.getInt("rated", 0)
    }

    fun saveRatedVersion(currentVersionCode: Int) {
        sharedPreferences!!.edit().putInt("rated", currentVersionCode).apply()
    }
}
