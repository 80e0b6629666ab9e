package com.garrerel.garrerel_client.services

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.garrerel.garrerel_client.R

/**
 * Supplies the custom info window for a selected map marker by filling one inflated layout with
 * the marker's title and snippet.
 */
class InfoWindow(context: Context) : GoogleMap.InfoWindowAdapter{

    var mContext = context
    /**
     * This view is inflated once and reused for every marker, and the cast requires the context to
     * be an Activity.
     */
    var mWindow = (context as Activity).layoutInflater.inflate(R.layout.info_window, null)

    private fun renderWindowText(marker: Marker, view: View){

        val tvTitle : TextView = view.findViewById(R.id.title)
        val tvSnippet : TextView = view.findViewById(R.id.snippet)

        tvTitle.setText(marker.title)
        tvSnippet.setText(marker.snippet)
    }

    override fun getInfoContents(marker: Marker): View {
        renderWindowText(marker, mWindow)
        return mWindow
    }

    /**
     * Because this returns a non-null view, the map uses it as the whole window and does not
     * consult getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View? {
        renderWindowText(marker, mWindow)
        return mWindow
    }
}
