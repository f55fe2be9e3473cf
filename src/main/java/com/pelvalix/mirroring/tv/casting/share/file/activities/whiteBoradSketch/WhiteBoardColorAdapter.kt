/*
 * Shows one swatch per colour in colorList, and marks with a circle the swatch whose index equals
 * colorBrush. colorBrush holds a position in colorList, not a colour value. A tap stores the new
 * index, reports the colour value and its index through OnColorItemClickListener, and rebinds
 * every row so that only the new swatch keeps its circle.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.pelvalix.mirroring.tv.casting.share.file.R

class WhiteBoardColorAdapter(
    val context: Context,
    var colorList: ArrayList<Int>,
    var colorBrush: Int,
    var listeners: OnColorItemClickListener
) : RecyclerView.Adapter<WhiteBoardColorAdapter.ViewHolder>() {

    private val listener: OnColorItemClickListener = listeners

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var color: AppCompatImageView? = itemView.findViewById(R.id.clr)
        var circle: AppCompatImageView? = itemView.findViewById(R.id.circle)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.color_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val color = ColorStateList.valueOf(colorList[position])
        holder.color?.backgroundTintList = color

        // INVISIBLE rather than GONE keeps the circle's space, so the swatches don't shift when
        // the selection moves.
        if (colorBrush == position) {
            holder.circle?.visibility = View.VISIBLE
        } else {
            holder.circle?.visibility = View.INVISIBLE
        }

        holder.itemView.setOnClickListener {
            colorBrush = position
            holder.circle?.visibility = View.VISIBLE
            listener.onColorItemClick(colorList[position], position)
            // A full rebind is needed because other visible rows still show their old circle. For
            // example, if 2 was selected and 5 is tapped, colorBrush becomes 5 and rebinding row 2
            // hides its circle.
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    interface OnColorItemClickListener {
        fun onColorItemClick(item: Int, position: Int)
    }
}
