/*
 * Shared helpers for activities that extend this class: tinting the sketch toolbar buttons held in
 * a binding, hiding the soft keyboard, supplying a fixed color list and checking email text. The
 * brush, eraser and emoji methods tint their own button with the highlight color and the other
 * five toolbar buttons with the normal color, so the last of them called decides which tool looks
 * selected. The radio, undo and clear-all methods instead flash only their own button for 100 ms
 * and leave the rest as they were.
 */
package com.pelvalix.mirroring.tv.casting.share.file

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityWhiteBoradSketchBinding

open class BaseClass : AppCompatActivity() {

    /**
     * Marks the brush as the active tool. With a null binding every safe call below is skipped and
     * no tint changes.
     */
    fun setBrush(binding: ActivityWhiteBoradSketchBinding?) {

        // Both colors are read from resources on each call rather than cached, so a resource
        // change shows on the next call.
        val highlightColor = ContextCompat.getColor(this, R.color.whitee)
        val normalColor = ContextCompat.getColor(this, R.color.ic_color)
        binding?.eraserBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.eraserBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.brushBtn?.setColorFilter(highlightColor,
            PorterDuff.Mode.SRC_IN)
        binding?.radioBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.undoBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.clearAllBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.emojiBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
    }
    /**
     * Marks the eraser as the active tool, with the same six buttons and colors as setBrush.
     */
    fun setEraser(binding: ActivityWhiteBoradSketchBinding?) {
        val highlightColor = ContextCompat.getColor(this, R.color.whitee)
        val normalColor = ContextCompat.getColor(this, R.color.ic_color)
        binding?.eraserBtn?.setColorFilter(highlightColor,
            PorterDuff.Mode.SRC_IN)

        binding?.brushBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.radioBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.undoBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.clearAllBtn?.setColorFilter(normalColor,
            PorterDuff.Mode.SRC_IN)
        binding?.emojiBtn?.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
    }
    /**
     * Marks the emoji button as active and every other toolbar button as normal.
     */
    fun setEmoji(binding: ActivityWhiteBoradSketchBinding?) {
        val highlightColor = ContextCompat.getColor(this, R.color.whitee)
        val normalColor = ContextCompat.getColor(this, R.color.ic_color)
        binding?.eraserBtn?.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        binding?.brushBtn?.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        binding?.radioBtn?.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        binding?.undoBtn?.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        binding?.clearAllBtn?.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        binding?.emojiBtn?.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN)
    }
    /**
     * Flashes the radio button: highlight now, then the normal tint after 100 ms on the main
     * thread. The selected tool keeps its highlight because no other button is touched. Two calls
     * within 100 ms post two restores, and the first restore ends the second flash early.
     */
    fun setRadio(binding: ActivityWhiteBoradSketchBinding?) {
        val highlightColor = ContextCompat.getColor(this, R.color.whitee)
        binding?.radioBtn?.setColorFilter(highlightColor,
            PorterDuff.Mode.SRC_IN)
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            // Restore the normal tint after a short highlight
            val normalColor = ContextCompat.getColor(this, R.color.ic_color)
            binding?.radioBtn?.setColorFilter(normalColor,
                PorterDuff.Mode.SRC_IN)
        }, 100)
    }
    /**
     * Same 100 ms flash as setRadio, applied to the undo button.
     */
    fun setUndo(binding: ActivityWhiteBoradSketchBinding?) {
        val highlightColor = ContextCompat.getColor(this, R.color.whitee)

        binding?.undoBtn?.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN)
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            // Restore the normal tint after a short highlight
            val normalColor = ContextCompat.getColor(this, R.color.ic_color)
            binding?.undoBtn?.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        }, 100)

    }
    /**
     * Same flash on the clear-all button; the delay is typed Long because postDelayed takes its
     * milliseconds as a Long.
     */
    fun clearAllBtn(binding: ActivityWhiteBoradSketchBinding?) {
        val highlightColor = ContextCompat.getColor(this, R.color.whitee)
        binding?.clearAllBtn?.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN)
        val handler = Handler(Looper.getMainLooper())
        val delay: Long = 100
        handler.postDelayed({
            val normalColor = ContextCompat.getColor(this, R.color.ic_color)
            binding?.clearAllBtn?.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
        }, delay)
    }


    /**
     * Uses the focused view's window token, or a new View when nothing has focus, so the call
     * never dereferences a null view. Flags 0 means no hide conditions.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((this.currentFocus ?: View(this)).windowToken,
            0)
    }

    /**
     * Takes no argument, so it overloads rather than replaces the inherited getColor(int). It
     * builds a new list of 11 colors on each call. Every entry has alpha FF, so all are fully
     * opaque.
     */
    fun getColor(): java.util.ArrayList<Int> {
        val colors = java.util.ArrayList<Int>()
        colors.add(Color.parseColor("#FF000000"))
        colors.add(Color.parseColor("#FFff0000"))
        colors.add(Color.parseColor("#FFffc32c"))
        colors.add(Color.parseColor("#FF44ff37"))
        colors.add(Color.parseColor("#FF538cff"))
        colors.add(Color.parseColor("#FFC234FD"))
        colors.add(Color.parseColor("#FFff2097"))
        colors.add(Color.parseColor("#FFff6b70"))
        colors.add(Color.parseColor("#FF3e7a61"))
        colors.add(Color.parseColor("#FF93c96f"))
        colors.add(Color.parseColor("#FF07beb8"))
        return colors
    }

    /**
     * matches() must cover the whole input, so text with anything around the address, or an empty
     * string, returns false.
     */
    fun isEmailValid(email: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


}
