/*
 * Answers any broadcast it receives by sending a new "media_control" broadcast with control_type 2
 * through the receiving context. With a null context nothing is sent, and exceptions are printed,
 * not thrown.
 */
package com.android.kotlinbase.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PhoneStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            println("Receiver start " + context?.javaClass?.getName())
            val intent = Intent("media_control")
            intent.putExtra("control_type", 2)
            context?.sendBroadcast(intent)
        } catch (ex: Exception){
            ex.printStackTrace()
            println("Receiver start " + context?.javaClass?.getName())
        }

    }
}
