/*
 * Stand-in for the Baidu search SDK's PoiSearch (no registry here serves it), written from the
 * app's callers: searches the place list stubs/resources/baidu-poi.txt (city, district, name,
 * latitude, longitude; tab-separated) for names holding the keyword, the city's places first and,
 * without the city limit, the others after. The answer reaches the listener on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static final int PAGE_CAPACITY = 10;

    private static List<PoiInfo> places;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (keyword.isEmpty()) {
            return false;
        }
        String city = cityName(option.city);
        List<PoiInfo> inCity = new ArrayList<>();
        List<PoiInfo> elsewhere = new ArrayList<>();
        for (PoiInfo place : places()) {
            if (place.name.contains(keyword)) {
                (cityName(place.city).equals(city) ? inCity : elsewhere).add(place);
            }
        }
        if (!option.cityLimit) {
            inCity.addAll(elsewhere);
        }
        // Only a first page of at most ten places is answered; the Baidu SDK can page further
        // through the option's page number and capacity, which this stub's option lacks.
        List<PoiInfo> found = inCity.isEmpty() ? null : new ArrayList<>(inCity.subList(0, Math.min(PAGE_CAPACITY, inCity.size())));
        PoiResult result = new PoiResult(found == null ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR, found);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static String cityName(String city) {
        if (city == null) {
            return "";
        }
        city = city.trim();
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static synchronized List<PoiInfo> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    PoiSearch.class.getClassLoader().getResourceAsStream("baidu-poi.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.split("\t");
                    if (fields.length < 5 || line.startsWith("#")) {
                        continue;
                    }
                    PoiInfo place = new PoiInfo();
                    place.city = fields[0];
                    place.area = fields[1];
                    place.name = fields[2];
                    place.location = new LatLng(Double.parseDouble(fields[3]), Double.parseDouble(fields[4]));
                    places.add(place);
                }
            } catch (IOException e) {
                throw new IllegalStateException("baidu-poi.txt cannot be read", e);
            }
        }
        return places;
    }
}
