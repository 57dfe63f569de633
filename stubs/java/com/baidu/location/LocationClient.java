/*
 * Stand-in for the Baidu location SDK's LocationClient (no registry here serves it), written from
 * the app's callers: fixes come from Android's LocationManager (the last known one, then updates
 * every scan span), get their city and address from Geocoder off the main thread when asked for,
 * and reach the registered listeners on the main thread. As in the SDK, updates run until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationClient {

    private static final ExecutorService GEOCODER = Executors.newSingleThreadExecutor();

    private final Context context;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();

    private LocationClientOption option = new LocationClientOption();

    private final LocationListener updates = this::onFix;

    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, Math.max(option.scanSpan, 1000), 0, updates, Looper.getMainLooper());
                    Location known = manager.getLastKnownLocation(provider);
                    if (known != null && (last == null || known.getTime() > last.getTime())) {
                        last = known;
                    }
                }
            }
            started = true;
            if (last != null) {
                onFix(last);
            }
        } catch (SecurityException e) {
            // No location permission: no fixes arrive until start() is called again with it.
        }
    }

    public void stop() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(updates);
        started = false;
    }

    private void onFix(Location location) {
        boolean needAddress = option.isNeedAddress;
        GEOCODER.execute(() -> {
            String city = null;
            String address = null;
            if (needAddress && Geocoder.isPresent()) {
                try {
                    List<android.location.Address> found = new Geocoder(context)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        android.location.Address first = found.get(0);
                        address = first.getMaxAddressLineIndex() >= 0 ? first.getAddressLine(0) : first.getThoroughfare();
                        city = first.getLocality() != null ? first.getLocality() : first.getAdminArea();
                        if (address == null) {
                            address = city;
                        }
                    }
                } catch (Exception e) {
                    // The geocoder did not answer: the fix goes on without city and address.
                }
            }
            BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(),
                    location.getBearing(), address == null ? null : city, address);
            mainHandler.post(() -> {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(fix);
                }
            });
        });
    }
}
