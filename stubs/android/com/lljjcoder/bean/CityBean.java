// Stand-in for citypickerview (com.lljjcoder) CityBean: a city; id is the first four digits of its area code, e.g. 1101 for 110100.
package com.lljjcoder.bean;

public class CityBean {
    private String id;
    private String name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
