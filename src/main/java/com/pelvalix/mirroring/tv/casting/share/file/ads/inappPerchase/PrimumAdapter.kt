/*
 * Shows three fixed plan rows in a RecyclerView, filling each row's text by its position and using
 * prices read once from MyPrefHelper when the adapter is built. Each row has a selected and an
 * unselected layout, and selectItem decides which of the two is visible. A tap first reports the
 * position through primium_interface, then moves selectItem and rebinds every row, so only the
 * tapped row shows as selected.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirroring.tv.casting.share.file.AppResources

class PrimumAdapter(
    val context: Context, var click: primium_interface
) : RecyclerView.Adapter<PrimumAdapter.ViewHolder>() {

    /**
     * Starts at 1, so the monthly row shows as selected before any tap; a value outside 0 to 2
     * leaves every row unselected.
     */
    var selectItem: Int = 1;
    var myPrefHelper: MyPrefHelper? = null;
    var weeky: String? = null
    var mothly: String? = null
    var liftime: String? = null


    /**
     * Prices are read only here, so later changes in MyPrefHelper don't reach the rows until a new
     * adapter is built.
     */
    init {
        myPrefHelper = MyPrefHelper.getPrefIns(context);
        weeky = myPrefHelper?.weeklyPrice
        mothly = myPrefHelper?.monthlyPrice
        liftime = myPrefHelper?.lifTimePrice
        Log.d("TAG", "ddddddd:   " + mothly);
        Log.d("TAG", "ddddddd:   " + weeky);

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.primum_item, parent, false)

        return ViewHolder(itemView)
    }


    /**
     * Both the selected and unselected copies of each text are filled, so switching visibility
     * never needs the text set again. Example: at position 1 with mothly as X, both price views
     * read the trial string, a space, then X/ and the monthly string.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when (position) {
            0 -> {
                holder.title_s?.setText(this.context.resources.getString(AppResources.string.weekly))
                holder.title_un?.setText(this.context.resources.getString(AppResources.string.weekly))
                holder.day_s?.setText(this.context.resources.getString(AppResources.string.weekly))
                holder.day_un?.setText(this.context.resources.getString(AppResources.string.weekly))
                // A null weeky becomes the literal text null, because adding a String to a
                // nullable String concatenates it.
                holder.price_s?.setText(weeky + "/" + this.context.resources.getString(AppResources.string.week))
                holder.price_un?.setText(weeky + "/" + this.context.resources.getString(AppResources.string.week))

            }

            1 -> {
                holder.title_s?.setText(this.context.resources.getString(AppResources.string.most_populer))
                holder.title_un?.setText(this.context.resources.getString(AppResources.string.most_populer))
                holder.day_s?.setText(this.context.resources.getString(AppResources.string.monthly))
                holder.day_un?.setText(this.context.resources.getString(AppResources.string.monthly))
                holder.price_s?.setText(
                    this.context.getString(AppResources.string.three_days_for_free_trail) + " " + mothly + "/" + this.context.resources.getString(
                        AppResources.string.monthly
                    )
                )
                holder.price_un?.setText(
                    this.context.getString(AppResources.string.three_days_for_free_trail) + " " + mothly + "/" + this.context.resources.getString(
                        AppResources.string.monthly
                    )
                )

            }

            2 -> {
                holder.title_s?.setText(this.context.resources.getString(AppResources.string.lifetime))
                holder.title_un?.setText(this.context.resources.getString(AppResources.string.lifetime))
                holder.day_s?.setText(this.context.resources.getString(AppResources.string.lifetime))
                holder.day_un?.setText(this.context.resources.getString(AppResources.string.lifetime))
                holder.price_s?.setText(liftime + "/" + this.context.resources.getString(AppResources.string.lifetime))
                holder.price_un?.setText(liftime + "/" + this.context.resources.getString(AppResources.string.lifetime))

            }
        }

        // This runs on every bind because a recycled holder keeps the visibility from the row it
        // showed before.
        if (selectItem==position){
            holder.select2?.visibility=View.VISIBLE
            holder.unSelect1?.visibility=View.GONE
        }else{
            holder.unSelect1?.visibility=View.VISIBLE
            holder.select2?.visibility=View.GONE
        }

        // The listener keeps the bound position; this holds because every row is rebound after
        // each tap and the row count never changes.
        holder.itemView.setOnClickListener {
            click.prmiumPosition(position)

            selectItem=position
            holder.select2?.visibility=View.VISIBLE
            holder.unSelect1?.visibility=View.GONE
            // Rebinding all rows is what clears the old selection, since only the tapped holder's
            // views were changed directly.
            notifyDataSetChanged()
        }

    }

    /**
     * Every view is looked up as nullable, so a layout without one of these ids only skips that
     * setter and doesn't throw.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var select2: ConstraintLayout? = itemView.findViewById(AppResources.id.select2)
        var unSelect1: ConstraintLayout? = itemView.findViewById(AppResources.id.unSelect1)
        var day_s: TextView? = itemView.findViewById(AppResources.id.days)
        var price_s: TextView? = itemView.findViewById(AppResources.id.price)
        var price_un: TextView? = itemView.findViewById(AppResources.id.price_un)
        var day_un: TextView? = itemView.findViewById(AppResources.id.day_un)
        var title_s: TextView? = itemView.findViewById(AppResources.id.title_s)
        var title_un: TextView? = itemView.findViewById(AppResources.id.title_un)


    }


    /**
     * The count is fixed at three to match positions 0, 1 and 2 in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return 3;
    }


}
