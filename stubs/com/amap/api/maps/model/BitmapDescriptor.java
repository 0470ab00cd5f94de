// Stand-in for AMap 3D's BitmapDescriptor: a marker image given as a resource id.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
