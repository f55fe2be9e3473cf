/*
 * Turns the hex code strings in a string-array resource into emoji strings, and adds a click
 * listener that ignores repeated taps within a short window.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.content.Context
import android.os.SystemClock
import android.view.View

import com.pelvalix.mirroring.tv.casting.share.file.R

object WhiteBoardUtil {

    private fun convertIntoEmoji(unicodeCode: String): String {
        var emoji = ""
        try {
            // The first two characters are dropped and the rest is read as hex. For example,
            // "U+0041" gives 0x41 and then the string "A".
            val hexDigits = unicodeCode.substring(2)
            val codepoint = hexDigits.toInt(16)
            val chars = Character.toChars(codepoint)
            emoji = String(chars)

        } catch (e: NumberFormatException) {
            // A code that isn't valid hex becomes an empty string, so getEmojiList keeps one entry
            // for each array item.
            emoji = ""
        }
        return emoji
    }

    fun getEmojiList(context: Context?): ArrayList<String> {
        val list = ArrayList<String>()
        val emojiCodes: Array<String>
        emojiCodes = context!!.resources.getStringArray(R.array.emoji_list)
        for (code in emojiCodes) {
            list.add(convertIntoEmoji(code))
        }
        return list
    }

    fun setOnOneClickListener(view: View, debounceTime: Long = 600L, action: () -> Unit) {
        view.setOnClickListener(object : View.OnClickListener {
            // Each listener object holds its own lastClickTime, so separate views are debounced
            // separately.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                // The time is recorded only after the action runs, and ignored taps don't reset
                // it. With the default of 600, a tap at 1000 runs, a tap at 1400 is ignored, and a
                // tap at 1700 runs.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

}
