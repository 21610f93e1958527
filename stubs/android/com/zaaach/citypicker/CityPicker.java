// Stand-in for citypicker (com.zaaach.citypicker) CityPicker: a dialog listing the located city
// and the cities of the app's assets/city_data.json (sorted by pinyin); a tap hands the city to
// OnPickListener.onPick, back or outside to onCancel. With no located city the first row reads
// 正在定位 and the picker calls onLocate; locateComplete then fills that row.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPicker {
    /** The picker whose dialog is open; locateComplete fills its located row. */
    private static CityPicker showing;

    private final Context context;
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<? extends City> hotCities;
    private OnPickListener listener;

    private final List<City> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Dialog dialog;

    private CityPicker(Context context) {
        this.context = context;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getContext());
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    public CityPicker setHotCities(List<? extends City> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Fills the located row of the open picker (state is the caller's locate result code). */
    public void locateComplete(LocatedCity location, int state) {
        // The state is never read, so the row always shows the given city's name. The library also
        // uses the state to show a failed location.
        CityPicker open = showing;
        if (open == null || open.adapter == null) {
            return;
        }
        open.locatedCity = location;
        open.items.set(0, location);
        open.adapter.remove(open.adapter.getItem(0));
        open.adapter.insert(open.locatedLabel(), 0);
    }

    public void show() {
        items.clear();
        items.add(locatedCity);
        if (hotCities != null) {
            items.addAll(hotCities);
        }
        items.addAll(loadCities(context));

        List<String> labels = new ArrayList<>();
        labels.add(locatedLabel());
        for (int i = 1; i < items.size(); i++) {
            City city = items.get(i);
            String pinyin = city.getPinyin();
            String letter = pinyin == null || pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase() + "  ";
            labels.add(letter + city.getName());
        }
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels);

        ListView list = new ListView(context);
        list.setAdapter(adapter);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(list);
        // Animation is applied only when a nonzero style was set; the library falls back to its
        // own default animation when it is enabled without a style.
        if (enableAnimation && animationStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            City city = items.get(position);
            if (city == null) {
                if (listener != null) {
                    listener.onLocate();
                }
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onPick(position, city);
            }
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (showing == this) {
                showing = null;
            }
        });
        showing = this;
        dialog.show();
        if (locatedCity == null && listener != null) {
            listener.onLocate();
        }
    }

    private String locatedLabel() {
        return locatedCity == null ? "定位城市：正在定位…" : "定位城市：" + locatedCity.getName();
    }

    /** The cities of assets/city_data.json, sorted by pinyin. */
    private static List<City> loadCities(Context context) {
        List<City> cities = new ArrayList<>();
        try (InputStream in = context.getAssets().open("city_data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            JSONArray provinces = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int p = 0; p < provinces.length(); p++) {
                JSONObject province = provinces.getJSONObject(p);
                JSONArray list = province.getJSONArray("cities");
                for (int c = 0; c < list.length(); c++) {
                    JSONObject city = list.getJSONObject(c);
                    cities.add(new City(city.getString("name"), province.getString("name"),
                            city.optString("pinyin"), city.getString("code")));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("city_data.json unreadable", e);
        }
        Collections.sort(cities, (a, b) -> a.getPinyin().compareTo(b.getPinyin()));
        return cities;
    }
}
