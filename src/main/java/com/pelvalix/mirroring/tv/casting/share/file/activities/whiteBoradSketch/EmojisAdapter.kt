/*
 * Shows a list of strings, one per row in the emoji_item layout's TextView, and passes a tapped
 * string to the OnItemEmojiClickListener given at construction. The list starts empty. setDataList
 * replaces it whole and rebinds every row, because it reports the change as a full data-set change
 * rather than per-item updates.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.R

class EmojisAdapter(val context: Context, private var listeners: OnItemEmojiClickListener) :
    RecyclerView.Adapter<EmojisAdapter.ViewHolder>() {

    interface OnItemEmojiClickListener {
        fun onEmojiItemClick(item: String)
    }

    private var emojiList: List<String> = ArrayList()
    private val listener = listeners

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var emojiItem: TextView? = null

        init {
            emojiItem = itemView.findViewById(R.id.emoji)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<String>) {
        this.emojiList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.emoji_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return emojiList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.emojiItem?.text = emojiList[position]

        // The click handler uses the position captured at bind time. That position stays valid
        // because setDataList, the only way to change the list, rebinds every row.
        holder.itemView.setOnClickListener {
            listener.onEmojiItemClick(emojiList[position])
        }
    }
}
