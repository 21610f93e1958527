// Stand-in for citypickerview (com.lljjcoder) JDCityPicker: list dialogs, one level after the
// other (province, city, then district when the config asks for it), over the app's
// assets/city_data.json; the last choice goes to OnCityItemClickListener.onSelected, back or
// outside at any level to onCancel.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class JDCityPicker {
    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        JSONArray provinces = load(context);
        choose("选择省份", provinces, p -> {
            JSONObject province = provinces.getJSONObject(p);
            JSONArray cities = province.getJSONArray("cities");
            choose("选择城市", cities, c -> {
                JSONObject city = cities.getJSONObject(c);
                ProvinceBean provinceBean = new ProvinceBean(province.getString("code"), province.getString("name"));
                String cityCode = city.getString("code");
                CityBean cityBean = new CityBean(cityCode.substring(0, 4), city.getString("name"));
                if (config.getShowType() != JDCityConfig.ShowType.PRO_CITY_DIS) {
                    select(provinceBean, cityBean, new DistrictBean("", ""));
                    return;
                }
                JSONArray districts = city.getJSONArray("districts");
                choose("选择区县", districts, d -> {
                    JSONObject district = districts.getJSONObject(d);
                    select(provinceBean, cityBean, new DistrictBean(district.getString("code"), district.getString("name")));
                });
            });
        });
    }

    private void select(ProvinceBean province, CityBean city, DistrictBean district) {
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }

    private interface Chosen {
        void at(int index) throws JSONException;
    }

    private void choose(String title, JSONArray entries, Chosen chosen) {
        String[] names = new String[entries.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entries.optJSONObject(i).optString("name");
        }
        // The library's JD-style picker is a single popup window with a tab for each level, but in
        // this stub each level is a separate AlertDialog opened from the previous dialog's item
        // click.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    try {
                        chosen.at(which);
                    } catch (JSONException e) {
                        throw new IllegalStateException("city_data.json malformed", e);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private static JSONArray load(Context context) {
        try (InputStream in = context.getAssets().open("city_data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("city_data.json unreadable", e);
        }
    }
}
