/*
 * Single no-argument callback for a text-to-speech option; PollsCallback exposes a similar tts
 * method.
 */
package com.android.kotlinbase.articlerevamp.callbacks

interface TtsOptionClickListener {
    fun callTTS()
}
