// Stand-in for AMap 3D's BitmapDescriptorFactory.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        // Only keeps the id; AMap itself loads the resource image.
        return new BitmapDescriptor(resId);
    }
}
