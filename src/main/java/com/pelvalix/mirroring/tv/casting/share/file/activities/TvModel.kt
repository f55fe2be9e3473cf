/*
 * Holds one TV display name that TvListAdapter shows in each row.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

class TvModel(val tvName: String)
