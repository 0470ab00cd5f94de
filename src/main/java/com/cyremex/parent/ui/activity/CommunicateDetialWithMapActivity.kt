/*
 * Shows the details of one call record along with its location on an AMap map. initView passes
 * creation to the MapView, takes its map, sets up the toolbar and calls onLoadRetry. onLoadRetry
 * asks the view model to fetch the record named by the "id" extra. Once the request succeeds, the
 * observer fills in the text fields. If the record has coordinates, it also centres the map there
 * and drops a marker. The MapView's lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.cyremex.parent.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.ext.initBack
import com.cyremex.library.common.ext.load
import com.cyremex.parent.R
import com.cyremex.parent.databinding.ActivityCommunicateDetialBinding
import com.cyremex.parent.ui.viewmodel.CommunicateDetialWithMapViewModel

/**
 * 通信地址详情
 */
class CommunicateDetialWithMapActivity :
    BaseDbActivity<CommunicateDetialWithMapViewModel, ActivityCommunicateDetialBinding>() {
    /**
     * The lifecycle overrides use this without a check, so initView must assign it before they
     * run.
     */
    lateinit var mapView: MapView
    private var aMap: AMap? = null
    /**
     * These are fallback coordinates. They are kept until a record with both latitude and
     * longitude replaces them.
     */
    private var latlng: LatLng = LatLng(39.90431, 116.185796)
    lateinit var marker: Marker
    lateinit var markerOption: MarkerOptions


    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this, "thxq")
        mapView = findViewById(R.id.map)
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next lines.
        mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mapView.map
        }
        mToolbar.initBack("通话详情") {
            finish()
        }
        mToolbar.setCenterTitleColor(Color.BLACK)
        onLoadRetry()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        MobclickAgent.onResume(this)
    }

    /**
     * Adds a draggable marker at the current latlng. The force-unwrap means aMap must already be
     * set by initView.
     */
    private fun addMarkersToMap() {
        markerOption = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location))
            .position(latlng).draggable(true)
        marker = aMap!!.addMarker(markerOption)!!
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        MobclickAgent.onPause(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onRequestSuccess() {
        mViewModel.particularsData.observe(this) {
            mDataBind.tvBabyName.text=it.babyName
            mDataBind.Avatar.load(it.icon)
            mDataBind.tvTime.text=it.callTime+" "+it.callDuration
            mDataBind.tvAddress.text=it.formattedAddress

            // Both coordinates must be present. Otherwise the camera and marker are left as they
            // are and only the texts change.
            if(it.latitude!=null&&it.longitude!=null){
                latlng=LatLng(it.latitude.toDouble(),it.longitude.toDouble())
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latlng,
                        16f
                    )
                )
                addMarkersToMap()
            }
        }
        super.onRequestSuccess()
    }

    override fun onLoadRetry() {
        // If the intent carries no extras, nothing is requested.
        intent!!.extras?.let {
            mViewModel.id = "${it.getString("id")}"
            mViewModel.getParticularsData(mViewModel.id)
        }
    }
}
