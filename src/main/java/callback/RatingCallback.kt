/*
 * Three callbacks: two report a Boolean flag, one an Int rating.
 */
package callback

interface RatingCallback {
    fun onShown(isShown: Boolean)
    fun onSkipped(isSkipped: Boolean)
    fun onSuccessfulRating(rating: Int)
}
